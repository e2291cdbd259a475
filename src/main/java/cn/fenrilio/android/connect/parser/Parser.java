/*
 * Parse target that carries its result info and the listener notified of the outcome.
 */
package cn.fenrilio.android.connect.parser;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

public interface Parser {
	public Parser setOnConnentionListener(OnConnentionListener onConnentionListener);
	public OnConnentionListener getOnConnentionListener();
	public Object getInfo();
}
