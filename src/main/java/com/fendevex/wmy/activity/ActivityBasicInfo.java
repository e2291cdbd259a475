/*
 * Shows the signed-in shop's basic details (balance, address, phone and name) and turns the links
 * in one fixed text view into tap-to-call actions for the enterprise phone. onCreate binds the
 * views, wires the listeners, binds the progress bar to the info panel and then requests the shop
 * with the stored id and session key. The shared connection listener fills the text views on
 * success. On failure or error it leaves the progress bar in its refresh state, from which
 * refurbish sends the same request again.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.action.AsyncEnterprise;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Enterprise;
import com.fendevex.wmy.model.Shop;
import com.fendevex.wmy.widget.WidgetProgressBar;

/**
 * 
 * 基本信息  
 *  
 */
public class ActivityBasicInfo extends ActivityCustom implements View.OnClickListener,
        WidgetProgressBar.OnRefurbish {

    /***返回按钮***/
    private View back;

    /***头部名字***/
    private TextView headerName;

    /***加载进度条***/
    private WidgetProgressBar progressBar;

    /***账户余额***/
    private TextView balance;

    /***地址***/
    private TextView address;

    /***电话***/
    private TextView phone;

    /***姓名***/
    private TextView name;
    
    /**
     * Text view holding linked text; initListener swaps its links for spans that dial the
     * enterprise phone.
     */
    private TextView html;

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
        setContentView(R.layout.activity_basic_info);
        // initView must run first, because initListener and initInfo use the fields it sets and
        // getDate uses the progress bar.
        initView();
        initListener();
        initInfo();
        getDate();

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
        headerName.setText(R.string.basic_info_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBar = (WidgetProgressBar) findViewById(R.id.basic_info_progress_bar);
        balance = (TextView) findViewById(R.id.basic_info_balance);
        address = (TextView) findViewById(R.id.basic_info_address);
        phone = (TextView) findViewById(R.id.basic_info_phone);
        name = (TextView) findViewById(R.id.basic_info_name);
        html = (TextView) findViewById(R.id.basic_html);

    }

    /**
     * 
     * 监听器 
     *  
     */
    private void initListener() {

        back.setOnClickListener(this);
        progressBar.setOnRefurbish(this);
        // Without LinkMovementMethod the clickable spans set below would not receive taps.
        html.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = html.getText();
        // Only styled text can carry URLSpans; plain text is left as it is.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) html.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // The copy keeps the characters, but clearSpans drops every span, so the old URL
            // targets no longer open; only the ranges recorded from sp get new spans.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (URLSpan url : urls) {
                // 点击链接时拨打企业电话
                ClickableSpan clickableSpan = new ClickableSpan(){
                    @Override
                    public void onClick(View widget) {
                        // Each tap builds a new AsyncEnterprise, and the number dialled comes from
                        // the enterprise handed to responseEnterprise, not from the link's URL.
                        new AsyncEnterprise(ActivityBasicInfo.this){
                            @Override
                            public void responseEnterprise(Enterprise enterprise) {
                                ActionApp.INSTANCE.startPhone(ActivityBasicInfo.this, enterprise.getI_phone());
                            }
                        };
                    }
                };
                // The new span covers exactly the original link's start and end in sp, so the
                // tappable text stays the same.
                style.setSpan(clickableSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                html.setText(style);
            }
        }
    }

    /**
     * 
     * 初始化信息 
     *  
     */
    private void initInfo() {

        progressBar
                .setMessage(R.string.progress_dialog_message)
                .bindingView(
                        findViewById(R.id.basic_info_info));

    }

    /**
     * 
     * 共用获取 
     *  
     */
    private void getDate() {

        progressBar.setVisibility(View.VISIBLE);
        // The stored id goes in as both the first and the third argument, with the session key in
        // between; the reply arrives at onConnentionListener.
        ConnAction.getInstance().GetShop(getWmyPreFerences().readId(),
                getWmyPreFerences().readSessionKey(),
                getWmyPreFerences().readId(), onConnentionListener);

    }

    /**
     * 
     * 刷新 
     *  
     * (non-Javadoc) 
     * @see    com.fendevex.wmy.widget.WidgetProgressBar.OnRefurbish#refurbish() 
     *  
     */
    @Override
    public void refurbish() {

        // Called by the progress bar when the user asks to retry; it repeats the same shop
        // request.
        getDate();

    }

    /**
     * 
     * Connection监听 
     *  
     */
    private OnConnentionListener onConnentionListener = new OnConnentionListener() {

        @Override
        public void onTrigger() {

            progressBar.showRefurbish();

        }

        @Override
        public void onSuccess(Object object) {

            Shop shop = (Shop) object;
            // The amount is shown with the 元 suffix, so an uprice of 12.5 reads "12.5元".
            balance.setText(shop.getUprice() + "元");
            address.setText(shop.getAddress());
            phone.setText(shop.getPhone());
            name.setText(shop.getName());
            // Only success hides the progress bar; onFail and onError keep it in its refresh state
            // for another try.
            progressBar.setVisibility(View.GONE);
            ActionApp.INSTANCE.showToast(ActivityBasicInfo.this,
                    R.string.toast_success);
            
        }

        @Override
        public void onFail() {

            progressBar.showRefurbish();
            ActionApp.INSTANCE.showToast(ActivityBasicInfo.this,
                    R.string.toast_fail);

        }

        @Override
        public void onError() {

            progressBar.showRefurbish();
            ActionApp.INSTANCE.showToast(ActivityBasicInfo.this,
                    R.string.toast_error);

        }

    };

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

        finish();

    }

}
