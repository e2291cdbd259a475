/*
 * Serializable data holder for a product plus a quantity. plusNum and minusNum change num and
 * return the new value, and getTotal multiplies price by num. AdapterPopularity reads title, desc
 * and img.
 */
package com.fendevex.wmy.model;

import java.io.Serializable;

public class Product implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String img;
    private String desc;
    /**
     * A double, unlike Order's String price, so getTotal can multiply it directly.
     */
    private double price;
    private String status;
    private String category;
    private String date;
    private String url;
    private String c_id;
    /**
     * Starts at 0, so a new product's total is 0.0.
     */
    private int num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Adds one to the quantity and returns the new quantity.
     */
    public int plusNum() {
        // Pre-increment returns the updated value: num 2 becomes 3, and 3 is returned.
        return ++num;
    }

    /**
     * Takes one from the quantity, never below 0, and returns the new quantity.
     */
    public int minusNum() {
        // At 0 nothing changes and 0 is returned; at 1 it drops to 0.
        if (num > 0)
            num--;
        return num;
    }

    public double getTotal() {
        // Price 12.5 with num 3 gives 37.5.
        return price * num;
    }
}
