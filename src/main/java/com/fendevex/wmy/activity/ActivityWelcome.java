/*
 * Shows the welcome layout, then after DELAYED ms hands off to the home page through
 * checkStartActivity and closes itself.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * 欢迎页：短暂停留后打开首页（首次运行时先打开引导页）
 */
public class ActivityWelcome extends ActivityCustom {

    /**
     * Milliseconds the welcome picture stays.
     */
    private static final long DELAYED = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkStartActivity(ActivityHomePage.class, new Intent());
                // Finishing drops the welcome page from the back stack, so back does not return to
                // it.
                finish();
            }
        }, DELAYED);
    }
}
