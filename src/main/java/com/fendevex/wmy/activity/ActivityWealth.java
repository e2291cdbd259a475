/*
 * Shows a list of wealth news titles as tapped rows that open ActivityProjectIntroduction, plus an
 * add button that calls a phone number. getDate asks ConnAction for the first page of the wealth
 * category and shows the progress overlay while it waits. On success, fullList inflates one row
 * per news item with a non-empty title into a LinearLayout. On failure or error it shows the
 * overlay's retry action, which calls refurbish and so getDate again.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.action.AsyncEnterprise;
import com.fendevex.wmy.conn.Conn;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Enterprise;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetProgressBar;

import java.util.List;

public class ActivityWealth extends ActivityCustom implements View.OnClickListener, WidgetProgressBar.OnRefurbish {

    private View back;
    private TextView headerName;
    private WidgetProgressBar progressBar;

    private View add;
    /**
     * Plain LinearLayout holding the inflated rows, with no adapter or paging.
     */
    private LinearLayout list;



    /**
     * 入口函数
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wealth);

        initView();
        initListener();
        initInfo();
    }


    /**
     * 初始化布局
     */
    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.wealth_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBar=(WidgetProgressBar) findViewById(R.id.wealth_progress_bar);

        list=(LinearLayout)findViewById(R.id.wealth_list);
        add=findViewById(R.id.wealth_add);
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        back.setOnClickListener(this);
        add.setOnClickListener(this);
        progressBar.setOnRefurbish(this);
    }


    /**
     * 初始化数据
     */
    private void initInfo() {
        // Binds the overlay to the info container so it covers that area during loading.
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(findViewById(R.id.wealth_info));
        getDate();
    }


    /**
     * 取得数据
     */
    private void getDate() {
        progressBar.setVisibility(View.VISIBLE);
        // Only the first page is requested here; no later pages are loaded.
        ConnAction.getInstance().News(Conn.NEWS_CATEGORY_WEALTH, UtilPage.INSTANCE.getFirstPage(), new OnConnentionListener() {
            @Override
            public void onTrigger() {

            }

            @Override
            public void onSuccess(Object object) {
                fullList((List<New>) object);
                progressBar.setVisibility(View.GONE);
                ActionApp.INSTANCE.showToast(ActivityWealth.this, R.string.toast_success);
            }

            @Override
            public void onFail() {
                progressBar.showRefurbish();
                ActionApp.INSTANCE.showToast(ActivityWealth.this, R.string.toast_fail);
            }

            @Override
            public void onError() {
                progressBar.showRefurbish();
                ActionApp.INSTANCE.showToast(ActivityWealth.this, R.string.toast_error);
            }
        });
    }


    /**
     * 填充List列表
     *
     * @param news
     */
    private void fullList(List<New> news) {
        for (New newItem : news) {
            // Skips items whose title equals the empty string; a null title would throw here
            // instead.
            if (!newItem.getTitle().equals(""))
            {
                // Rows are appended after any rows already in the layout; nothing is removed
                // first.
                list.addView(createItem(newItem));
            }

        }
    }


    /**
     * 创建Item
     *
     * @param newItem
     * @return
     */
    private View createItem(New newItem) {
        // Inflated with no parent, so the root's layout parameters from the item layout are not
        // applied when it is added to the list.
        View view = LayoutInflater.from(this).inflate(R.layout.item_wealth, null);

        TextView text = (TextView) view.findViewById(R.id.item_wealth_text);
        text.setText(newItem.getTitle());
        text.setTag(newItem);

        View item = view.findViewById(R.id.item_wealth);
        // The New object is stored as the tag so the shared click handler can read it back from
        // the clicked view.
        item.setTag(newItem);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityWealth.this, ActivityProjectIntroduction.class).putExtra("New", (New) v.getTag()));
            }
        });

        return view;
    }


    /**
     * 数据刷新
     */
    @Override
    public void refurbish() {
        // Called by the overlay's retry action and repeats the same first-page request.
        getDate();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wealth_add:
                // Creating the AsyncEnterprise is the only action here; when its
                // responseEnterprise callback supplies an Enterprise, the I_phone value is passed
                // to startPhone.
                new AsyncEnterprise(this) {
                    @Override
                    public void responseEnterprise(Enterprise enterprise) {
                        ActionApp.INSTANCE.startPhone(ActivityWealth.this,enterprise.getI_phone());
                    }
                };
                break;
            case R.id.window_header_back:
                finish();
                break;
        }


    }
}
