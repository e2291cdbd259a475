/*
 * Runs a GET for an IQ's URL on an AsyncTask and reports through an OnResponseListener. load
 * starts the task. doInBackground opens the connection and, from the finally block, calls
 * onResponse with the body stream only on HTTP 200 and onFail otherwise, so each load ends in
 * exactly one callback, delivered on the worker thread.
 */
package cn.fenrilio.android.connect.conn;

import android.os.AsyncTask;
import android.util.Log;

import cn.fenrilio.android.connect.handler.IQ;
import cn.fenrilio.android.connect.listener.OnResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;

/**
 * 该类为GET请求发送连接类
 */
public class ConnectGet implements Connect{

	@Override
	public void load(IQ iq,OnResponseListener onResponseListener) {
		new GetThread(iq,onResponseListener).execute();
	}
	
	/**
	 * GET线程
	 */
	private class GetThread extends AsyncTask{
		private IQ iq;
		private OnResponseListener onResponseListener;
		private GetThread(IQ iq,OnResponseListener onResponseListener){
			this.iq=iq;
			this.onResponseListener=onResponseListener;
		}
		@Override
		protected Object doInBackground(Object... params) {
			InputStream inputStream=null;
			Log.i("GET---URL",""+iq.installURL());
			try {
				URL url=new URL(iq.installURL());
			    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			    conn.setRequestMethod("GET");
				// Any status other than 200, such as 404 or 500, leaves inputStream null and so
				// ends in onFail.
				int resCode=conn.getResponseCode();
				Log.i("GET---CODE",""+resCode);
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
