/*
 * Sends an IQ's POST text as the request body on an AsyncTask and reports the result through an
 * OnResponseListener. The body is written and closed before the status is read. Only HTTP 200
 * yields onResponse with the body stream; any other status or an IOException yields onFail, called
 * from the finally block on the worker thread.
 */
package cn.fenrilio.android.connect.conn;

import android.os.AsyncTask;
import android.util.Log;

import cn.fenrilio.android.connect.handler.IQ;
import cn.fenrilio.android.connect.listener.OnResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

/**
 * 上传附加文本信息的POST类
 */
public class ConnectPostText implements Connect{

	@Override
	public void load(IQ iq,OnResponseListener onResponseListener) {
		new PostTextThread(iq,onResponseListener).execute();
	}
	
	/**
	 * POST线程
	 */
	private class PostTextThread extends AsyncTask{
		private IQ iq;
		private OnResponseListener onResponseListener;
		private PostTextThread(IQ iq,OnResponseListener onResponseListener){
			this.iq=iq;
			this.onResponseListener=onResponseListener;
		}
		@Override
		protected Object doInBackground(Object... params) {
			InputStream inputStream=null;
			Log.i("POST_TEXT---URL",""+iq.installURL());
			try {
				Log.i("POST_TEXT---CONTENT",iq.installPostAttribute());
				URL url=new URL(iq.installURL());
			    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				// Output must be enabled before getOutputStream, or the request cannot carry a
				// body.
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				OutputStream outPutStream = conn.getOutputStream();
				// getBytes with no argument encodes the text in the platform default charset.
				outPutStream.write(iq.installPostAttribute().getBytes());
				outPutStream.flush();
				outPutStream.close();
				int resCode=conn.getResponseCode();
				Log.i("POST_TEXT---CODE",""+resCode);
				if(resCode == HttpURLConnection.HTTP_OK){
					inputStream=conn.getInputStream();
				}
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if(inputStream!=null){
					onResponseListener.onResponse(inputStream);
				}else{
					onResponseListener.onFail();
				}	
			}
			return null;
		}
	}

}
