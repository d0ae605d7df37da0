package org.dortatro.vocabulary.vxl.iterator.javamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lit", "mthinv", "param", "comm", "lvar"})
@XmlRootElement(name = "mth")
public class Mth {

  protected List<Mth.Lit> lit;
  protected List<Mth.Mthinv> mthinv;
  protected List<Mth.Param> param;
  protected List<Comm> comm;
  protected List<Mth.Lvar> lvar;
  @XmlAttribute
  protected String name;
  @XmlAttribute
  protected String access;
  @XmlAttribute
  protected String jdoc;

  /**
   * Gets the value of the lit property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the lit property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getLit().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Lit }
   * 
   * 
   */
  public List<Mth.Lit> getLit() {
    if (lit == null) {
      lit = new ArrayList<Mth.Lit>();
    }
    return this.lit;
  }

  public void addLit(Lit aLit) {
    if (lit == null) {
      lit = new ArrayList<Mth.Lit>();
    }
    lit.add(aLit);
  }

  /**
   * Gets the value of the mthinv property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the mthinv property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getMthinv().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Mthinv }
   * 
   * 
   */
  public List<Mth.Mthinv> getMthinv() {
    if (mthinv == null) {
      mthinv = new ArrayList<Mth.Mthinv>();
    }
    return this.mthinv;
  }

  public void addMthinv(Mthinv aMthinv) {
    if (mthinv == null) {
      mthinv = new ArrayList<Mth.Mthinv>();
    }
    mthinv.add(aMthinv);
  }

  /**
   * Gets the value of the param property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the param property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getParam().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Param }
   * 
   * 
   */
  public List<Mth.Param> getParam() {
    if (param == null) {
      param = new ArrayList<Mth.Param>();
    }
    return this.param;
  }

  public void addParam(Param aParam) {
    if (param == null) {
      param = new ArrayList<Mth.Param>();
    }
    param.add(aParam);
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
   * Gets the value of the lvar property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the lvar property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getLvar().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Lvar }
   * 
   * 
   */
  public List<Mth.Lvar> getLvar() {
    if (lvar == null) {
      lvar = new ArrayList<Mth.Lvar>();
    }
    return this.lvar;
  }

  public void addLvar(Lvar aLvar) {
    if (lvar == null) {
      lvar = new ArrayList<Mth.Lvar>();
    }
    lvar.add(aLvar);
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
   *       &lt;attribute name="cntt" type="{http://www.w3.org/2001/XMLSchema}string" />
   *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}string" />
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Lit {

    @XmlAttribute
    protected String cntt;
    @XmlAttribute
    protected String count;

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

    /**
     * Gets the value of the count property.
     * 
     */
    public String getCount() {
      return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(String value) {
      this.count = value;
    }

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
   *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}string" />
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Lvar {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String count;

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
     * Gets the value of the count property.
     * 
     */
    public String getCount() {
      return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(String value) {
      this.count = value;
    }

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
   *       &lt;attribute name="count" type="{http://www.w3.org/2001/XMLSchema}string" />
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Mthinv {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String count;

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
     * Gets the value of the count property.
     * 
     */
    public String getCount() {
      return count;
    }

    /**
     * Sets the value of the count property.
     * 
     */
    public void setCount(String value) {
      this.count = value;
    }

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
   *     &lt;/restriction>
   *   &lt;/complexContent>
   * &lt;/complexType>
   * </pre>
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Param {

    @XmlAttribute
    protected String name;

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

}
