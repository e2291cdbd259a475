/*
 * Shows one order's number, total, contact details and item lines, fetched from the server for the
 * Order passed in by ActivityMyOrder. initInfo reads the "Order" extra, hands the progress bar the
 * info area and calls getDate. getDate shows the bar and requests the details by the order's m_id.
 * On success the parsed user fields fill the text views and fullList inflates one row per product
 * into the LinearLayout. On failure the bar switches to its retry display, and refurbish, the
 * bar's retry callback, runs getDate again.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Order;
import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.model.User;
import com.fendevex.wmy.parser.ParserGetOrderDetails;
import com.fendevex.wmy.widget.WidgetProgressBar;

import java.util.List;

/**
 * 我的·我的订单·订单详情页面
 */
public class ActivityOrderDetails extends ActivityCustom implements View.OnClickListener, WidgetProgressBar.OnRefurbish {
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    /**
     * Set once from the intent extra. Only its m_id is used, as the key for the detail request.
     */
    private Order order;
    private WidgetProgressBar progressBar;// 我的·我的订单·订单详情页面·进度
    private TextView number;// 我的·我的订单·订单详情页面·订单编号
    private TextView total;// 我的·我的订单·订单详情页面·总计
    private TextView address;// 我的·我的订单·订单详情页面·地址
    private TextView phone;// 我的·我的订单·订单详情页面·电话
    private TextView name;// 我的·我的订单·订单详情页面·名称
    private LinearLayout list;// 我的·我的订单·订单详情页面·列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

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
        headerName.setText(R.string.order_details_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBar = (WidgetProgressBar) findViewById(R.id.order_details_progress_bar);// 我的·我的订单·订单详情页面·进度
        number = (TextView) findViewById(R.id.order_details_number);// 我的·我的订单·订单详情页面·订单编号
        total = (TextView) findViewById(R.id.order_details_total);// 我的·我的订单·订单详情页面·总计
        address = (TextView) findViewById(R.id.order_details_address);// 我的·我的订单·订单详情页面·地址
        phone = (TextView) findViewById(R.id.order_details_phone);// 我的·我的订单·订单详情页面·电话
        name = (TextView) findViewById(R.id.order_details_name);// 我的·我的订单·订单详情页面·名称
        list = (LinearLayout) findViewById(R.id.order_details_list);// 我的·我的订单·订单详情页面·列表
    }

    /**
     * 初始化·监听器
     */
    private void initListener() {
        back.setOnClickListener(this);// 头·返回
        progressBar.setOnRefurbish(this);// 我的·我的订单·订单详情页面·进度
    }

    /**
     * 初始化·信息
     */
    private void initInfo() {
        // The extra is read under the key "Order", the key ActivityMyOrder uses when it starts
        // this page.
        order = (Order) getIntent().getExtras().get("Order");
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(
                findViewById(R.id.order_details_info));

        getDate();
    }

    private void getDate() {
        // The bar is made visible before every request, retries from refurbish included, and only
        // onSuccess hides it again.
        progressBar.setVisibility(View.VISIBLE);
        ConnAction.getInstance().GetOrderDetails(
                getWmyPreFerences().readId(),
                getWmyPreFerences().readSessionKey(),
                order.getM_id(),
                new OnConnentionListener() {

                    @Override
                    public void onTrigger() {
                    }

                    @Override
                    public void onSuccess(Object object) {
                        // The parser result carries the order-level fields in user and the line
                        // items in products.
                        User user = ((ParserGetOrderDetails) object).user;
                        // fullList adds rows to list without removing existing children, and the
                        // rows appear in the order the response gives them.
                        fullList(((ParserGetOrderDetails) object).products);
                        number.setText(user.getOid());
                        total.setText(user.getPrice());
                        address.setText(user.getAddress());
                        phone.setText(user.getPhone());
                        name.setText(user.getName());
                        progressBar.setVisibility(View.GONE);
                        ActionApp.INSTANCE.showToast(ActivityOrderDetails.this, R.string.toast_success);
                    }

                    @Override
                    public void onFail() {
                        // On failure the bar stays up and switches to its retry display; a retry
                        // reaches getDate again through refurbish.
                        progressBar.showRefurbish();
                        ActionApp.INSTANCE.showToast(ActivityOrderDetails.this, R.string.toast_fail);
                    }

                    @Override
                    public void onError() {
                        progressBar.showRefurbish();
                        ActionApp.INSTANCE.showToast(ActivityOrderDetails.this, R.string.toast_error);
                    }
                });
    }

    /**
     * 填充列表
     */
    private void fullList(List<Product> products) {
        for (Product product : products) {
            list.addView(createItem(product));
        }
    }

    /**
     * 创建Item
     */
    private View createItem(Product product) {
        // Each row is inflated without a parent and then attached by fullList.
        View item = LayoutInflater.from(this).inflate(R.layout.item_order_details, null);
        TextView name = (TextView) item.findViewById(R.id.item_order_details_name);
        TextView price = (TextView) item.findViewById(R.id.item_order_details_price);
        TextView num = (TextView) item.findViewById(R.id.item_order_details_num);
        name.setText(product.getTitle());
        // Joining with an empty string turns the number into a String, so the CharSequence form of
        // setText is used rather than the one that takes a resource id.
        price.setText("" + product.getPrice());
        num.setText("" + product.getNum());
        return item;
    }

    /**
     * 刷新接口
     */
    @Override
    public void refurbish() {
        getDate();
    }

    /**
     * 点击接口
     */
    @Override
    public void onClick(View v) {
        // Back is the only view registered here, so any click closes the page.
        finish();
    }

}
