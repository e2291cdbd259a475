/*
 * Plain data holder for the enterprise details. AsyncEnterprise caches one instance on the
 * activity's getWmy() holder, and ActivityAboutWmy shows its i_desc. Nine fields are Strings and
 * two are doubles, each with a getter and setter.
 */
package com.fendevex.wmy.model;

public class Enterprise {

    private String i_desc;
    private String i_phone;
    private String i_address;
    private String i_web;
    private String i_palpay;
    private String f_phone;
    /**
     * The two double fields default to 0.0 when never set, while the String fields default to
     * null, so a missing value looks different in each.
     */
    private double c_x;
    private double c_y;
    private String weibo;
    private String weixin;
    private String weixin_img;

    public String getI_desc() {
        return i_desc;
    }

    public void setI_desc(String i_desc) {
        this.i_desc = i_desc;
    }

    public String getI_phone() {
        return i_phone;
    }

    public void setI_phone(String i_phone) {
        this.i_phone = i_phone;
    }

    public String getI_address() {
        return i_address;
    }

    public void setI_address(String i_address) {
        this.i_address = i_address;
    }

    public String getI_web() {
        return i_web;
    }

    public void setI_web(String i_web) {
        this.i_web = i_web;
    }

    public String getI_palpay() {
        return i_palpay;
    }

    public void setI_palpay(String i_palpay) {
        this.i_palpay = i_palpay;
    }

    public String getF_phone() {
        return f_phone;
    }

    public void setF_phone(String f_phone) {
        this.f_phone = f_phone;
    }

    public double getC_x() {
        return c_x;
    }

    public void setC_x(double c_x) {
        this.c_x = c_x;
    }

    public double getC_y() {
        return c_y;
    }

    public void setC_y(double c_y) {
        this.c_y = c_y;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeixin_img() {
        return weixin_img;
    }

    public void setWeixin_img(String weixin_img) {
        this.weixin_img = weixin_img;
    }
}
