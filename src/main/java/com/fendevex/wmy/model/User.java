/*
 * Holds a user's session key, id, name, phone, address, haId, money, oid and price as plain
 * strings with getters and setters. No field is checked or converted, and every one stays null
 * until its setter runs.
 */
package com.fendevex.wmy.model;

public class User {

    private String sessionKey;
    private String id;
    private String name;
    private String phone;
    private String address;
    private String haId;
    /**
     * money and price stay text, so a caller doing sums must parse them and handle null or
     * non-numeric values itself.
     */
    private String money;
    private String oid;
    private String price;

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHaId() {
        return haId;
    }

    public void setHaId(String haId) {
        this.haId = haId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
