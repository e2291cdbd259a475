/*
 * Shows a paged list of today-news items, with pull-to-refresh and load-more, and opens a details
 * screen for a tapped item. One shared onConnentionListener handles every page request. Page
 * numbers come from the UtilPage singleton: getFirstPage is used for the first load and for
 * refresh, getNextPage for load-more, and skipSuccess is called only when a page succeeds. The
 * news list is the adapter's backing store, so it is changed in place and the adapter is then
 * notified.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterTodayWmy;
import com.fendevex.wmy.conn.Conn;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityTodayWmy extends ActivityCustom implements View.OnClickListener, AdapterView.OnItemClickListener, WidgetListView.IXListViewListener {

    private View back;
    private TextView headerName;
    private WidgetListView listView;
    private AdapterTodayWmy adapter;

    /**
     * The same list object is passed to the adapter, so it must never be replaced, only cleared
     * and added to.
     */
    private List<New> news = new ArrayList<>();


    /**
     * 入口函数
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_wmy);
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
        headerName.setText(R.string.today_wmy_header_name);
        headerName.setVisibility(View.VISIBLE);

        listView = (WidgetListView) findViewById(R.id.today_wmy_list_view);
        listView.setPullLoadEnable(true);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        back.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(this);
    }


    /**
     * 初始化数据
     */
    private void initInfo() {
        adapter = new AdapterTodayWmy(this, 0, news);
        listView.setAdapter(adapter);
        // Shows the load-more footer before the first page request is sent.
        listView.showLoadMore();
        getData(UtilPage.INSTANCE.getFirstPage());
    }


    /**
     * 取得新闻数据
     *
     * @param page
     */
    private void getData(int page) {
        ConnAction.getInstance().News(Conn.NEWS_CATEGORY_TODAY_WMY, page, onConnentionListener);
    }

    /**
     * Shared by the first load, refresh and load-more, so onTrigger stops both the refresh and the
     * load-more indicators whichever one started the request.
     */
    private OnConnentionListener onConnentionListener = new OnConnentionListener() {
        @Override
        public void onTrigger() {
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");
            // This call comes after the fixed label, so the label shown is the system time.
            listView.setRefreshTime(getSystemTime());
        }

        @Override
        public void onSuccess(Object object) {
            // UtilPage is told of the success only here. The first page replaces the rows, so a
            // refresh keeps them until it succeeds; later pages are appended.
            UtilPage.INSTANCE.skipSuccess();
            if (UtilPage.INSTANCE.getCurrentPage() == 1)
                news.clear();
            // The object must be a List<New>; for example, a second page of 10 items appended to
            // 10 existing rows gives 20 rows.
            news.addAll((List<New>) object);
            adapter.notifyDataSetChanged();
            ActionApp.INSTANCE.showToast(ActivityTodayWmy.this, R.string.toast_success);
        }

        @Override
        public void onFail() {
            // On failure or error the rows already shown are kept and no page change is recorded.
            ActionApp.INSTANCE.showToast(ActivityTodayWmy.this, R.string.toast_fail);
        }

        @Override
        public void onError() {
            ActionApp.INSTANCE.showToast(ActivityTodayWmy.this, R.string.toast_error);
        }
    };


    /**
     * 数据刷新
     */
    @Override
    public void onRefresh() {
        getData(UtilPage.INSTANCE.getFirstPage());
    }


    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        getData(UtilPage.INSTANCE.getNextPage());
    }


    /**
     * Item点击事件
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Subtracts one from the list position before reading the adapter; for example, a tap at
        // list position 3 opens adapter item 2, and the New object is passed whole as the "New"
        // extra.
        startActivity(new Intent(this, ActivityTodayWmyDetails.class).putExtra("New", adapter.getItem(position - 1)));
    }


    /**
     * 控件点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, so any click here closes the
        // screen.
        finish();
    }
}
