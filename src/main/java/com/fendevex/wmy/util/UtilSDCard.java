package com.fendevex.wmy.util;

import android.os.Environment;

import java.io.File;

/**
 * <p>
 * 操作SDCard 判断状态 获取路径
 * 
 * 
 */
public enum UtilSDCard {
	INSTANCE;

	/**
	 * 检查SD卡状态
	 * 
	 * @return 已安装返回true,否则返回false
	 */
	public boolean isExistSDCard() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 获取Sdcard的绝对路径
	 * 
	 * @return Sdcard绝对路径
	 */
	public String getSDCardPath() {
		// The path always ends with a separator, so callers append names without a leading one.
		return Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator;
	}
}
