/*
 * Reads one order detail answer: line items from the "list" array go into products, and buyer
 * details from the "data" object go into user. getInfo returns the parser itself, so callers read
 * both public fields after a call.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.model.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserGetOrderDetails extends ParserJSON {

    public List<Product> products = new ArrayList<Product>();
    public User user = new User();

    @Override
    public Object getInfo() {
        return this;
    }

    @Override
    public boolean parser(JSONObject json) {
        // A missing "list" leaves products as it is, and parsing goes on to "data".
        JSONArray jsonArray = json.optJSONArray("list");
        if (jsonArray != null) {
            JSONObject jsonObject;
            Product product;
            // An entry that is not an object throws and ends the loop; items read before it stay
            // in products, and the "data" step still runs.
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    product = new Product();
                    product.setId(jsonObject.optString("id"));
                    product.setTitle(jsonObject.optString("title"));
                    // optDouble keeps fractional prices (NaN when missing); optInt gives 0 for a missing number.
                    product.setPrice(jsonObject.optDouble("price"));
                    product.setNum(jsonObject.optInt("number"));
                    products.add(product);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Buyer details and the order id come from the "data" object; an answer without it (a
        // refusal) fails.
        JSONObject jsonObject = json.optJSONObject("data");
        if (jsonObject == null)
            return false;
        // Values here are kept as strings, so price is text, unlike the product prices above.
        user.setOid(jsonObject.optString("oid"));
        user.setPrice(jsonObject.optString("price"));
        user.setName(jsonObject.optString("name"));
        user.setPhone(jsonObject.optString("phone"));
        user.setAddress(jsonObject.optString("address"));
        return true;
    }
}
