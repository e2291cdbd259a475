/*
 * Works with one image folder under the SD card path: saveBitmap writes a JPEG after creating the
 * file's parent folders, and deleteAllImage removes what the folder holds; INSTANCE is the one
 * shared instance.
 */
package com.fendevex.wmy.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 数据家目录：SD卡上的WmyImage/，存放拍照后压缩的图片
 */
public enum UtilData {
	INSTANCE;

	/**
	 * 数据家目录的路径
	 */
	public String getHomePath() {
		return UtilSDCard.INSTANCE.getSDCardPath() + "WmyImage/";
	}

	public void deleteFile(File file) {
		if (file.exists()) {
			file.delete();
		}
	}

	/**
	 * 以JPEG保存图片，目录不存在时先创建
	 */
	public void saveBitmap(Bitmap bitmap, String path) throws IOException {
		File file = new File(path);
		// The path must have a parent folder, since getParentFile() returns null otherwise.
		file.getParentFile().mkdirs();
		FileOutputStream outputStream = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
		} finally {
			outputStream.close();
		}
	}

	/**
	 * 退出时清空数据家目录中的图片
	 */
	public void deleteAllImage() {
		File[] files = new File(getHomePath()).listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
