/*
 * Supplies JAXB with one factory method per model type, each returning a new empty instance,
 * including the nested types of Mth and Class, so that JAXB can create these objects while reading
 * XML into the model.
 */
package org.dortatro.vocabulary.vxl.iterator.javamodel;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

  public Mth.Lvar createMthLvar() {
    return new Mth.Lvar();
  }

  public Class.Field createClassField() {
    return new Class.Field();
  }

  public Comm createComm() {
    return new Comm();
  }

  public NewDataSet createNewDataSet() {
    return new NewDataSet();
  }

  public Pkg createPkg() {
    return new Pkg();
  }

  public Const createConst() {
    return new Const();
  }

  public Mth.Mthinv createMthMthinv() {
    return new Mth.Mthinv();
  }

  public Mth.Lit createMthLit() {
    return new Mth.Lit();
  }

  /**
   * Class resolves to this package's model type, which shadows java.lang.Class, and Enum below
   * shadows java.lang.Enum in the same way.
   */
  public Class createClass() {
    return new Class();
  }

  public Mth createMth() {
    return new Mth();
  }

  public Enum createEnum() {
    return new Enum();
  }

  public Mth.Param createMthParam() {
    return new Mth.Param();
  }

  public JavaProject createJavaProject() {
    return new JavaProject();
  }

}
