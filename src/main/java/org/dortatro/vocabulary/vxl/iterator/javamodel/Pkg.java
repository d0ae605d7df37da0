package org.dortatro.vocabulary.vxl.iterator.javamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"clazz", "pkg", "_enum"})
@XmlRootElement(name = "pkg")
public class Pkg {

  @XmlElement(name = "class")
  protected List<Class> clazz;
  protected List<Pkg> pkg;
  @XmlElement(name = "enum")
  protected List<Enum> _enum;
  @XmlAttribute
  protected String name;

  /**
   * Gets the value of the clazz property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the clazz property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getClazz().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Class }
   * 
   * 
   */
  public List<Class> getClazz() {
    if (clazz == null) {
      clazz = new ArrayList<Class>();
    }
    return this.clazz;
  }

  public void addClass(Class aClass) {
    if (clazz == null) {
      clazz = new ArrayList<Class>();
    }
    clazz.add(aClass);
  }

  /**
   * Gets the value of the pkg property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the pkg property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPkg().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Pkg }
   * 
   * 
   */
  public List<Pkg> getPkg() {
    if (pkg == null) {
      pkg = new ArrayList<Pkg>();
    }
    return this.pkg;
  }

  /**
   * Gets the value of the enum property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the enum property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getEnum().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Enum }
   * 
   * 
   */
  public List<Enum> getEnum() {
    if (_enum == null) {
      _enum = new ArrayList<Enum>();
    }
    return this._enum;
  }

  public void addEnum(Enum aEnum) {
    if (_enum == null) {
      _enum = new ArrayList<Enum>();
    }
    _enum.add(aEnum);
  }

  /**
   * Gets the value of the name property.
   * 
   */
  public String getName() {
    return StringProcessor.processString(name);
  }

  /**
   * Sets the value of the name property.
   * 
   */
  public void setName(String value) {
    this.name = value;
  }

}
