/*
 * Singleton camera helper. startCamera launches the system image-capture activity under request
 * code 12 when external storage is mounted, and otherwise shows a toast. compressBitmap downsizes
 * a bitmap so that its longer side is at most 3000 pixels and saves it to a fixed path on external
 * storage.
 */
package com.fendevex.wmy.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * 照相工具
 * 
 * 
 */
public enum UtilCamera {
	INSTANCE;
	/**
	 * Request code passed to startActivityForResult; the activity's onActivityResult receives the
	 * result under this same code.
	 */
	public static final int REQUEST_CODE_TAKE_PICTURE = 12;
	/** 默认图片路径 **/
	private final String DEFAULT_PHOTO = "/camera_default.jpg";

	/**
	 * 启动照相机
	 * 
	 * @param activity
	 */
	public void startCamera(Activity activity) {
		if (UtilSDCard.INSTANCE.isExistSDCard()) {
			// 跳转到ACTION_IMAGE_CAPTURE
			Intent takePictrueIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			activity.startActivityForResult(takePictrueIntent,
					UtilCamera.REQUEST_CODE_TAKE_PICTURE);
		} else {
			Toast.makeText(activity, "没有检测到SD卡", Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * 压缩图片,存储到默认目录
	 */
	public void compressBitmap(Bitmap bitmap) {
		// Deletes the default file under the data home directory before saving. An IOException
		// from saveBitmap is caught and ignored, so the caller gets no signal of failure.
		UtilData.INSTANCE.deleteFile(this.getDefaultFile());
		try {
			UtilData.INSTANCE.saveBitmap(smallBitmap(bitmap),
					getDefaultPhotoPath());
		} catch (IOException e) {
		}
	}
	
	/**
	 * Scales only when the longer side exceeds 3000, keeping the aspect ratio: 4000x2000 gives
	 * divisor 2.0 and becomes 3000x1500, while 2000x1000 keeps its size with scale 1.
	 */
	private Bitmap smallBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 获取图片的长宽比
		double divisor = (double) width / height;
		// A square image takes the else branch, so its height is the side that is tested.
		int newWidth = width;
		int newHeight = height;
		/**
		 * 按长宽比，计算出期望的宽和长
		 */
		if (width > height) {
			if (width > 3000) {
				newWidth = 3000;
				newHeight = (int) (3000 / divisor);
			}
		} else {
			if (height > 3000) {
				newHeight = 3000;
				newWidth = (int) (3000 * divisor);
			}
		}
		// 计算缩放比例
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		// 取得想要缩放的matrix参数
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		// 得到新的图片
		Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,matrix, true);
		return resizeBmp;
	}
	/**
	 * 返回默认保存路径 路径为：/sdcard/WmyImage/camera_default.jpg
	 * 
	 * @return 图像文件路径
	 */
	public String getDefaultPhotoPath() {
		// Joins the SD card root, which already ends in a separator, with the WmyImage folder and
		// DEFAULT_PHOTO.
		return UtilSDCard.INSTANCE.getSDCardPath() + "WmyImage/"
				+ DEFAULT_PHOTO;
	}

	/**
	 * 获取数据家目录中的默认文件
	 * 
	 * @return 返回默认文件
	 */
	public File getDefaultFile() {
		// An existing file is only marked for deletion when the JVM exits, not deleted now; the
		// File is returned whether or not it exists.
		File file = new File(UtilData.INSTANCE.getHomePath(), DEFAULT_PHOTO);
		// 如果存在，则在退出时删除该文件
		if (file.exists()) {
			file.deleteOnExit();
		}
		return file;
	}
}
