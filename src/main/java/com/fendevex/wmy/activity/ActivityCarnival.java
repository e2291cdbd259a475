/*
 * Lists carnival-category news a page at a time, with pull-to-refresh and load-more on a
 * WidgetListView. Fetched items go into the news list that the adapter reads. Each request goes
 * through getData, and the single connection listener stops both loading indicators and then
 * either merges the page or shows a toast. Pull-to-refresh asks for the first page and load-more
 * asks UtilPage for the next one. Tapping an item opens ActivityCarnivalDetails with that news
 * item.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterCarnival;
import com.fendevex.wmy.conn.Conn;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 狂欢活动 
 *  
 */
public class ActivityCarnival extends ActivityCustom implements
        View.OnClickListener, AdapterView.OnItemClickListener, WidgetListView.IXListViewListener {

    /***返回按钮***/
    private View back;

    /***头部名字***/
    private TextView headerName;

    /***新闻列表***/
    private WidgetListView listView;

    /***新闻适配器***/
    private AdapterCarnival adapter;

    /***新闻列表***/
    private List<New> news = new ArrayList<New>();

    /**
     * 
     * Called when the activity is first created. 
     *  
     * (non-Javadoc) 
     * @see    com.fendevex.wmy.activity.ActivityCustom#onCreate(android.os.Bundle) 
     * @param  arg0 
     */
    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.activity_carnival);
        initView();
        initListener();
        initInfo();

    }

    /**
     * 
     * 初始化View 
     *  
     */
    private void initView() {

        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.carnival_header_name);
        headerName.setVisibility(View.VISIBLE);
        listView = (WidgetListView) findViewById(R.id.carnival_list_view);
        // Enables the load-more footer; onLoadMore is only reached once setXListViewListener in
        // initListener has run.
        listView.setPullLoadEnable(true);

    }

    /**
     * 
     * 监听器 
     *  
     */
    private void initListener() {

        back.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        listView.setXListViewListener(this);

    }

    /**
     * 
     * 初始化信息 
     *  
     */
    private void initInfo() {

        // The adapter holds this same news list, so changing the list and then calling
        // notifyDataSetChanged is how new rows appear.
        adapter = new AdapterCarnival(this, 0, news);
        listView.setAdapter(adapter);
        listView.showLoadMore();
        // The first request is sent only after the adapter is set, so the first success has a list
        // and adapter to fill.
        getData(UtilPage.INSTANCE.getFirstPage());

    }

    /**
     * 
     * 获取新闻 
     *  
     * @param page 
     */
    private void getData(int page) {

        // The category stays fixed. Only the page number changes between calls.
        ConnAction.getInstance().News(Conn.NEWS_CATEGORY_CARNIVAL, page, onConnentionListener);

    }

    /**
     * 
     * Connection监听 
     *  
     */
    private OnConnentionListener onConnentionListener = new OnConnentionListener() {

        @Override
        public void onTrigger() {

            // This one listener serves refresh and load-more requests alike, so both indicators
            // are stopped on every result.
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.setRefreshTime("刚刚");

        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(Object object) {

            // The page counter moves on only after a success. UtilPage.INSTANCE is the same object
            // ActivityDelicious pages with. The first page replaces the list; later pages pile up in
            // order.
            UtilPage.INSTANCE.skipSuccess();
            if (UtilPage.INSTANCE.getCurrentPage() == 1)
                news.clear();
            news.addAll((List<New>) object);
            adapter.notifyDataSetChanged();
            ActionApp.INSTANCE.showToast(ActivityCarnival.this,
                    R.string.toast_success);

        }

        // Failure only shows a toast; the list keeps the items it already shows.
        @Override
        public void onFail() {

            ActionApp.INSTANCE.showToast(ActivityCarnival.this,
                    R.string.toast_fail);

        }

        @Override
        public void onError() {

            ActionApp.INSTANCE.showToast(ActivityCarnival.this,
                    R.string.toast_error);

        }

    };

    /**
     * 
     * 刷新监听 
     *  
     * (non-Javadoc) 
     * @see    com.fendevex.wmy.widget.WidgetListView.IXListViewListener#onRefresh() 
     *  
     */
    @Override
    public void onRefresh() {

        // Refresh starts over from the first page; a success whose current page is 1 then clears
        // the old items before adding.
        getData(UtilPage.INSTANCE.getFirstPage());

    }

    /**
     * 
     * 下一页监听 
     *  
     * (non-Javadoc) 
     * @see    com.fendevex.wmy.widget.WidgetListView.IXListViewListener#onLoadMore() 
     *  
     */
    @Override
    public void onLoadMore() {

        getData(UtilPage.INSTANCE.getNextPage());

    }

    /**
     * 
     * 狂欢活动选项选择监听 
     *  
     * (non-Javadoc) 
     * @see    android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long) 
     * @param  parent 
     * @param  view 
     * @param  position 
     * @param  id 
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        // The adapter index is taken as one less than the clicked position, so position 1 opens
        // the first news item; the "New" key must match what ActivityCarnivalDetails reads in
        // initInfo.
        startActivity(new Intent(this, ActivityCarnivalDetails.class)
                .putExtra("New", adapter.getItem(position - 1)));

    }

    /**
     * 
     * 监听器 
     *  
     * (non-Javadoc) 
     * @see    android.view.View.OnClickListener#onClick(android.view.View) 
     * @param  view 
     */
    @Override
    public void onClick(View view) {

        // Only the back button uses this listener, so any click finishes the screen.
        finish();

    }

}
