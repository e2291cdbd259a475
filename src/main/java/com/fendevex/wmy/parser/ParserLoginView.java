/*
 * Collects one LoginView, holding an id and a name, per JSON object passed to parser into the list
 * that getInfo returns, in call order; every call returns true.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.fendevex.wmy.model.LoginView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserLoginView extends ParserJSON {

    private List<LoginView> loginViews = new ArrayList<LoginView>();
    private LoginView loginView;

    @Override
    public Object getInfo() {
        return loginViews;
    }

    @Override
    public boolean parser(JSONObject json) {
        loginView = new LoginView();
        loginView.setId(json.optString("id"));
        loginView.setName(json.optString("name"));
        loginViews.add(loginView);
        return true;
    }
}
