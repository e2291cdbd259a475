/*
 * Member menu page: the header shows back and a logout button, and four rows each open one member
 * screen. initView sets up and shows the header views, and initListener routes every click to this
 * activity's onClick, which switches on the clicked view's id.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * 加盟商家：会员菜单（基本信息、密码设置、产品预订、店铺设置），注销
 */
public class ActivityAllianceBusiness extends ActivityCustom implements View.OnClickListener {

    private View back;
    private TextView headerName;
    private Button cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_business);
        initView();
        initListener();
    }

    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.alliance_business_header_name);
        headerName.setVisibility(View.VISIBLE);
        // The header's shared right-hand button is reused here as the logout button, with new
        // text.
        cancel = (Button) findViewById(R.id.window_header_right_button);
        cancel.setText(R.string.alliance_business_cancel);
        cancel.setVisibility(View.VISIBLE);
    }

    /**
     * This activity is the listener for each view registered here, so every view id needs a case
     * in onClick.
     */
    private void initListener() {
        back.setOnClickListener(this);
        cancel.setOnClickListener(this);
        findViewById(R.id.alliance_business_basic_info).setOnClickListener(this);
        findViewById(R.id.alliance_business_password_setting).setOnClickListener(this);
        findViewById(R.id.alliance_business_product_reserve).setOnClickListener(this);
        findViewById(R.id.alliance_business_shop_setting).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.alliance_business_basic_info:
                // Each row starts its screen on top of this one, so back returns here.
                startActivity(new Intent(this, ActivityBasicInfo.class));
                break;
            case R.id.alliance_business_password_setting:
                startActivity(new Intent(this, ActivityPasswordSetting.class));
                break;
            case R.id.alliance_business_product_reserve:
                startActivity(new Intent(this, ActivityProductReserve.class));
                break;
            case R.id.alliance_business_shop_setting:
                startActivity(new Intent(this, ActivityShopSetting.class));
                break;
            case R.id.window_header_right_button:
                // 注销：清除登录信息，下次进入时打开登录页
                logout();
                // Finishing after logout leaves the member menu instead of staying on it.
                finish();
                break;
            case R.id.window_header_back:
                finish();
                break;
        }
    }
}
