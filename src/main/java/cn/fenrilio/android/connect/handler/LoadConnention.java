/*
 * Bridges a Connect transport and a Parser, then posts the parse outcome to a Handler. handler
 * starts a load on the Connect set last, so setConnect must be called before handler. When the
 * response stream arrives, it is parsed on the calling worker thread as a JSON object, JSON array
 * or XML according to the IQ. A Message carrying the status code and the parser is then sent.
 */
package cn.fenrilio.android.connect.handler;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.fenrilio.android.connect.attribute.Status;
import cn.fenrilio.android.connect.conn.Connect;
import cn.fenrilio.android.connect.listener.OnResponseListener;
import cn.fenrilio.android.connect.parser.Parser;
import cn.fenrilio.android.connect.parser.ParserJSON;
import cn.fenrilio.android.connect.parser.ParserXml;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * 加载连接
 */
public class LoadConnention {

	private Handler handler;
	private Connect connect;
	
	/**
	 * 构造函数，传入Handler，以便发送消息
	 * @param handler
	 */
	public LoadConnention(Handler handler){
		this.handler=handler;
	}
	
	/**
	 * 设置连接类型
	 * @param connect
	 */
	public void setConnect(Connect connect){
		this.connect=connect;
	}
	
	/**
	 * 处理IQ返回
	 * @param iq
	 * @param parser
	 */
	public void handler(final IQ iq,final Parser parser){	
		// A failed load is reported as Status.ERROR. So is any exception while parsing, including
		// a ClassCastException when the parser does not match the IQ's response type, or a
		// NullPointerException when that type is null.
		connect.load(iq,new OnResponseListener() {
			
			@Override
			public void onResponse(InputStream inputStream) {
				try {
					
					switch (iq.getResponse()) {
					case JSON_OBJECT:
						parserJSONObject(parser, inputStream);
						break;
					case JSON_ARRAY:
						parserJSONArray(parser, inputStream);
						break;
					case XML:
						parserXML(parser, inputStream);
						break;
					}	
					
				} catch (Exception e) {
					sendToTarget(Status.ERROR, parser, handler);
				}
				
			}
			
			@Override
			public void onFail() {
				sendToTarget(Status.ERROR, parser, handler);	
			}
		});
	}
	
	/**
	 * 处理JSON对象
	 */
	private void parserJSONObject(Parser parser,InputStream inputStream) throws Exception{
		// The parser's boolean result picks the code: true gives SUCCESS, false gives FAIL.
		sendToTarget((((ParserJSON)parser).parser(new JSONObject(InputStreamTOString(inputStream))) ? Status.SUCCESS : Status.FAIL), parser, handler);	
	}
	
	/**
	 * 处理JSON数组
	 */
	private void parserJSONArray(Parser parser,InputStream inputStream) throws Exception{
		sendToTarget((((ParserJSON)parser).ergodicJSONArray(new JSONArray(InputStreamTOString(inputStream))) ? Status.SUCCESS : Status.FAIL), parser, handler);	
	}
	
	/**
	 * 处理XML数据
	 */
	private void parserXML(Parser parser,InputStream inputStream) throws Exception{
		InputSource inputSource=new InputSource();
		inputSource.setEncoding("UTF-8");
		inputSource.setByteStream(inputStream);
		SAXParserFactory factory=SAXParserFactory.newInstance();
		SAXParser saxParser=factory.newSAXParser();
		XMLReader xmlReader=saxParser.getXMLReader();
		xmlReader.setContentHandler(((ParserXml)parser));
		try {
			xmlReader.parse(inputSource);
		} finally {
			inputStream.close();
		}
		// XML has no FAIL case: a completed parse always reports SUCCESS, while a SAX error skips
		// this line and becomes ERROR in the caller.
		sendToTarget(Status.SUCCESS, parser, handler);	
	}

	/**
	 * 发送消息
	 * @param what
	 * @param parser
	 * @param handler
	 */
	private void sendToTarget(int what,Parser parser,Handler handler){
		Message msg=handler.obtainMessage();
	    msg.what = what;
	    msg.obj=parser;
	    // The Message carries the parser itself so the Handler can reach its listener and info.
	    msg.sendToTarget();
	}
	
	/**
	 * 将输入流转换成字符串
	 */
	private String InputStreamTOString(InputStream inputStream) throws Exception{
		BufferedReader in=new BufferedReader(new InputStreamReader(inputStream));
		StringBuffer buffer=new StringBuffer();
		String line = "";
		while ((line = in.readLine()) != null){
			// readLine drops line breaks, so a two-line body such as {"a": and 1} becomes {"a":1};
			// JSON parsing does not need them.
			buffer.append(line);
		}
		in.close();
		Log.i("JSON_CONTENT",buffer.toString());
		return buffer.toString();
	}
	
}
