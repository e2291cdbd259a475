/*
 * Confirmation page shown after an order is placed. It displays the order number that
 * ActivityOrder passes as the "oid" extra, next to the address and phone stored in preferences.
 * The back view closes the page and the pay view hands off to ActionApp.isAvilible.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;

/**
 * 找农资·购买页面·提示信息页面
 */
public class ActivityOrderSubmit extends ActivityCustom implements View.OnClickListener {
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    private ListView listView;
    private TextView oid;// 找农资·购买页面·提示信息页面·订单编号
    private TextView address;// 找农资·购买页面·提示信息页面·地址
    private TextView phone;// 找农资·购买页面·提示信息页面·电话
    private View pay;// 找农资·购买页面·提示信息页面·支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);

        initView();
        initListener();
        initInfo();
    }

    /**
     * 初始化·视图
     */
    private void initView() {
        back = findViewById(R.id.window_header_back);// 头·返回
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);// 头·名称
        headerName.setText(R.string.order_submit_header_name);
        headerName.setVisibility(View.VISIBLE);
        oid = (TextView) findViewById(R.id.order_submit_oid);// 找农资·购买页面·提示信息页面·订单编号
        address = (TextView) findViewById(R.id.order_submit_address);// 找农资·购买页面·提示信息页面·地址
        phone = (TextView) findViewById(R.id.order_submit_phone);// 找农资·购买页面·提示信息页面·电话
        pay = findViewById(R.id.order_submit_pay);// 找农资·购买页面·提示信息页面·支付
    }

    /**
     * 初始化·监听器
     */
    private void initListener() {
        back.setOnClickListener(this);// 头·返回
        pay.setOnClickListener(this);// 找农资·购买页面·提示信息页面·支付
    }

    /**
     * 初始化·信息
     */
    private void initInfo() {
        oid.setText(getIntent().getExtras().getString("oid"));// 找农资·购买页面·提示信息页面·订单编号
        // The address and phone come from the saved profile, not from the order response, so they
        // show whatever preferences hold at this moment.
        address.setText(getWmyPreFerences().readAddress());// 找农资·购买页面·提示信息页面·地址
        phone.setText(getWmyPreFerences().readPhone());// 找农资·购买页面·提示信息页面·电话
    }

    @Override
    public void onClick(View v) {
        // Both registered views share this method, so the view id decides between closing and
        // paying.
        switch (v.getId()) {
            case R.id.window_header_back:// 头·返回
                finish();
                break;
            case R.id.order_submit_pay:// 找农资·购买页面·提示信息页面·支付
                // Paying makes no request from this page; everything after the tap happens in
                // ActionApp.isAvilible, with this activity as context.
                ActionApp.INSTANCE.isAvilible(this);
                break;
        }
    }

}
