/*
 * Menu screen where each row opens another screen, shares the app, shows a QR code dialog or
 * checks for updates. The update row binds a small spinner to itself and sends a version request;
 * onTrigger hides the spinner, and toasts report the outcome.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.dialog.DialogQRCode;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

public class ActivityMore extends ActivityCustom implements
        View.OnClickListener {

    private View back;
    private TextView headerName;

    private WidgetProgressBarSmall progressBarSmall;
    private View share;
    private View aboutWmy;
    private View aboutMy;
    private View qrCodeShare;
    private View update;
    private View yinsi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Nothing is requested at start; the only network call is the update check in onClick.
        initView();
        initListener();
    }

    private void initView() {
        back = findViewById(R.id.window_header_back);
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);
        headerName.setText(R.string.more_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);
        share = findViewById(R.id.more_share);
        aboutWmy = findViewById(R.id.more_about_wmy);
        aboutMy = findViewById(R.id.more_about_my);
        qrCodeShare = findViewById(R.id.more_qr_code_share);
        update = findViewById(R.id.more_update);
        yinsi=findViewById(R.id.more_yinsi);
    }

    private void initListener() {
        // Every row, back included, goes to the single onClick below, which switches on the view
        // id.
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        aboutWmy.setOnClickListener(this);
        aboutMy.setOnClickListener(this);
        qrCodeShare.setOnClickListener(this);
        update.setOnClickListener(this);
        yinsi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_header_back:
                super.finish();
                break;

            case R.id.more_share:
                // Shares through the app-wide action, with this activity as the context.
                ActionApp.INSTANCE.share(this);
                break;
            // The about_wmy row opens ActivityContactWmy, and the about_my row below opens
            // ActivityAboutWmy.
            case R.id.more_about_wmy:
                super.startActivity(new Intent(this, ActivityContactWmy.class));
                break;
            case R.id.more_about_my:
                super.startActivity(new Intent(this, ActivityAboutWmy.class));
                break;

            case R.id.more_qr_code_share:
                // A new dialog is built on each tap.
                new DialogQRCode(this).show();
                break;
            case R.id.more_yinsi:
                // Opens the same details screen as the home page prompt, but under the key
                // "moreyinsi" instead of "yinsi"; both carry the value "yinsi".
                super.startActivity(new Intent(this,ActivityTodayWmyDetails.class).putExtra("moreyinsi","yinsi"));
                break;

            case R.id.more_update:
                // Binds the small spinner to the update row and then shows it; onTrigger below
                // hides it again.
                progressBarSmall.bindingViewClickable(update)
                        .setVisibility(View.VISIBLE);
                // Sends the version request with argument 1. The result passed to onSuccess is not
                // read, and any success shows one fixed short toast.
                ConnAction.getInstance().Version(1, new OnConnentionListener() {
                    @Override
                    public void onTrigger() {
                        progressBarSmall.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(Object object) {
                        Toast.makeText(ActivityMore.this, "当前版本为最新", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail() {
                        ActionApp.INSTANCE.showToast(ActivityMore.this, R.string.toast_fail);
                    }

                    @Override
                    public void onError() {
                        ActionApp.INSTANCE.showToast(ActivityMore.this, R.string.toast_error);
                    }
                });
                break;
        }
    }
}
