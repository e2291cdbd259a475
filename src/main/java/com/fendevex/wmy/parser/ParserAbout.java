/*
 * Copies the fields of one JSON object into a single Enterprise that getInfo returns; a second
 * call overwrites the same instance.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.Enterprise;

import org.json.JSONObject;

public class ParserAbout extends ParserJSON {

    private Enterprise enterprise = new Enterprise();

    @Override
    public Object getInfo() {
        return enterprise;
    }

    @Override
    public boolean parser(JSONObject json) {
        enterprise.setI_desc(json.optString("i_desc"));
        enterprise.setI_phone(json.optString("i_phone"));
        enterprise.setI_address(json.optString("i_address"));
        enterprise.setI_web(json.optString("i_web"));
        enterprise.setI_palpay(json.optString("i_palpay"));
        enterprise.setF_phone(json.optString("f_phone"));
        // optDouble yields NaN for a missing or non-numeric coordinate, while missing text fields
        // become empty strings.
        enterprise.setC_x(json.optDouble("c_x"));
        enterprise.setC_y(json.optDouble("c_y"));
        enterprise.setWeibo(json.optString("weibo"));
        enterprise.setWeixin(json.optString("weixin"));
        enterprise.setWeixin_img(json.optString("weixin_img"));
        // Every input is accepted.
        return true;
    }
}
