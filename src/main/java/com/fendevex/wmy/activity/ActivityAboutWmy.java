/*
 * Shows the enterprise description in a text view under a header with a back button. The text
 * comes through AsyncEnterprise, either at once from the cache or after the network load.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendevex.wmy.action.AsyncEnterprise;
import com.fendevex.wmy.model.Enterprise;

/**
 * 关于我们：企业简介
 */
public class ActivityAboutWmy extends ActivityCustom implements View.OnClickListener {

    private View back;
    private TextView headerName;
    private TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_wmy);
        initView();
        back.setOnClickListener(this);
        // Must follow initView, because a cached result calls responseEnterprise inside the
        // constructor, which writes to content straight away.
        initInfo();
    }

    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.about_wmy_header_name);
        headerName.setVisibility(View.VISIBLE);
        content = (TextView) findViewById(R.id.about_wmy_content);
    }

    private void initInfo() {
        // No reference is kept; the object only exists to run its constructor and callback.
        new AsyncEnterprise(this) {
            @Override
            public void responseEnterprise(Enterprise enterprise) {
                content.setText(enterprise.getI_desc());
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener.
        finish();
    }
}
