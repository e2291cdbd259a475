/*
 * Base class for the app's screens. It creates the WmyPreFerences store that subclasses read,
 * gives access to the Wmy application object, and reports resume and pause to MobclickAgent.
 * checkStartActivity gates two destinations: the home page goes through the guide until the guide
 * has been seen, and the alliance business page goes through a stored-credential login or the
 * login screen. logout clears the stored account and marks it cancelled so auto-login is skipped.
 * Subclasses that call setBackEnabled(true) turn Back into a press-twice exit.
 */
package com.fendevex.wmy.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.umeng.analytics.MobclickAgent;
import com.fendevex.wmy.Wmy;
import com.fendevex.wmy.WmyPreFerences;
import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.User;
import com.fendevex.wmy.util.UtilData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * Activity基类   
 *  
 */
public class ActivityCustom extends Activity {

    /*** 退出程序标志***/
    private boolean isExit = false;

    /***返回按钮可用***/
    private boolean backEnabled;

    /*** 登陆Dialog***/
    private ProgressDialog progressDialog;

    /*** 首选项***/
    private WmyPreFerences wmyPreFerences;

    /**
     * 
     * Called when the activity is first created. 
     *  
     * (non-Javadoc) 
     * @see    android.app.Activity#onCreate(android.os.Bundle) 
     * @param  arg0 
     */
    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        // Subclasses must call super.onCreate first, as the screens here do, or getWmyPreFerences
        // returns null.
        wmyPreFerences = new WmyPreFerences(this);

    }

    /**
     * 
     * 获取系统时间 
     *  
     * @return 
     */
    public String getSystemTime() {

        // "HH" is the 24-hour clock, so 14:05:09 stays 14:05:09. Four spaces separate date and
        // time.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd    HH:mm:ss");
        return sDateFormat.format(new Date());

    }

    /**
     * 
     * 获取应用程序实例
     *  
     * @return 
     */
    public Wmy getWmy() {

        // The cast throws ClassCastException if the application object is not a Wmy.
        return (Wmy) getApplication();

    }

    /**
     * 
     * 获取配置信息实例
     *  
     * @return 
     */
    public WmyPreFerences getWmyPreFerences() {

        return wmyPreFerences;

    }

    /**
     * 
     * 设置返回按钮可用标志
     *  
     * @param backEnabled 是否可用
     */
    public void setBackEnabled(boolean backEnabled) {

        // When true, Back becomes the two-press exit; other keys go on to the system.
        this.backEnabled = backEnabled;

    }

    /**
     * 
     * 退出
     *  
     */
    public void logout() {

        // Setting isCancel to true makes checkStartActivity go straight to the login screen
        // instead of trying the stored password; every other account field is overwritten with an
        // empty string.
        getWmy().setLogin(false);
        wmyPreFerences.saveIsCancel(true).savePassword("").saveId("")
                .saveSessionKey("").saveName("").saveHaId("").saveAddress("")
                .savePhone("").saveMoney("");

    }

    /**
     * 
     * 检查开启Activity
     *  
     * @param clazz 开启的Class
     * @param intent 传递的数据
     */
    public void checkStartActivity(final Class<?> clazz, final Intent intent) {

        // The class is set first so that the plain startActivity calls below open clazz; the
        // redirects replace it and pass clazz along under "Class". A class other than the two
        // checked starts nothing.
        intent.setClass(this, clazz);
        if (clazz.equals(ActivityHomePage.class)) {
            // Until the guide has been seen, a home page request becomes ActivityGuide, with the
            // home page class as its extra.
            if (!wmyPreFerences.readIsGuide()) {
                intent.setClass(this, ActivityGuide.class).putExtra("Class",
                        clazz);
            }
            startActivity(intent);
        } else if (clazz.equals(ActivityAllianceBusiness.class)) {
            if (!getWmy().isLogin()) {
                // Not logged in for this run and not cancelled either: log in with the saved user
                // name, password and haId while the header progress bar spins.
                if (!wmyPreFerences.readIsCancel()) {
                    // The current layout must contain the header's right progress bar, or this
                    // view is null.
                    final View progressBar = findViewById(R.id.window_header_right_progress_bar);
                    progressBar.setVisibility(View.VISIBLE);
                    ConnAction.getInstance().Login(
                            wmyPreFerences.readUserName(),
                            wmyPreFerences.readPassword(),
                            wmyPreFerences.readHaId(), new OnConnentionListener() {

                                @Override
                                public void onTrigger() {

                                    progressBar.setVisibility(View.GONE);

                                }

                                @Override
                                public void onSuccess(Object object) {

                                    // The reply's user fields replace the stored ones, session key
                                    // included, before the original intent is started.
                                    User user = (User) object;
                                    getWmy().setLogin(true);
                                    wmyPreFerences.saveIsCancel(false)
                                            .saveId(user.getId())
                                            .saveSessionKey(
                                                    user.getSessionKey())
                                            .saveName(user.getName())
                                            .saveHaId(user.getHaId())
                                            .saveAddress(user.getAddress())
                                            .savePhone(user.getPhone())
                                            .saveMoney(user.getMoney());
                                    startActivity(intent);

                                }

                                @Override
                                public void onFail() {

                                    // A rejected login clears the stored account and sends the
                                    // user to the login screen with the intended class.
                                    logout();
                                    startActivity(intent.setClass(
                                            ActivityCustom.this,
                                            ActivityLogin.class).putExtra(
                                            "Class", clazz));
                                    ActionApp.INSTANCE.showToast(
                                            ActivityCustom.this,
                                            R.string.login_toast_fail);

                                }

                                @Override
                                public void onError() {

                                    // On error only a toast appears; nothing is started and the
                                    // saved account is kept.
                                    ActionApp.INSTANCE.showToast(
                                            ActivityCustom.this,
                                            R.string.toast_error);

                                }

                            });
                } else {
                    startActivity(intent.setClass(this, ActivityLogin.class)
                            .putExtra("Class", clazz));
                }
            } else {
                startActivity(intent);
            }
        }

    }

    /**
     * 
     * 点击两次退出 
     *  
     */
    private void exitByTwoClick() {

        if (!isExit) {
            // The first press sets the flag and the timer clears it 2000 ms later, so a second
            // press at 1500 ms exits while one at 2500 ms only shows the toast again.
            isExit = !isExit;
            Toast.makeText(getApplicationContext(), "再次点击退出程序",
                    Toast.LENGTH_SHORT).show();
            new Timer().schedule(new TimerTask() {

                @Override
                public void run() {

                    isExit = false;

                }

            }, 2000);
        } else {
            // Exiting deletes the images kept by UtilData, finishes this screen and ends the
            // process.
            UtilData.INSTANCE.deleteAllImage();
            finish();
            System.exit(0);
        }

    }

    /**
     * 
     * 按键按下 
     *  
     * (non-Javadoc) 
     * @see    android.app.Activity#onKeyDown(int, android.view.KeyEvent) 
     * @param  keyCode 
     * @param  event 
     * @return 
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = false;
        if (backEnabled) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is reported handled, so the system does not also close the screen on the
                // first press.
                exitByTwoClick();
            }
            // Other keys (volume and the rest) go on to the system.
            handled = keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }

    /**
     * 
     * 页面开始 
     *  
     * (non-Javadoc) 
     * @see    android.app.Activity#onResume() 
     *  
     */
    @Override
    protected void onResume() {

        super.onResume();
        MobclickAgent.onResume(this);

    }

    /**
     * 
     * 页面结束 
     *  
     * (non-Javadoc) 
     * @see    android.app.Activity#onPause() 
     *  
     */
    @Override
    protected void onPause() {

        super.onPause();
        MobclickAgent.onPause(this);

    }

}
