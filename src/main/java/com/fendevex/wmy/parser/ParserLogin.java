/*
 * Builds a User from a login answer; getInfo stays null until a call succeeds.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.User;

import org.json.JSONObject;

public class ParserLogin extends ParserJSON {

    private User user;

    @Override
    public Object getInfo() {
        return user;
    }

    @Override
    public boolean parser(JSONObject json) {
        // A "status" key marks a refused login, and the method returns false without creating a
        // User.
        if (json.has("status"))
            return false;

        // Each successful call makes a new User, which replaces any earlier one.
        user = new User();
        user.setSessionKey(json.optString("session_key"));
        user.setId(json.optString("id"));
        user.setName(json.optString("name"));
        user.setPhone(json.optString("phone"));
        user.setAddress(json.optString("address"));
        user.setHaId(json.optString("ha_id"));
        user.setMoney(json.optString("money"));
        return true;
    }
}
