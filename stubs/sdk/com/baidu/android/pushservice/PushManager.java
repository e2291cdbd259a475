// Stand-in for the Baidu Push SDK: keeps notification builders by id; there is no push service.
package com.baidu.android.pushservice;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class PushManager {
    private static final Map<Integer, CustomPushNotificationBuilder> builders = new HashMap<>();

    private PushManager() {
    }

    public static synchronized void setNotificationBuilder(Context context, int id,
            CustomPushNotificationBuilder builder) {
        builders.put(id, builder);
    }
}
