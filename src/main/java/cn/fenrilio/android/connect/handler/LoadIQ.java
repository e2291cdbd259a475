/*
 * Lazily created singleton that picks a Connect for each IQ's request method and relays parse
 * results to the parser's OnConnentionListener. Its Handler is built with the creating thread's
 * Looper, so callbacks run on the thread that first calls getInstance.
 */
package cn.fenrilio.android.connect.handler;

import android.os.Handler;
import android.os.Message;

import cn.fenrilio.android.connect.attribute.Status;
import cn.fenrilio.android.connect.conn.ConnectGet;
import cn.fenrilio.android.connect.conn.ConnectPostFile;
import cn.fenrilio.android.connect.conn.ConnectPostText;
import cn.fenrilio.android.connect.conn.ConnectPostTextFile;
import cn.fenrilio.android.connect.listener.OnConnentionListener;
import cn.fenrilio.android.connect.parser.Parser;

/**
 * 加载IQ
 */
public class LoadIQ {
	
	private LoadConnention loadConnention=new LoadConnention(new Handler(){
			private Parser parser;
			private OnConnentionListener onConnentionListener;
			@Override
            public void handleMessage(Message msg){
				try {
					
					parser=(Parser) msg.obj;
					onConnentionListener = parser.getOnConnentionListener();
					// Exactly one of onSuccess, onFail or onError runs per message, then
					// onTrigger. If a callback throws or the listener is null, the catch skips the
					// rest.
					switch (msg.what) {
					case Status.SUCCESS:
						onConnentionListener.onSuccess(parser.getInfo());
						break;
					case Status.FAIL:
						onConnentionListener.onFail();
						break;
					case Status.ERROR:
						onConnentionListener.onError();
						break;
					}
					onConnentionListener.onTrigger();
					
				} catch (Exception e) {
					e.printStackTrace();
				}
		
			}
		});
	
	private static class IQLoadHolder{
		private static final LoadIQ INSTANCE=new LoadIQ();
	}
	
	/**
	 * 获取实例
	 * @return
	 */
	public static LoadIQ getInstance(){
		return IQLoadHolder.INSTANCE;
	}
	
	/**
	 * 加载IQ
	 * @param iq
	 */
	public void load(IQ iq,Parser parser){	
		// The shared LoadConnention keeps only the latest Connect, which handler uses right away.
		switch (iq.getRequest()) {
		case GET:
			loadConnention.setConnect(new ConnectGet());
			break;
		case POST_TEXT:
			loadConnention.setConnect(new ConnectPostText());
			break;
		case POST_FILE:
			loadConnention.setConnect(new ConnectPostFile());
			break;
		case POST_TEXT_FILE:
			loadConnention.setConnect(new ConnectPostTextFile());
			break;
		}
		loadConnention.handler(iq, parser);
	}
	
}
