/*
 * Turns each JSON object passed to parser into a Banner and appends it to the list that getInfo
 * returns, so repeated calls collect banners in call order.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserBanners extends ParserJSON {

    private List<Banner> banners = new ArrayList<Banner>();
    private Banner banner;

    @Override
    public Object getInfo() {
        return banners;
    }

    @Override
    public boolean parser(JSONObject json) {
        banner = new Banner();
        banner.setId(json.optString("id"));
        // Only the image path is joined to the server base address; href is kept as given.
        banner.setImg("http://server.example:82/" + json.optString("img"));
        banner.setHref(json.optString("href"));
        banner.setDateTime(json.optString("datetime"));
        banners.add(banner);
        return true;
    }
}
