// Stand-in for Trinea's Android common library: holds the image cache's callback interface.
package cn.trinea.android.common.service.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import cn.trinea.android.common.entity.FailedReason;
import java.io.Serializable;

/**
 * Unlike Trinea's class, this one cannot be instantiated and caches nothing.
 */
public final class ImageMemoryCache {
    private ImageMemoryCache() {
    }

    public interface OnImageCallbackListener extends Serializable {
        void onPreGet(String imageUrl, View view);

        void onGetSuccess(String imageUrl, Drawable imageDrawable, View view, boolean isInCache);

        void onGetFailed(String imageUrl, Drawable imageDrawable, View view,
                FailedReason failedReason);

        void onGetNotInCache(String imageUrl, View view);
    }
}
