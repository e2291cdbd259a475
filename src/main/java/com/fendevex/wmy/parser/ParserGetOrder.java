/*
 * Turns each JSON object passed to parser into an Order and appends it to the list that getInfo
 * returns. Every call reports success, even for an object that has none of the keys, whose fields
 * then read as empty strings.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Order;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserGetOrder extends ParserJSON {

    private List<Order> orders = new ArrayList<Order>();
    private Order order;

    @Override
    public Object getInfo() {
        return orders;
    }

    @Override
    public boolean parser(JSONObject json) {
        order = new Order();
        order.setId(json.optString("id"));
        order.setPrice(json.optString("price"));
        order.setStatus(json.optString("status"));
        order.setCom(json.optString("com"));
        order.setDateTime(json.optString("datetime"));
        order.setF_id(json.optString("f_id"));
        order.setM_id(json.optString("m_id"));
        order.setRemark(json.optString("remark"));
        orders.add(order);
        return true;
    }
}
