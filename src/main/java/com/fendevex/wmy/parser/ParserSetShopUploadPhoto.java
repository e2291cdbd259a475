/*
 * Fills one ShopImg with the id and full image URL from an upload answer; the object is made in
 * the constructor, so later calls overwrite it.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.ShopImg;

import org.json.JSONObject;

public class ParserSetShopUploadPhoto extends ParserJSON {

    private ShopImg shopImg;

    public ParserSetShopUploadPhoto() {
        shopImg = new ShopImg();
    }

    @Override
    public Object getInfo() {
        return shopImg;
    }

    @Override
    public boolean parser(JSONObject json) {
        shopImg.setImg("http://server.example:82/" + json.optString("img"));
        shopImg.setId(json.optString("id"));
        return true;
    }
}
