/*
 * Holds one request's service address, inlet, request and response kinds, plus three
 * insertion-ordered parameter maps. From these it builds the query URL and the URL-encoded form
 * body. Callers fill it with the setters and add methods before a connection reads installURL,
 * installPostAttribute or the POST maps. The text map feeds both the form body and the multipart
 * text fields.
 */
package cn.fenrilio.android.connect.handler;

import cn.fenrilio.android.connect.attribute.Request;
import cn.fenrilio.android.connect.attribute.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次请求：服务地址、接口、请求方式、返回方式和各项参数
 */
public class IQ {

	private String webService;
	private String inlet;
	private Request request;
	private Response response;
	/**
	 * Kept in the order they are added, which is the order they are sent in.
	 */
	private Map<String, Object> getAttributes = new LinkedHashMap<String, Object>();
	private Map<String, Object> postTextAttributes = new LinkedHashMap<String, Object>();
	private Map<String, String> postFileAttributes = new LinkedHashMap<String, String>();

	public void setWebService(String webService) {
		this.webService = webService;
	}

	public void setInlet(String inlet) {
		this.inlet = inlet;
	}

	public Request getRequest() {
		return request;
	}

	public void setRequest(Request request) {
		this.request = request;
	}

	public Response getResponse() {
		return response;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public void addGetAttribute(String name, Object value) {
		// Adding a name again replaces its value but keeps its first position.
		getAttributes.put(name, value);
	}

	/**
	 * A JSONArray or JSONObject value is sent as its JSON text.
	 */
	public void addPostTextAttribute(String name, Object value) {
		postTextAttributes.put(name, value);
	}

	public void addPostFileAttribute(String name, String filePath) {
		postFileAttributes.put(name, filePath);
	}

	public Map<String, Object> getPostTextAttributes() {
		return postTextAttributes;
	}

	public Map<String, String> getPostFileAttributes() {
		return postFileAttributes;
	}

	/**
	 * 地址：服务/接口/?GET参数, e.g. http://host/api/news/?category=0&page=1
	 */
	public String installURL() {
		return webService + "/" + inlet + "/?" + encode(getAttributes);
	}

	/**
	 * 表单正文：a=1&b=2
	 */
	public String installPostAttribute() {
		return encode(postTextAttributes);
	}

	/**
	 * Puts '&' only between pairs and form-encodes both sides, so "a b" becomes "a+b"; a null
	 * value is sent as "null".
	 */
	private String encode(Map<String, Object> attributes) {
		StringBuilder builder = new StringBuilder();
		try {
			for (Map.Entry<String, Object> entry : attributes.entrySet()) {
				if (builder.length() > 0)
					builder.append('&');
				builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

}
