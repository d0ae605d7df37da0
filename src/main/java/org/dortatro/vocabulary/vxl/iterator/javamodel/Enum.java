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
@XmlType(name = "", propOrder = {"comm", "_const", "mth", "_enum"})
@XmlRootElement(name = "enum")
public class Enum {

  protected List<Comm> comm;
  @XmlElement(name = "const")
  protected List<Const> _const;
  protected List<Mth> mth;
  @XmlElement(name = "enum")
  protected List<Enum> _enum;
  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String sloc;
  @XmlAttribute
  protected String jdoc;

  /**
   * Gets the value of the comm property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getComm().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Comm }
   * 
   * 
   */
  public List<Comm> getComm() {
    if (comm == null) {
      comm = new ArrayList<Comm>();
    }
    return this.comm;
  }

  public void setComm(List<Comm> comms) {
    comm = comms;
  }

  /**
   * Gets the value of the const property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the const property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getConst().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Const }
   * 
   * 
   */
  public List<Const> getConst() {
    if (_const == null) {
      _const = new ArrayList<Const>();
    }
    return this._const;
  }

  public void addConst(Const aConst) {
    if (_const == null) {
      _const = new ArrayList<Const>();
    }
    _const.add(aConst);
  }

  /**
   * Gets the value of the mth property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the mth property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMth().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Mth }
   * 
   * 
   */
  public List<Mth> getMth() {
    if (mth == null) {
      mth = new ArrayList<Mth>();
    }
    return this.mth;
  }

  public void addMth(Mth aMth) {
    if (mth == null) {
      mth = new ArrayList<Mth>();
    }
    mth.add(aMth);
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
   * Gets the value of the sloc property.
   * 
   */
  public String getSloc() {
    return sloc;
  }

  /**
   * Sets the value of the sloc property.
   * 
   */
  public void setSloc(String value) {
    this.sloc = value;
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
