/*
 * Records the status, message and order id of an order answer in a new Mes. parser always reports
 * success, so callers judge the outcome from the status.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Mes;

import org.json.JSONObject;

public class ParserSetOrder extends ParserJSON {

    private Mes mes;

    @Override
    public Object getInfo() {
        return mes;
    }

    @Override
    public boolean parser(JSONObject json) {
        mes = new Mes();
        mes.setStatus(json.optString("status"));
        mes.setMessage(json.optString("message"));
        mes.setOid(json.optString("oid"));
        return true;
    }
}
