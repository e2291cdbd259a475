/*
 * Delivers the enterprise details to responseEnterprise. It uses the copy cached on the activity's
 * getWmy() when present; otherwise it requests the details through ConnAction.About and caches the
 * result. All work starts in the constructor, so creating the object is the whole call.
 */
package com.fendevex.wmy.action;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.activity.ActivityCustom;
import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Enterprise;

/**
 * 获取企业信息：已取得时直接交给responseEnterprise，否则从网络获取并保存在Wmy中
 */
public abstract class AsyncEnterprise {

    private ActivityCustom activity;

    public AsyncEnterprise(ActivityCustom activity) {
        this.activity = activity;
        // Overrides invoked from this constructor run before the subclass's own field
        // initializers.
        Enterprise enterprise = activity.getWmy().getEnterprise();
        if (enterprise != null) {
            responseEnterprise(enterprise);
        } else {
            onNetworkLoad();
            // This class's field initializers have already run, so onConnentionListener is set
            // here.
            ConnAction.getInstance().About(onConnentionListener);
        }
    }

    private OnConnentionListener onConnentionListener = new OnConnentionListener() {
        @Override
        public void onTrigger() {
        }

        @Override
        public void onSuccess(Object object) {
            // The listener must deliver an Enterprise on success; any other type throws
            // ClassCastException.
            Enterprise enterprise = (Enterprise) object;
            activity.getWmy().setEnterprise(enterprise);
            responseEnterprise(enterprise);
        }

        @Override
        public void onFail() {
            onNetworkFail();
            ActionApp.INSTANCE.showToast(activity, R.string.toast_fail);
        }

        @Override
        public void onError() {
            onNetworkFail();
            ActionApp.INSTANCE.showToast(activity, R.string.toast_error);
        }
    };

    /**
     * 开始从网络获取
     */
    public void onNetworkLoad() {
    }

    /**
     * 网络获取失败
     */
    public void onNetworkFail() {
    }

    public abstract void responseEnterprise(Enterprise enterprise);
}
