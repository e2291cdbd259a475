package cn.fenrilio.android.connect.attribute;

/**
 * 请求方式
 */
public enum Request {
	/**
	 * LoadIQ.load switches on this to pick which Connect sends the request.
	 */
	GET,				//GET
	POST_TEXT,			//POST_TEXT
	POST_FILE,			//POST_FILE
	POST_TEXT_FILE		//POST_TEXT_FILE
	
}
