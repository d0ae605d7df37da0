package org.dortatro.vocabulary.vxl.iterator.javamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"pkgOrClazzOrEnum"})
@XmlRootElement(name = "NewDataSet")
public class NewDataSet {

  @XmlElements({@XmlElement(name = "pkg", type = Pkg.class),
      @XmlElement(name = "enum", type = Enum.class),
      @XmlElement(name = "java-project", type = JavaProject.class),
      @XmlElement(name = "mth", type = Mth.class), @XmlElement(name = "comm", type = Comm.class),
      @XmlElement(name = "class", type = Class.class), @XmlElement(name = "const", type = Const.class)})
  protected List<Object> pkgOrClazzOrEnum;

  /**
   * Gets the value of the pkgOrClazzOrEnum property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the pkgOrClazzOrEnum property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPkgOrClazzOrEnum().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Pkg } {@link JavaProject }
   * {@link Enum } {@link Mth } {@link Class } {@link Comm } {@link Const }
   * 
   * 
   */
  public List<Object> getPkgOrClazzOrEnum() {
    if (pkgOrClazzOrEnum == null) {
      pkgOrClazzOrEnum = new ArrayList<Object>();
    }
    return this.pkgOrClazzOrEnum;
  }

}
