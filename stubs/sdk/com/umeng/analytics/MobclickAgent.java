// Stand-in for the Umeng analytics SDK: remembers the resumed context; sends nothing.
package com.umeng.analytics;

import android.content.Context;
import java.lang.ref.WeakReference;

public final class MobclickAgent {
    private static WeakReference<Context> resumed;
    private static int sessions;

    private MobclickAgent() {
    }

    public static synchronized void onResume(Context context) {
        resumed = new WeakReference<>(context);
        sessions++;
    }

    public static synchronized void onPause(Context context) {
        if (resumed != null && resumed.get() == context)
            resumed = null;
    }
}
