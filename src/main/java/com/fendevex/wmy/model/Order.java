/*
 * Serializable data holder for one order with eight String fields and their accessors; every
 * value, including price, stays text and is null until set.
 */
package com.fendevex.wmy.model;

import java.io.Serializable;

public class Order implements Serializable {

    /**
     * The fixed version id lets instances passed through a Bundle or Intent deserialize after
     * compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Unlike Product's price this is a String, so any sum must parse it first.
     */
    private String price;
    private String status;
    private String com;
    private String dateTime;
    private String f_id;
    private String m_id;
    /**
     * Stays null when no remark was set.
     */
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
