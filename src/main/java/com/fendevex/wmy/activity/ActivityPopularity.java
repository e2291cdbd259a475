/*
 * Lists best-selling products from the server in a pull-to-refresh, load-more list and opens a
 * product page when a row is tapped. initInfo binds AdapterPopularity to the products list and
 * requests the first page. Refresh and load-more call getData with page numbers from the shared
 * UtilPage.INSTANCE. A single onConnentionListener stops the list indicators, then either merges
 * each page into products and redraws, or shows a toast on failure.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterPopularity;
import com.fendevex.wmy.conn.Conn;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 找农资·热销页面
 */
public class ActivityPopularity extends ActivityCustom implements View.OnClickListener, AdapterView.OnItemClickListener,
        WidgetListView.IXListViewListener {
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    private WidgetListView listView;// 找农资·热销页面
    private AdapterPopularity adapter;
    /**
     * Every response is appended here, and page one replaces it, so after a refresh the list
     * shows page one only.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * This listener handles every page request, so onTrigger stops both the refresh and load-more
     * indicators whichever one was active.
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
            // Advances the shared UtilPage.INSTANCE only after data arrives. The same object also
            // drives the paging in ActivityMyOrder. The first page replaces the rows.
            UtilPage.INSTANCE.skipSuccess();
            if (UtilPage.INSTANCE.getCurrentPage() == 1)
                products.clear();
            // Rows go into the list object handed to the adapter in initInfo, and
            // notifyDataSetChanged then redraws. The cast expects the Product request to deliver a
            // List<Product>.
            products.addAll((List<Product>) object);
            adapter.notifyDataSetChanged();
            ActionApp.INSTANCE.showToast(ActivityPopularity.this, R.string.toast_success);
        }

        @Override
        public void onFail() {
            ActionApp.INSTANCE.showToast(ActivityPopularity.this, R.string.toast_fail);
        }

        @Override
        public void onError() {
            ActionApp.INSTANCE.showToast(ActivityPopularity.this, R.string.toast_error);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popularity);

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
        headerName.setText(R.string.popularity_header_name);
        headerName.setVisibility(View.VISIBLE);
        listView = (WidgetListView) findViewById(R.id.popularity_list_view);// 找农资·热销页面
        // Enables pull-to-load, so onLoadMore can fire.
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
        // The adapter receives the products list itself; onSuccess only clears and appends to it.
        adapter = new AdapterPopularity(this, 0, products);
        listView.setAdapter(adapter);
        listView.showLoadMore();
        getData(UtilPage.INSTANCE.getFirstPage());
    }

    private void getData(int page) {
        // Only the category constant and the page are sent. Unlike the order list, this request
        // carries no user id or session key.
        ConnAction.getInstance().Product(Conn.PRODUCT_CATEGORY_POPULARITY, page, onConnentionListener);
    }

    @Override
    public void onRefresh() {
        // Refresh asks for the first page. When getCurrentPage reads 1 after skipSuccess,
        // onSuccess clears products before appending.
        getData(UtilPage.INSTANCE.getFirstPage());
    }

    @Override
    public void onLoadMore() {
        // Load-more requests the next page from UtilPage, and its rows are appended after those
        // already shown.
        getData(UtilPage.INSTANCE.getNextPage());
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
        // List positions run one ahead of the adapter's, so a tap at position 1 opens adapter item
        // 0. The Product goes to ActivityPopularityDetails as the "Product" extra.
        startActivity(new Intent(this, // 找农资·购买页面
                ActivityPopularityDetails.class).putExtra("Product", adapter.getItem(position - 1)));// WidgetListView的位置问题
    }

    @Override
    public void onClick(View v) {
        // Only the back view uses this listener, so any click closes the page.
        finish();
    }

}
