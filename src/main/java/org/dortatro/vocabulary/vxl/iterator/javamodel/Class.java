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
@XmlType(name = "", propOrder = {"_enum", "mth", "clazz", "comm", "field", "_const"})
@XmlRootElement(name = "class")
public class Class {

  @XmlElement(name = "enum")
  protected List<Enum> _enum;
  protected List<Mth> mth;
  @XmlElement(name = "class")
  protected List<Class> clazz;
  protected List<Comm> comm;
  protected List<Class.Field> field;
  @XmlElement(name = "const")
  protected List<Const> _const;
  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String intfc;
  @XmlAttribute
  protected String abs;
  @XmlAttribute
  protected String inn;
  @XmlAttribute
  protected String sloc;
  @XmlAttribute
  protected String jdoc;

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
   * Gets the value of the field property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the field property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getField().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Field }
   * 
   * 
   */
  public List<Class.Field> getField() {
    if (field == null) {
      field = new ArrayList<Class.Field>();
    }
    return this.field;
  }

  public void addField(Field aField) {
    if (field == null) {
      field = new ArrayList<Class.Field>();
    }
    field.add(aField);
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
   * Gets the value of the intfc property.
   * 
   */
  public String getIntfc() {
    return intfc;
  }

  /**
   * Sets the value of the intfc property.
   * 
   */
  public void setIntfc(String value) {
    this.intfc = value;
  }

  /**
   * Gets the value of the abs property.
   * 
   */
  public String getAbs() {
    return abs;
  }

  /**
   * Sets the value of the abs property.
   * 
   */
  public void setAbs(String value) {
    this.abs = value;
  }

  /**
   * Gets the value of the inn property.
   * 
   */
  public String getInn() {
    return inn;
  }

  /**
   * Sets the value of the inn property.
   * 
   */
  public void setInn(String value) {
    this.inn = value;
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


  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * <p>
   * The following schema fragment specifies the expected content contained within this class.
   * 
   * <pre>
   * &lt;complexType>
   *   &lt;complexContent>
   *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
   *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
   *       &lt;attribute name="access" type="{http://www.w3.org/2001/XMLSchema}string" />
   *       &lt;attribute name="jdoc" type="{http://www.w3.org/2001/XMLSchema}string" />
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Field {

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

}
