/*
 * Fills one Shop, including its photo list, from a shop answer and returns it from getInfo. The
 * Shop is made once in the constructor, so a second successful call overwrites its fields and adds
 * more photos to it.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Shop;
import com.fendevex.wmy.model.ShopImg;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParserGetShop extends ParserJSON {

    private Shop shop;

    public ParserGetShop() {
        shop = new Shop();
    }

    @Override
    public Object getInfo() {
        return shop;
    }

    @Override
    public boolean parser(JSONObject json) {
        // A "status" key means a refusal, such as an expired session.
        if (json.has("status"))
            return false;
        shop.setId(json.optString("id"));
        shop.setAccount(json.optString("account"));
        shop.setPassword(json.optString("password"));
        shop.setTitle(json.optString("title"));
        shop.setName(json.optString("name"));
        shop.setPhone(json.optString("phone"));
        shop.setShop_phone(json.optString("shop_phone"));
        shop.setAddress(json.optString("address"));
        // optDouble gives NaN for a missing coordinate; string fields missing from the answer
        // become empty strings.
        shop.setC_x(json.optDouble("c_x"));
        shop.setC_y(json.optDouble("c_y"));
        shop.setDesc(json.optString("desc"));
        shop.setUprice(json.optString("uprice"));
        shop.setSession_key(json.optString("session_key"));

        // Each image entry becomes a ShopImg, with its path prefixed by the server base; a shop
        // without "img" has no photos.
        JSONArray jsonArray = json.optJSONArray("img");
        JSONObject jsonObject;
        ShopImg shopImg;
        for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
            jsonObject = jsonArray.optJSONObject(i);
            shopImg = new ShopImg();
            shopImg.setId(jsonObject.optString("id"));
            // Unlike the other fields, the image path is joined to the server base address, which
            // gives a full URL.
            shopImg.setImg("http://server.example:82/" + jsonObject.optString("img"));
            shopImg.setF_id(jsonObject.optString("f_id"));
            shopImg.setDateTime(jsonObject.optString("datetime"));
            shop.addShopImgs(shopImg);
        }
        // A refusal returns before any field is set, which leaves the Shop empty.
        return true;
    }
}
