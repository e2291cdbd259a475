/*
 * Loads one web page with a progress overlay and handles back in one of two ways. Which page loads
 * depends on the intent. The "yinsi" and "moreyinsi" string extras both open the same fixed
 * privacy page. Otherwise the page comes from the url of the New object in the "New" extra. When
 * "yinsi" is present, both the header back button and any key press open a confirm dialog instead
 * of leaving. Choosing the positive button stores false through saveIsFirst and closes this
 * screen. Choosing the negative button also finishes the activity held in
 * ActivityHomePage.activityHomePage.
 */
package com.fendevex.wmy.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetWebView;

public class ActivityTodayWmyDetails extends ActivityCustom implements View.OnClickListener, WidgetWebView.OnPageFinished {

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
        // The overlay stays over the web view until PageFinished hides it.
        progressBar.setMessage(R.string.progress_dialog_message).bindingView(content).setVisibility(View.VISIBLE);
        if (getIntent().getStringExtra("yinsi") != null) {
            content.loadUrl("http://api.appserver.example:82/privacy.html");
        } else if (getIntent().getStringExtra("moreyinsi") != null) {
            content.loadUrl("http://api.appserver.example:82/privacy.html");
        } else {
            // This branch runs when neither privacy extra is present, so the intent must then
            // carry a New under "New"; without any extras, getExtras() returns null and this
            // throws.
            New news = (New) getIntent().getExtras().get("New");
            content.loadUrl(news.getUrl());
        }

    }


    /**
     * 网页加载完成
     */
    @Override
    public void PageFinished() {
        progressBar.setVisibility(View.GONE);
    }


    /**
     * 分享 / 返回
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The share button is hidden in initView, so in practice only the back case is reached.
        switch (v.getId()) {
            case R.id.window_header_right_button:
                ActionApp.INSTANCE.share(this);
                break;
            case R.id.window_header_back:
                // Only the "yinsi" entry asks for agreement before closing; "moreyinsi" and news
                // pages simply finish.
                if (getIntent().getStringExtra("yinsi") != null) {
                    exit();
                }else {
                    finish();
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In "yinsi" mode every key, not only back, opens the dialog and is consumed by returning
        // true; in other modes the default handling applies.
        if (getIntent().getStringExtra("yinsi") != null) {
            exit();
        }else {
            return super.onKeyDown(keyCode, event);

        }
        return true;
    }

    /**
     * Builds and shows the agreement dialog; it does not close the screen until one of the buttons
     * is chosen.
     */
    private void exit() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(ActivityTodayWmyDetails.this);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("是否同意");
        normalDialog.setPositiveButton("同意",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing false with saveIsFirst records the agreement before the screen
                        // closes.
                        getWmyPreFerences().saveIsFirst(false);
                        finish();
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining closes the home page through its static reference as well as
                        // this screen.
                        ActivityHomePage.activityHomePage.finish();
                        ActivityTodayWmyDetails.this.finish();

                    }
                });
        // 显示
        normalDialog.show();
    }
}
