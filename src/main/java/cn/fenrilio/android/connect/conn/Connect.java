package cn.fenrilio.android.connect.conn;

import cn.fenrilio.android.connect.handler.IQ;
import cn.fenrilio.android.connect.listener.OnResponseListener;

/**
 * 连接接口
 *
 */
public interface Connect {
	/**
	 * Implementations call exactly one of onResponse or onFail per load.
	 */
	public void load(IQ iq,OnResponseListener onResponseListener);
}
