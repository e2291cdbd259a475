/*
 * Base JSON parser: subclasses override parser and supply getInfo; the listener is stored here.
 */
package cn.fenrilio.android.connect.parser;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ParserJSON implements Parser{
	
	private OnConnentionListener onConnentionListener;
	
	public boolean parser(JSONObject json){
		return false;
	}
	
	public boolean ergodicJSONArray(JSONArray jsonArray){
		boolean flag=false;
		// Each element is parsed in turn but only the last result is kept. An empty array returns
		// false, and non-object elements reach parser as null.
		for (int i = 0; i < jsonArray.length(); i++) {
			flag=parser(jsonArray.optJSONObject(i));	
		}
		return flag;
	}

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
