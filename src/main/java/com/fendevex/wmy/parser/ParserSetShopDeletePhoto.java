/*
 * Returns true only when "status" equals "success", and false when it is missing or different;
 * there is no result object.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import org.json.JSONObject;

public class ParserSetShopDeletePhoto extends ParserJSON {

    @Override
    public Object getInfo() {
        return null;
    }

    @Override
    public boolean parser(JSONObject json) {
        return json.optString("status").equals("success");
    }
}
