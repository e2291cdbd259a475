/*
 * Contact page that loads the enterprise record and turns each row into an action: about page,
 * phone call, map point, QR code dialog, microblog and website. getDate creates an AsyncEnterprise
 * whose callbacks show the progress bar during the load and switch it to the retry state on
 * failure. On success they store the enterprise and hide the bar. refurbish repeats the load, and
 * the row handlers in onClick read the stored enterprise.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.action.AsyncEnterprise;
import com.fendevex.wmy.dialog.DialogQRCode;
import com.fendevex.wmy.model.Enterprise;
import com.fendevex.wmy.widget.WidgetProgressBar;

/**
 *
 * 联系我们 
 *  
 */
public class ActivityContactWmy extends ActivityCustom implements
        View.OnClickListener, WidgetProgressBar.OnRefurbish {

    /***返回按钮***/
    private View back;

    /***头部名字***/
    private TextView headerName;

    /***加载进度条***/
    private WidgetProgressBar progressBar;

    /***简介***/
    private View introduction;

    /***电话***/
    private View phone;

    /***地址***/
    private View address;

    /***添加微信好友***/
    private View addFriends;

    /***新浪微博***/
    private View microblog;

    /***访问网站***/
    private View visitWebsite;

    /***企业信息***/
    private Enterprise enterprise;

    /**
     * Called when the activity is first created.
     *
     * @param arg0
     *
     * @see com.fendevex.wmy.activity.ActivityCustom#onCreate(android.os.Bundle) 
     *  
     */
    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.activity_contact_wmy);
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
        headerName.setText(R.string.contact_wmy_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBar = (WidgetProgressBar) findViewById(R.id.contact_wmy_progress_bar);
        introduction = findViewById(R.id.contact_wmy_introduction);
        phone = findViewById(R.id.contact_wmy_phone);
        address = findViewById(R.id.contact_wmy_address);
        addFriends = findViewById(R.id.contact_wmy_add_weixin_friends);
        microblog = findViewById(R.id.contact_wmy_sina_microblog);
        visitWebsite = findViewById(R.id.contact_wmy_visit_website);

    }

    /**
     * 
     * 监听器 
     *  
     */
    private void initListener() {

        back.setOnClickListener(this);
        introduction.setOnClickListener(this);
        phone.setOnClickListener(this);
        address.setOnClickListener(this);
        addFriends.setOnClickListener(this);
        microblog.setOnClickListener(this);
        visitWebsite.setOnClickListener(this);
        progressBar.setOnRefurbish(this);

    }

    /**
     * 
     * 初始化信息 
     *  
     */
    private void initInfo() {

        progressBar.setMessage(R.string.progress_dialog_message).bindingView(
                findViewById(R.id.contact_wmy_info));
        // The bar is bound to the info panel before loading, so onNetworkLoad finds it ready.
        getDate();

    }

    /**
     * 
     * 共用获取 
     *  
     */
    private void getDate() {

        // Only callbacks are overridden here; nothing is called on the object after it is
        // constructed.
        new AsyncEnterprise(this) {

            @Override
            public void onNetworkLoad() {

                progressBar.setVisibility(View.VISIBLE);

            }

            @Override
            public void onNetworkFail() {

                progressBar.showRefurbish();

            }

            @Override
            public void responseEnterprise(Enterprise enterprise) {

                // The outer-class qualifier is needed because the parameter has the same name as
                // the field.
                ActivityContactWmy.this.enterprise = enterprise;
                progressBar.setVisibility(View.GONE);

            }

        };

    }

    /**
     * 刷新
     *
     */
    @Override
    public void refurbish() {

        getDate();

    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     *
     */
    @Override
    public void onClick(View view) {

        // Every case except introduction and back reads enterprise, which stays null until
        // responseEnterprise has run.
        switch (view.getId()) {
        case R.id.contact_wmy_introduction:
            startActivity(new Intent(this, ActivityAboutWmy.class));
            break;
        case R.id.contact_wmy_phone:
            ActionApp.INSTANCE.startPhone(this, enterprise.getI_phone());
            break;
        case R.id.contact_wmy_address:
            // Passes the enterprise coordinates as c_x and c_y, plus a fixed display name, to
            // ActivityShopPoint.
            startActivity(new Intent(this, ActivityShopPoint.class).putExtra(
                    "c_x", enterprise.getC_x()).putExtra("c_y",
                    enterprise.getC_y()).putExtra("name", "示例商户"));
            break;
        case R.id.contact_wmy_add_weixin_friends:
            // The QR image address is the weixin_img path appended to a fixed server base; the
            // account text comes from the weixin field.
            new DialogQRCode(this).setQRCode(
                    "http://api.shop.example:82/" + enterprise.getWeixin_img())
                    .setAccount(enterprise.getWeixin()).show();
            break;
        case R.id.contact_wmy_sina_microblog:
            // Both web rows hand a field straight to visitWeb: weibo for the microblog row and
            // i_web for the website row.
            ActionApp.INSTANCE.visitWeb(this, enterprise.getWeibo());
            break;
        case R.id.contact_wmy_visit_website:
            ActionApp.INSTANCE.visitWeb(this, enterprise.getI_web());
            break;
        case R.id.window_header_back:
            finish();
            break;
        default:
            break;
        }

    }

}
