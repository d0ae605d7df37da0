package org.dortatro.vocabulary.vxl.iterator.javamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "const")
public class Const {

  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String access;
  @XmlAttribute
  protected String jdoc;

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
   * Gets the value of the access property.
   * 
   */
  public String getAccess() {
    return access;
  }

  /**
   * Sets the value of the access property.
   * 
   */
  public void setAccess(String value) {
    this.access = value;
  }

  /**
   * Gets the value of the jdoc property.
   * 
   */
  public String getJdoc() {
    return jdoc;
  }

  /**
   * Sets the value of the jdoc property.
   * 
   */
  public void setJdoc(String value) {
    this.jdoc = value;
  }

}
