/*
 * Shows one news article in a web view and hides the progress overlay once the page finishes
 * loading. initInfo builds the page address from the id in the "New" string extra. The header back
 * button opens ActivityHomePage with new-task and clear-top flags and then finishes this screen,
 * so the user goes to the home page instead of the previous screen. The layout and header strings
 * are the same ones the today-news details screen uses.
 */
package com.fendevex.wmy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;

public class ActivityTodayNews extends ActivityCustom implements View.OnClickListener, WidgetWebView.OnPageFinished {

    private View back;
    private TextView headerName;
    private Button share;
    private WidgetProgressBar progressBar;
    private WidgetWebView content;

    /**
     * 入口函数
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_wmy_details);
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
        headerName.setText(R.string.today_wmy_details_header_name);
        headerName.setVisibility(View.VISIBLE);
        share = (Button) findViewById(R.id.window_header_right_button);
        share.setText(R.string.today_wmy_details_share);
        // The share button starts hidden, so its click case can run only if the button is made
        // visible.
        share.setVisibility(View.GONE);

        progressBar = (WidgetProgressBar) findViewById(R.id.today_wmy_details_progress_bar);
        content = (WidgetWebView) findViewById(R.id.today_wmy_details_content);
    }


    /**
     * 初始化监听
     */
    private void initListener() {
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        content.setOnPageFinished(this);
    }


    /**
     * 初始化数据
     */
    private void initInfo() {
        // The overlay covers the web view until PageFinished hides it.
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(content).setVisibility(View.VISIBLE);

        // If the "New" extra is missing, id is null and string concatenation puts the text "null"
        // into the query.
        String id = getIntent().getStringExtra("New");
        String url = "http://api.appserver.example:82/api/news/?id=" + id;
        content.loadUrl(url);
    }


    /**
     * 网页加载完成
     */
    @Override
    public void PageFinished() {
        // Called through the OnPageFinished listener that was registered on the web view in
        // initListener.
        progressBar.setVisibility(View.GONE);
    }


    private Context context = this;

    /**
     * 分享 / 返回首页
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_header_right_button:
                ActionApp.INSTANCE.share(this);
                break;
            case R.id.window_header_back:
                Intent intentWeb = new Intent();
                // With CLEAR_TOP, any activities above an existing home page in the task are
                // removed, so going back leaves the home page on top.
                intentWeb.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentWeb.setClass(context, ActivityHomePage.class);
                context.startActivity(intentWeb);
                finish();
                break;
        }
    }
}
