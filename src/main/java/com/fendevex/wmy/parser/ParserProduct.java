/*
 * Collects one Product per JSON object passed to parser into the list that getInfo returns, in
 * call order; every call returns true.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Product;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserProduct extends ParserJSON {

    private List<Product> products = new ArrayList<Product>();
    private Product product;

    @Override
    public Object getInfo() {
        return products;
    }

    @Override
    public boolean parser(JSONObject json) {
        product = new Product();
        product.setId(json.optString("id"));
        product.setTitle(json.optString("title"));
        // img and url are joined to the server base address, so the model holds full URLs.
        product.setImg("http://server.example:82/" + json.optString("img"));
        product.setDesc(json.optString("desc"));
        // optInt gives 0 when price is missing or is not a number.
        product.setPrice(json.optInt("price"));
        product.setStatus(json.optString("status"));
        product.setCategory(json.optString("category"));
        product.setDate(json.optString("date"));
        product.setUrl("http://server.example:82/" + json.optString("url"));
        products.add(product);
        return true;
    }
}
