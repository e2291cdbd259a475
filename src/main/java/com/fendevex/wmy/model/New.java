/*
 * Serializable data holder for one news item; AdapterTodayWmy reads its title, desc and img for
 * each row. All seven fields are Strings that stay null until set.
 */
package com.fendevex.wmy.model;

import java.io.Serializable;

public class New implements Serializable {

    /**
     * A fixed version id keeps saved or passed instances readable after class changes that keep
     * the fields compatible.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String img;
    private String desc;
    private String category;
    /**
     * Held as plain text with no parsing.
     */
    private String data;
    private String url;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
