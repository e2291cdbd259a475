/*
 * Holds one shop's record as a mutable bean: account and password, title and name, two phone
 * numbers, address, the c_x and c_y values as doubles, desc, uprice and a session_key, plus the
 * shop's images. Every value is stored exactly as given, with no checks or parsing, and
 * numeric-looking text stays a String.
 */
package com.fendevex.wmy.model;

import java.util.ArrayList;
import java.util.List;

public class Shop {

    /**
     * Created with the object, so getShopImgs never returns null; images arrive one at a time
     * through addShopImgs, which keeps their order and accepts duplicates and nulls.
     */
    private List<ShopImg> shopImgs = new ArrayList<ShopImg>();
    private String id;
    private String account;
    private String password;
    private String title;
    private String name;
    private String phone;
    private String shop_phone;
    private String address;
    /**
     * Primitive doubles, so a shop whose values are never set reads 0.0 for both rather than null.
     */
    private double c_x;
    private double c_y;
    private String desc;
    private String uprice;
    private String session_key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUprice() {
        return uprice;
    }

    public void setUprice(String uprice) {
        this.uprice = uprice;
    }

    public String getSession_key() {
        return session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }

    /**
     * Returns the live list, not a copy: adding to or clearing it changes this shop's images
     * directly.
     */
    public List<ShopImg> getShopImgs() {
        return shopImgs;
    }

    public void addShopImgs(ShopImg shopImg) {
        shopImgs.add(shopImg);
    }
}
