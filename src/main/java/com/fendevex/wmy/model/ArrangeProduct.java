/*
 * Holds the categories and products of one listing and keeps lists of product positions grouped by
 * category id, plus lists for every product and for products with a count above zero. Products are
 * added first, then arrange fills the index lists.
 */
package com.fendevex.wmy.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArrangeProduct {

    private static final String TYPE_ORDER = "order";
    private List<Category> categorys = new ArrayList<Category>();
    private List<Product> products = new ArrayList<Product>();
    /**
     * Maps a key to positions in products: "0" holds every product, each category id holds its own
     * products, and "order" holds products with a count. Example: c_ids a, b, a give "0" [0,1,2],
     * "a" [0,2] and "b" [1].
     */
    private Map<String, List<Integer>> indexs = new HashMap<String, List<Integer>>();

    public void addCategory(Category category) {
        categorys.add(category);
    }

    public void addProduct(Product product) {
        products.add(product);
    }

    public void arrange() {
        for (int i = 0; i < products.size(); i++) {
            String type = products.get(i).getC_id();
            ensureIndex("0");
            ensureIndex(type);
            indexs.get("0").add(i);
            indexs.get(type).add(i);
        }
        // getOrderIndex needs this entry, so arrange must run before that method.
        ensureIndex(TYPE_ORDER);
    }

    private void ensureIndex(String type) {
        if (!indexs.containsKey(type))
            indexs.put(type, new ArrayList<Integer>());
    }

    public List<Category> getCategorys() {
        return categorys;
    }

    /**
     * An unknown key gets an empty list stored for it, so the result is never null.
     */
    public List<Integer> getIndexForType(String type) {
        ensureIndex(type);
        return indexs.get(type);
    }

    public Product getProductForIndex(int index) {
        return products.get(index);
    }

    public List<Integer> getOrderIndex() {
        // The same list object is refilled on each call, so an earlier result changes too.
        indexs.get(TYPE_ORDER).clear();
        for (int i = 0; i < products.size(); i++)
            if (products.get(i).getNum() > 0)
                indexs.get(TYPE_ORDER).add(i);
        return indexs.get(TYPE_ORDER);
    }

    public JSONArray getOrderJSONArray() {
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < products.size(); i++) {
                if (products.get(i).getNum() > 0) {
                    JSONObject object = new JSONObject();
                    object.put("id", products.get(i).getId());
                    object.put("number", products.get(i).getNum());
                    array.put(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }

    public double getTotal() {
        double total = 0;
        for (int i = 0; i < products.size(); i++)
            total += products.get(i).getTotal();
        return total;
    }

    public void resetting() {
        for (int i = 0; i < products.size(); i++)
            products.get(i).setNum(0);
    }
}
