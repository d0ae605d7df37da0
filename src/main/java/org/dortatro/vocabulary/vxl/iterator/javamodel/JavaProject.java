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
@XmlType(name = "", propOrder = {"pkg", "_enum"})
@XmlRootElement(name = "java-project")
public class JavaProject {

  protected List<Pkg> pkg;
  @XmlElement(name = "enum")
  protected List<Enum> _enum;
  @XmlAttribute
  protected String id;
  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String revision;

  /**
   * Gets the value of the pkg property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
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

  public void setPkg(List<Pkg> aPkg) {
    pkg = aPkg;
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

  public void addEnum(Enum anEnum) {
    if (_enum == null) {
      _enum = new ArrayList<Enum>();
    }
    _enum.add(anEnum);
  }

  /**
   * Gets the value of the id property.
   * 
   */
  public String getId() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   */
  public void setId(String value) {
    this.id = value;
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

  /**
   * Gets the value of the revision property.
   * 
   */
  public String getRevision() {
    return revision;
  }

  /**
   * Sets the value of the revision property.
   * 
   */
  public void setRevision(String value) {
    this.revision = value;
  }

}
