/*
 * Home screen. It loads banner adverts, sends each menu tile to its screen, and sets up the push
 * notification layout. onCreate wires the views, then the listeners, then starts the banner
 * request. It also posts a delayed message; the handler turns that message into a centered prompt
 * over a dimmed window, but only while the stored readIsFirst flag is true. The prompt's two texts
 * either open a details screen or close this one, and onDestroy drops the message if it is still
 * pending.
 */
package com.fendevex.wmy.activity;

import android.app.Notification;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.widget.WidgetAdvert;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

import java.util.List;

public class ActivityHomePage extends ActivityCustom implements
        View.OnClickListener {
    /**
     * Points at the instance created most recently; it is assigned in onCreate.
     */
    public static ActivityHomePage activityHomePage = null;
    private PopupWindow popupWindow;
    private TextView textView;
    private TextView twoTv;
    private WidgetProgressBarSmall progressBarSmall;
    private WidgetAdvert advert;
    private View todayWmy;
    private View delicious;
    private View popularity;
    private View carnival;
    private View shopSearch;
    private View wealth;
    private View allianceBusiness;
    private View contactWmy;
    private View more;
    /**
     * Created on the main thread together with the activity, so handleMessage runs there and may
     * touch views and the window.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 is posted from initView with a one-second delay. The prompt and
                    // the 0.5 dimming appear only while readIsFirst returns true.
                    if (getWmyPreFerences().readIsFirst()) {
                        showDialog();
                        bgAlpha(0.5f);
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The resources and package name are read first because the push builder below looks up
        // its layout, view and drawable ids by name; getIdentifier returns 0 for a name it cannot
        // find.
        Resources resource = this.getResources();
        String pkgName = this.getPackageName();
        activityHomePage = this;
        setContentView(R.layout.activity_home_page);
        super.setBackEnabled(true);
        initView();
        initListener();
        initInfo();
        //百度推送(begin)
        CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
                resource.getIdentifier("notification_custom_builder", "layout", pkgName),
                resource.getIdentifier("notification_icon", "id", pkgName),
                resource.getIdentifier("notification_title", "id", pkgName),
                resource.getIdentifier("notification_text", "id", pkgName));
        /* 指定通知栏布局对象参数　*/
        cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
        // With auto-cancel set, tapping the notification clears it; it also plays the default
        // sound and vibration, and the status bar icon is the app's own icon.
        cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        cBuilder.setStatusbarIcon(this.getApplicationInfo().icon);

        cBuilder.setLayoutDrawable(resource.getIdentifier(
                "simple_notification_icon", "drawable", pkgName));

        // Registers the builder with the push manager under id 1.
        PushManager.setNotificationBuilder(this, 1, cBuilder);
        //百度推送(end)
    }

    private void initView() {
        findViewById(R.id.window_header_logo).setVisibility(View.VISIBLE);
        progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);
        advert = (WidgetAdvert) findViewById(R.id.home_page_advert);
        todayWmy = findViewById(R.id.home_page_today_wmy);
        delicious = findViewById(R.id.home_page_delicious);
        popularity = findViewById(R.id.home_page_popularity);
        carnival = findViewById(R.id.home_page_carnival);
        shopSearch = findViewById(R.id.home_page_shop_search);
        wealth = findViewById(R.id.home_page_wealth);
        allianceBusiness = findViewById(R.id.home_page_alliance_business);
        contactWmy = findViewById(R.id.home_page_contact_wmy);
        more = findViewById(R.id.home_page_more);

        // Message 0 reaches popupHandler one second later; onDestroy removes it if the page closes
        // before then.
        popupHandler.sendEmptyMessageDelayed(0, 1000);
    }


    private void bgAlpha(float f) {
        // Changes the alpha of the whole window by writing its attributes back: 1 is fully opaque,
        // 0.5 is half.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }


    private void showDialog() {
        // The popup and its listeners are built only on the first call; later calls just show the
        // existing popup again.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_is_first, null);
            textView = (TextView) view.findViewById(R.id.dialog_first_tv);
            twoTv = (TextView) view.findViewById(R.id.dialog_two_tv);
            popupWindow = new PopupWindow(view);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // The dismiss listener restores full opacity however the popup closes.
                    bgAlpha(1f); //0.0-1.0
                }
            });
            // With focus and outside touches turned off, the popup takes no key events and outside
            // taps do not close it. Here only the first text's click dismisses it; the second text
            // finishes the activity.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setTouchable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        bgAlpha(1f);
                    }
                    // The details screen opens with extra "yinsi" set to "yinsi", whether or not
                    // the popup was still showing.
                    startActivity(new Intent(ActivityHomePage.this, ActivityTodayWmyDetails.class).putExtra("yinsi", "yinsi"));
                }
            });
            twoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                bgAlpha(1f);
            }
        }
        // Placed centered on the decor view with no offset, so it sits in the middle of the whole
        // window.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initListener() {
        todayWmy.setOnClickListener(this);
        delicious.setOnClickListener(this);
        popularity.setOnClickListener(this);
        carnival.setOnClickListener(this);
        shopSearch.setOnClickListener(this);
        wealth.setOnClickListener(this);
        allianceBusiness.setOnClickListener(this);
        contactWmy.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    private void initInfo() {
        progressBarSmall.setVisibility(View.VISIBLE);
        // The small header spinner stays visible until this request's onTrigger hides it; the
        // outcome callbacks only fill the advert or show a toast.
        ConnAction.getInstance().Banner(new OnConnentionListener() {
            @Override
            public void onTrigger() {
                progressBarSmall.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Object object) {
                // The result is cast to a raw List and handed straight to the advert widget.
                advert.show((List) object);
                ActionApp.INSTANCE.showToast(ActivityHomePage.this, R.string.toast_success);
            }

            @Override
            public void onFail() {
                ActionApp.INSTANCE.showToast(ActivityHomePage.this, R.string.toast_fail);
            }

            @Override
            public void onError() {
                ActionApp.INSTANCE.showToast(ActivityHomePage.this, R.string.toast_error);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_page_today_wmy:
                super.startActivity(new Intent(this, ActivityTodayWmy.class));
                break;
            case R.id.home_page_delicious:
                super.startActivity(new Intent(this, ActivityDelicious.class));
                break;
            case R.id.home_page_popularity:
                super.startActivity(new Intent(this, ActivityPopularity.class));
                break;
            case R.id.home_page_carnival:
                super.startActivity(new Intent(this, ActivityCarnival.class));
                break;
            case R.id.home_page_shop_search:
                // This tile opens nothing; it only shows a fixed short toast.
                Toast.makeText(ActivityHomePage.this, "该功能暂未开通", Toast.LENGTH_SHORT).show();
                break;
            case R.id.home_page_wealth:
                super.startActivity(new Intent(this, ActivityWealth.class));
                break;
            case R.id.home_page_alliance_business:
                // Unlike the other tiles, this one goes through checkStartActivity with an empty
                // Intent instead of starting its screen directly.
                super.checkStartActivity(ActivityAllianceBusiness.class, new Intent());
                break;
            case R.id.home_page_contact_wmy:
                super.startActivity(new Intent(this, ActivityContactWmy.class));
                break;
            case R.id.home_page_more:
                super.startActivity(new Intent(this, ActivityMore.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The first-run prompt may still be waiting; a closed page shows none.
        popupHandler.removeMessages(0);
        super.onDestroy();
    }

}
