/*
 * Uploads files, and optionally text fields, as one multipart/form-data POST. load starts a fresh
 * PostFileThread, whose doInBackground opens the URL from IQ.installURL and writes the text parts
 * when isPostText is true, then one part per file path, then the closing delimiter. On HTTP 200
 * the response stream goes to onResponse; on any other code or an IOException, onFail is called.
 * Both callbacks run on the background thread.
 */
package cn.fenrilio.android.connect.conn;

import android.os.AsyncTask;
import android.util.Log;

import cn.fenrilio.android.connect.handler.IQ;
import cn.fenrilio.android.connect.listener.OnResponseListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * 上传文件的POST类(multipart/form-data)
 */
public class ConnectPostFile implements Connect{

	/**
	 * Each part starts with "--" plus this value, and the body ends with it plus "--", so it must
	 * not occur inside any field or file content.
	 */
	private static final String BOUNDARY = "----WmyFormBoundary7MA4YWxkTrZu0gW";

	@Override
	public void load(IQ iq,OnResponseListener onResponseListener) {
		// An AsyncTask can execute only once, so every load creates a new task.
		new PostFileThread(iq,onResponseListener).execute();
	}

	/**
	 * Whether the text attributes go along as form fields; only ConnectPostTextFile sends them.
	 */
	protected boolean isPostText() {
		return false;
	}

	/**
	 * POST线程
	 */
	private class PostFileThread extends AsyncTask{
		private IQ iq;
		private OnResponseListener onResponseListener;
		private PostFileThread(IQ iq,OnResponseListener onResponseListener){
			this.iq=iq;
			this.onResponseListener=onResponseListener;
		}
		@Override
		protected Object doInBackground(Object... params) {
			InputStream inputStream=null;
			Log.i("POST_FILE---URL",""+iq.installURL());
			try {
				URL url=new URL(iq.installURL());
			    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
				// Output must be enabled and headers set before getOutputStream, which opens the
				// connection.
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
				OutputStream outPutStream = conn.getOutputStream();
				if (isPostText()) {
					for (Map.Entry<String, Object> entry : iq.getPostTextAttributes().entrySet()) {
						outPutStream.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
								+ entry.getKey() + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
					}
				}
				for (Map.Entry<String, String> entry : iq.getPostFileAttributes().entrySet()) {
					// The map value is a path, and only its last element goes into filename, so
					// "/sdcard/a/b.jpg" is sent as "b.jpg".
					File file = new File(entry.getValue());
					outPutStream.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
							+ "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
							.getBytes("UTF-8"));
					// A missing file throws here, which ends in onFail.
					InputStream fileStream = new FileInputStream(file);
					// Copies in 4096-byte chunks so a file is never held in memory whole.
					byte[] buffer = new byte[4096];
					int length;
					while ((length = fileStream.read(buffer)) != -1) {
						outPutStream.write(buffer, 0, length);
					}
					fileStream.close();
					outPutStream.write("\r\n".getBytes("UTF-8"));
				}
				outPutStream.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
				outPutStream.flush();
				outPutStream.close();
				int resCode=conn.getResponseCode();
				Log.i("POST_FILE---CODE",""+resCode);
				// Only 200 counts; any other code, such as 201, leaves inputStream null and leads
				// to onFail.
				if(resCode == HttpURLConnection.HTTP_OK){
					inputStream=conn.getInputStream();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				// Runs on the background thread whether or not an exception was thrown.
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
