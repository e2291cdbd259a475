/*
 * WebView that installs its own WebViewClient when constructed and forwards each onPageFinished to
 * an optional OnPageFinished callback.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * <p>
 * 带页面加载完成回调的WebView
 * 
 * 
 */
public class WidgetWebView extends WebView {
	private OnPageFinished onPageFinished;

	public WidgetWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The callback depends on this client staying installed, because MyWebViewClient is the
		// only caller of PageFinished.
		setWebViewClient(new MyWebViewClient());
	}

	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			if (onPageFinished != null) {
				onPageFinished.PageFinished();
			}
		}
	}

	public void setOnPageFinished(OnPageFinished onPageFinished) {
		this.onPageFinished = onPageFinished;
	}

	public interface OnPageFinished {
		public void PageFinished();
	}
}
