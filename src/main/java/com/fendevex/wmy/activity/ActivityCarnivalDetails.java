/*
 * Shows one carnival news item in a web view. initInfo reads the New object passed by
 * ActivityCarnival under the "New" key, shows a progress bar bound to the web view and loads the
 * item's URL. PageFinished hides the bar once loading ends, and the header back button finishes
 * the screen.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;

/**
 * 
 * 狂欢活动详情 
 *  
 */
public class ActivityCarnivalDetails extends ActivityCustom implements
        View.OnClickListener, WidgetWebView.OnPageFinished {

    /***返回按钮***/
    private View back;

    /***头部名字***/
    private TextView headerName;

    /***分享按钮***/
    private Button share;

    /***加载进度条***/
    private WidgetProgressBar progressBar;

    /***新闻详情***/
    private WidgetWebView content;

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
        setContentView(R.layout.activity_carnival_details);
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
        headerName.setText(R.string.carnival_details_header_name);
        headerName.setVisibility(View.VISIBLE);
        // Reuses the header's right-hand button as the share button.
        share = (Button) findViewById(R.id.window_header_right_button);
        share.setText(R.string.carnival_details_share);
        // The share button is hidden here, although its click is still routed to onClick.
        share.setVisibility(View.GONE);
        progressBar = (WidgetProgressBar) findViewById(R.id.carnival_details_progress_bar);
        content = (WidgetWebView) findViewById(R.id.carnival_details_content);

    }

    /**
     * 
     * 监听器 
     *  
     */
    private void initListener() {

        back.setOnClickListener(this);
        share.setOnClickListener(this);
        content.setOnPageFinished(this);

    }

    /**
     * 
     * 初始化信息 
     *  
     */
    private void initInfo() {

        // The screen must be started with extras holding a "New" entry, as ActivityCarnival does.
        New item = (New) getIntent().getExtras().get("New");
        // The bar is shown before loadUrl so that it covers the web view until PageFinished.
        progressBar.setMessage(R.string.progress_dialog_message)
                .bindingView(content).setVisibility(View.VISIBLE);
        content.loadUrl(item.getUrl());

    }

    /**
     * 
     * 完成加载 
     *  
     * (non-Javadoc) 
     * @see    com.fendevex.wmy.widget.WidgetWebView.OnPageFinished#PageFinished() 
     *  
     */
    @Override
    public void PageFinished() {

        // Reached through WidgetWebView's OnPageFinished callback, registered in initListener.
        progressBar.setVisibility(View.GONE);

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

        // Both header buttons share this listener, so the view id picks the action.
        switch (view.getId()) {
        case R.id.window_header_back:
            finish();
            break;
        case R.id.window_header_right_button:
            ActionApp.INSTANCE.share(this);
            break;
        default:
            break;
        }

    }

}
