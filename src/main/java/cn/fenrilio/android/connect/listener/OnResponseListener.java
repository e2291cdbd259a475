/*
 * Transport callback: a response body stream, or a failed request.
 */
package cn.fenrilio.android.connect.listener;

import java.io.InputStream;

public interface OnResponseListener {
	public void onResponse(InputStream inputStream);
	public void onFail();
}
