package org.dortatro.vocabulary.vxl.iterator.javamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "comm")
public class Comm {

  @XmlAttribute
  protected String cntt;

  /**
   * Gets the value of the cntt property.
   * 
   */
  public String getCntt() {
    return StringProcessor.processString(cntt);
  }

  /**
   * Sets the value of the cntt property.
   * 
   */
  public void setCntt(String value) {
    this.cntt = value;
  }

}
