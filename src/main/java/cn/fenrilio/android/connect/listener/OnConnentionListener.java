/*
 * Callbacks for a parse outcome; onTrigger follows whichever of the other three ran.
 */
package cn.fenrilio.android.connect.listener;

public interface OnConnentionListener {
	public void onSuccess(Object info) throws Exception;
	public void onFail() throws Exception;
	public void onError() throws Exception;
	public void onTrigger() throws Exception;
}
