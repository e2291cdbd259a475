/*
 * Plain data holder of four String fields with getters and setters; nothing is parsed or checked,
 * and each field stays null until set.
 */
package com.fendevex.wmy.model;

public class Banner {

    private String id;
    private String img;
    private String href;
    /**
     * Kept as text, so the source's format passes through unchanged.
     */
    private String dateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
