/*
 * Lets the signed-in user change the password. The three fields are read only when the alter view
 * is clicked. onClick then shows the header spinner and sends the old, new and confirmation
 * values, with the stored id and session key, through ConnAction.SetPassword. The listener hides
 * the spinner in onTrigger and closes the page with a success toast in onSuccess. On failure or
 * error it shows a toast and leaves the entered text in place.
 */
package com.fendevex.wmy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

/**
 * 我的·设置·密码设置页面
 */
public class ActivityPasswordSetting extends ActivityCustom implements View.OnClickListener {
    private WidgetProgressBarSmall progressBarSmall;// 进度条
    private View back;// 头·返回
    private TextView headerName;// 头·名称
    private EditText oldPassword;// 我的·设置·密码设置页面·旧密码
    private EditText newPassword;// 我的·设置·密码设置页面·新密码
    private EditText confirmNewPassword;// 我的·设置·密码设置页面·确认新密码
    private View alter;// 我的·设置·密码设置页面·修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_setting);

        initView();
        // There is no initInfo step, because nothing is loaded until the user submits.
        initListener();
    }

    /**
     * 初始化·视图
     */
    private void initView() {
        back = findViewById(R.id.window_header_back);// 头·返回
        back.setVisibility(View.VISIBLE);
        headerName = (TextView) findViewById(R.id.window_header_name);// 头·名称
        headerName.setText(R.string.password_setting_header_name);
        headerName.setVisibility(View.VISIBLE);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);// 头·进度条
        oldPassword = (EditText) findViewById(R.id.password_settting_old_password);// 我的·设置·密码设置页面·旧密码
        newPassword = (EditText) findViewById(R.id.password_settting_new_password);// 我的·设置·密码设置页面·新密码
        confirmNewPassword = (EditText) findViewById(R.id.password_settting_confirm_new_password);// 我的·设置·密码设置页面·确认新密码
        alter = findViewById(R.id.password_setting_alter);// 我的·设置·密码设置页面·修改
    }

    /**
     * 初始化·监听器
     */
    private void initListener() {
        back.setOnClickListener(this);// 头·返回
        alter.setOnClickListener(this);// 我的·设置·密码设置页面·修改
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.window_header_back:// 头·返回
                finish();
                break;
            case R.id.password_setting_alter:// 我的·设置·密码设置页面·修改
                // bindingViewClickable returns the bar, so this one chain both binds the alter
                // button and shows the spinner before the request starts.
                progressBarSmall.bindingViewClickable(alter).setVisibility(View.VISIBLE);
                // The three strings are sent as typed, empty ones included; this class compares
                // nothing itself.
                ConnAction.getInstance().SetPassword(getWmyPreFerences().readId(),
                        getWmyPreFerences().readSessionKey(), oldPassword.getText().toString(), newPassword.getText()
                                .toString(), confirmNewPassword.getText().toString(), new OnConnentionListener() {

                            @Override
                            public void onTrigger() {
                                progressBarSmall.setVisibility(View.GONE);
                            }

                            @Override
                            public void onSuccess(Object object) {
                                // The toast is shown after finish. A toast is not tied to the
                                // activity's window, so it still appears over the screen that
                                // comes back into view.
                                ActivityPasswordSetting.this.finish();
                                ActionApp.INSTANCE.showToast(ActivityPasswordSetting.this,
                                        R.string.password_setting_toast_success);
                            }

                            @Override
                            public void onFail() {
                                // A failure leaves the fields filled, so the user can correct them
                                // and press alter again.
                                ActionApp.INSTANCE.showToast(ActivityPasswordSetting.this,
                                        R.string.password_setting_toast_fail);
                            }

                            @Override
                            public void onError() {
                                ActionApp.INSTANCE.showToast(ActivityPasswordSetting.this, R.string.toast_error);
                            }
                        });
                break;
        }
    }

}
