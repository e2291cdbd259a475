/*
 * Base XML parser that doubles as the SAX ContentHandler; subclasses add SAX callbacks and
 * getInfo, and the listener is stored here.
 */
package cn.fenrilio.android.connect.parser;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import org.xml.sax.helpers.DefaultHandler;

public abstract class ParserXml extends DefaultHandler implements Parser{

	private OnConnentionListener onConnentionListener;

	@Override
	public Parser setOnConnentionListener(OnConnentionListener onConnentionListener) {
		this.onConnentionListener=onConnentionListener;
		return this;
	}

	@Override
	public OnConnentionListener getOnConnentionListener() {
		return onConnentionListener;
	}

}
