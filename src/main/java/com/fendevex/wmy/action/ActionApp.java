/*
 * Singleton enum of app-wide actions; each method builds a Toast or Intent from the given context
 * and fires it at once, keeping no state between calls.
 */
package com.fendevex.wmy.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.fendevex.wmy.activity.R;

/**
 * 应用内共用的动作：提示、分享、拨号、访问网页、支付
 */
public enum ActionApp {
    INSTANCE;

    /**
     * 支付宝的包名
     */
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public void showToast(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * 通过系统的分享选择器分享应用
     */
    public void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        // The chooser lets the user pick a target app each time; the shared text is only the app's
        // name.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.more_share)));
    }

    /**
     * 打开拨号界面
     */
    public void startPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 用浏览器打开网页
     */
    public void visitWeb(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 支付：已安装支付宝时打开它，否则提示未安装
     */
    public void isAvilible(Context context) {
        // Null when the package is not installed or has no launch activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(ALIPAY_PACKAGE);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "未安装支付宝", Toast.LENGTH_SHORT).show();
        }
    }
}
