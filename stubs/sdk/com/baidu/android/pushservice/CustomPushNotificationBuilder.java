// Stand-in for the Baidu Push SDK: the layout, ids and flags for custom push notifications.
package com.baidu.android.pushservice;

/**
 * Values are only stored here; unlike the Baidu SDK's builder, nothing builds a notification from
 * them.
 */
public class CustomPushNotificationBuilder {
    final int layoutId, iconId, titleId, textId;
    int notificationFlags, notificationDefaults, statusbarIcon, layoutDrawable;

    public CustomPushNotificationBuilder(int layoutId, int iconId, int titleId, int textId) {
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.titleId = titleId;
        this.textId = textId;
    }

    public void setNotificationFlags(int flags) {
        notificationFlags = flags;
    }

    public void setNotificationDefaults(int defaults) {
        notificationDefaults = defaults;
    }

    public void setStatusbarIcon(int iconId) {
        statusbarIcon = iconId;
    }

    public void setLayoutDrawable(int drawableId) {
        layoutDrawable = drawableId;
    }
}
