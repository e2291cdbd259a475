/*
 * Carries one image record as four strings, id, img, f_id and dateTime, each set and read as
 * given; nothing here parses dateTime or checks that any value is present.
 */
package com.fendevex.wmy.model;

public class ShopImg {

    private String id;
    private String img;
    private String f_id;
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

    public String getF_id() {
        return f_id;
    }

    public void setF_id(String f_id) {
        this.f_id = f_id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
