/*
 * Shows the signed-in user's orders in a pull-to-refresh, load-more list and opens a detail page
 * for a tapped row. onCreate builds the views, registers the listeners, then initInfo binds
 * AdapterMyOrder to the orders list and requests the first page. Refresh and load-more both call
 * getData with a page number taken from the shared UtilPage.INSTANCE. Every response goes to the
 * single onConnentionListener, which stops the list's indicators and then merges or reports.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterMyOrder;
import com.fendevex.wmy.conn.Conn;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Order;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的·我的订单·当前页面
 */
public class ActivityMyOrder extends ActivityCustom implements AdapterView.OnItemClickListener, View.OnClickListener,
        WidgetListView.IXListViewListener {
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    private WidgetListView listView;// 我的·我的订单·数据集
    private AdapterMyOrder adapter;
    /**
     * Every response is appended here, and page one replaces it, so after a refresh the list
     * shows page one only.
     */
    private List<Order> orders = new ArrayList<>();
    /**
     * One listener serves both refresh and load-more requests, so onTrigger stops both indicators
     * whichever gesture started the call.
     */
    private OnConnentionListener onConnentionListener = new OnConnentionListener() {

        @Override
        public void onTrigger() {
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object object) {
            // skipSuccess is called only after data arrives, and onFail and onError leave UtilPage
            // untouched. UtilPage.INSTANCE is one shared object that ActivityPopularity also pages
            // with. The first page replaces the rows.
            UtilPage.INSTANCE.skipSuccess();
            if (UtilPage.INSTANCE.getCurrentPage() == 1)
                orders.clear();
            // Rows go into the same list object handed to AdapterMyOrder in initInfo, and
            // notifyDataSetChanged then asks the list to redraw. The cast expects GetOrder to
            // deliver a List<Order>.
            orders.addAll((List<Order>) object);
            adapter.notifyDataSetChanged();
            ActionApp.INSTANCE.showToast(ActivityMyOrder.this, R.string.toast_success);
        }

        @Override
        public void onFail() {
            ActionApp.INSTANCE.showToast(ActivityMyOrder.this, R.string.toast_fail);
        }

        @Override
        public void onError() {
            ActionApp.INSTANCE.showToast(ActivityMyOrder.this, R.string.toast_error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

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
        headerName.setText(R.string.my_order_header_name);
        headerName.setVisibility(View.VISIBLE);
        listView = (WidgetListView) findViewById(R.id.my_order_list_view);// 我的·我的订单·数据集
        listView.setPullLoadEnable(true);
    }

    /**
     * 初始化·监听器
     */
    private void initListener() {
        back.setOnClickListener(this);// 头·返回
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(this);
    }

    /**
     * 初始化·信息
     */
    private void initInfo() {
        // The adapter receives the orders list itself; onSuccess only clears and appends to it and
        // never reassigns the field.
        adapter = new AdapterMyOrder(this, 0, orders);
        listView.setAdapter(adapter);
        listView.showLoadMore();
        getData(UtilPage.INSTANCE.getFirstPage());
    }

    /**
     * Each request sends the stored user id and session key from preferences plus
     * Conn.GET_ORDER_TYPE_BASE. Only the page argument differs between refresh and load-more.
     */
    private void getData(int page) {
        ConnAction.getInstance().GetOrder(getWmyPreFerences().readId(), getWmyPreFerences().readSessionKey(), Conn.GET_ORDER_TYPE_BASE,
                page, onConnentionListener);
    }

    @Override
    public void onRefresh() {
        getData(UtilPage.INSTANCE.getFirstPage());
    }

    @Override
    public void onLoadMore() {
        // Load-more asks UtilPage for the following page number. Unless the current page reads 1
        // after skipSuccess, onSuccess appends these rows to the ones already shown.
        getData(UtilPage.INSTANCE.getNextPage());
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        // The list view's positions run one ahead of the adapter's, so a tap at position 1 opens
        // adapter item 0. The Order travels as the "Order" extra, which ActivityOrderDetails reads
        // back in initInfo.
        startActivity(new Intent(this, // 我的·我的订单·订单详情页面
                ActivityOrderDetails.class).putExtra("Order", adapter.getItem(position - 1)));// WidgetListView的位置问题
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so any click closes the page.
        finish();
    }

}
