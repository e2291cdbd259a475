package cn.fenrilio.android.connect.attribute;

/**
 * 返回方式
 *
 */
public enum Response {
	
	/**
	 * LoadConnention switches on this to choose how the response body is parsed.
	 */
	JSON_OBJECT,		//JSON对象
	JSON_ARRAY,			//JSON数组
	XML					//XML
	
}
