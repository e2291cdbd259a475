/*
 * Collects one New per JSON object passed to parser into the list that getInfo returns; every call
 * returns true.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.New;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserNews extends ParserJSON {

    private List<New> news = new ArrayList<New>();
    private New newItem;

    @Override
    public Object getInfo() {
        return news;
    }

    @Override
    public boolean parser(JSONObject json) {
        newItem = new New();
        newItem.setId(json.optString("id"));
        newItem.setTitle(json.optString("title"));
        // Both img and url are relative paths joined to the server base address; the other fields
        // are copied as given.
        newItem.setImg("http://server.example:82/" + json.optString("img"));
        newItem.setDesc(json.optString("desc"));
        newItem.setCategory(json.optString("category"));
        newItem.setData(json.optString("data"));
        newItem.setUrl("http://server.example:82/" + json.optString("url"));
        news.add(newItem);
        return true;
    }
}
