/*
 * Reads a listing answer into an ArrangeProduct: categories first, then products, and finally
 * arrange builds the per-category index lists from the products' positions.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.ArrangeProduct;
import com.fendevex.wmy.model.Category;
import com.fendevex.wmy.model.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserWarehouse extends ParserJSON {

    /**
     * Public, and the same object that getInfo returns; it is created once, so a second parse adds
     * to the same lists.
     */
    public ArrangeProduct productArrange;

    public ParserWarehouse() {
        productArrange = new ArrangeProduct();
    }

    @Override
    public Object getInfo() {
        return productArrange;
    }

    @Override
    public boolean parser(JSONObject json) {
        try {
            // A missing "category" or "product" array reads as empty.
            JSONArray jsonArray = json.optJSONArray("category");
            JSONObject jsonObject;
            Category category;
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                // getJSONObject throws for an entry that is not an object, which skips the rest of
                // the parse, arrange included; the method still returns true.
                jsonObject = jsonArray.getJSONObject(i);
                category = new Category();
                category.setId(jsonObject.optString("id"));
                category.setName(jsonObject.optString("name"));
                productArrange.addCategory(category);
            }

            jsonArray = json.optJSONArray("product");
            Product product;
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                jsonObject = jsonArray.getJSONObject(i);
                product = new Product();
                product.setId(jsonObject.optString("id"));
                product.setTitle(jsonObject.optString("title"));
                // Unlike url, img is stored without the server base address.
                product.setImg(jsonObject.optString("img"));
                product.setDesc(jsonObject.optString("desc"));
                product.setPrice(jsonObject.optDouble("price"));
                // c_id is the key that arrange groups this product under.
                product.setC_id(jsonObject.optString("c_id"));
                product.setUrl("http://server.example:82/" + jsonObject.optString("url"));
                productArrange.addProduct(product);
            }
            // Runs after every product is added, since the indexes record positions in the product
            // list.
            productArrange.arrange();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
