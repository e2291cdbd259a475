/*
 * Sends the IQ's text attributes as form fields ahead of the files.
 */
package cn.fenrilio.android.connect.conn;

/**
 * 上传文件并附加文本信息的POST类：文本参数作为表单字段，文件作为文件字段
 */
public class ConnectPostTextFile extends ConnectPostFile{

	@Override
	protected boolean isPostText() {
		return true;
	}

}
