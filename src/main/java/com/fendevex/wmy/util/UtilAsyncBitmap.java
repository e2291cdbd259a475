/*
 * Wraps one ImageCache so views can have images loaded asynchronously from URLs. init must run
 * before any get: it gives the cache its context, disk folder, last-used-time-first eviction, read
 * timeout, waiting queue and the callback listener. Each get sets the compress size and then asks
 * the cache for the URL and view. The listener then shows a default image while an image is not
 * cached, and fades in images that had to be fetched.
 */
package com.fendevex.wmy.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import cn.trinea.android.common.entity.FailedReason;
import cn.trinea.android.common.service.impl.ImageCache;
import cn.trinea.android.common.service.impl.ImageMemoryCache;
import cn.trinea.android.common.service.impl.RemoveTypeLastUsedTimeFirst;

import com.fendevex.wmy.activity.R;

import java.io.File;

/**
 * 异步加载图片
 * 
 */
public class UtilAsyncBitmap {
	private String TAG_CACHE="wmy_image_cache";
	private String DEFAULT_CACHE_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Trinea"+ File.separator + "AndroidDemo" + File.separator + "ImageCache";
	private ImageCache ICON_CACHE=new ImageCache();

	/**
	 * onGetSuccess casts the view to ImageView without checking, so views passed to get must be
	 * ImageViews for a loaded image to show.
	 */
	private ImageMemoryCache.OnImageCallbackListener imageCallBack = new ImageMemoryCache.OnImageCallbackListener() {
		private static final long serialVersionUID = 1L;
		@Override
		public void onPreGet(String imageUrl, View view) {
		}

		@Override
		public void onGetSuccess(String imageUrl, Drawable imageDrawable,
				View view, boolean isInCache) {

			// Images that were already cached are set directly; only freshly fetched ones get the
			// one-second fade from getInAlphaAnimation.
			if (view != null && imageDrawable != null) {
				ImageView imageView = (ImageView) view;
				imageView.setImageDrawable(imageDrawable);
				// 设置动画特效
				if (!isInCache)
					imageView
							.startAnimation(getInAlphaAnimation(1000L));
			}
		}

		@Override
		public void onGetFailed(String imageUrl, Drawable imageDrawable,
				View view, FailedReason failedReason) {
		}

		@Override
		public void onGetNotInCache(String imageUrl, View view) {
			// 默认图
			if (view != null && view instanceof ImageView) {
				ImageView imageView = (ImageView) view;
				imageView.setImageResource(R.drawable.image_default);
			}
		}
	};

	/**
	 * Builds a fade from fully transparent (0) to fully opaque (1) over the given number of
	 * milliseconds, as a new instance on each call.
	 */
	private AlphaAnimation getInAlphaAnimation(long millis) {
		AlphaAnimation inAlphaAnimation = new AlphaAnimation(0, 1);
		inAlphaAnimation.setDuration(millis);
		return inAlphaAnimation;
	}

	public void init(Context context){
		ICON_CACHE.initData(context, TAG_CACHE);
		ICON_CACHE.setContext(context);
		ICON_CACHE.setCacheFolder(DEFAULT_CACHE_FOLDER);
		ICON_CACHE.setOnImageCallbackListener(imageCallBack);
		ICON_CACHE.setCacheFullRemoveType(new RemoveTypeLastUsedTimeFirst<>());
		ICON_CACHE.setHttpReadTimeOut(1000*10);
		ICON_CACHE.setOpenWaitingQueue(true);
		ICON_CACHE.setValidTime(-1);
	}
	public void get(String url,View view){
		// The compress size is cache-wide state, so each get sets it before loading; this overload
		// always uses 2.
		ICON_CACHE.setCompressSize(2);
		ICON_CACHE.get(url, view);
	}
	@SuppressWarnings("static-access")
	public void get(String url,View view,int compressSize){
		ICON_CACHE.setCompressSize(compressSize);
		ICON_CACHE.get(url, view);
	}
}
