/*
 * Drives the shop setting screen of a logged-in member through its photo grid and phone field,
 * reopening it after each change to see that the change was kept. tapAdd reads the intent its tap
 * started, and takePhoto answers that intent as the camera would. The second test breaks storage
 * to show that no photo is added then.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ShopSettingTest extends AppTestCase {

    /** The shop setting screen of the logged-in member, once its shop has loaded. */
    private static ActivityShopSetting open() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // as on a phone
        ActivityShopSetting activity = start(ActivityShopSetting.class);
        // Returning only after the success toast means the number, phone and grid already hold the
        // loaded shop.
        waitForToast(R.string.toast_success);
        return activity;
    }

    private static GridView grid(Activity activity) {
        return (GridView) activity.findViewById(R.id.photograph_grid_view);
    }

    /** Taps the add cell, the last one, and gives the camera request it starts. */
    private static IntentForResult tapAdd(Activity activity) {
        // Drained so that the intent read after the tap is the one the tap started, or null if it
        // started none, as the unmounted-storage test expects.
        while (shadowOf(activity).getNextStartedActivityForResult() != null)
            ;  // forget the screens started before (the login's)
        GridView grid = grid(activity);
        // With 3 cells, last is 2, which is passed as both position and id.
        int last = grid.getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        // Runs the work the click posted to the main thread before the started intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** The camera answers the request with a picture, as Android hands it back. */
    private static void takePhoto(Activity activity, IntentForResult camera) {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A camera asked for no output file returns a small bitmap in the data extra;
        // receiveResult delivers it to the screen with the intent's request code.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    @Test
    public void shopPhotosAreTakenAndDeletedAndThePhoneIsSaved() {
        assertNotNull(loginMember());
        ActivityShopSetting activity = open();
        assertEquals("1", text(activity, R.id.shop_setting_number));
        assertEquals("0571-85001001", text(activity, R.id.shop_setting_phone));
        assertEquals(3, grid(activity).getCount());

        IntentForResult camera = tapAdd(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(12, camera.requestCode);
        takePhoto(activity, camera);
        waitForToast(R.string.shop_setting_toast_upload_photo_success);
        assertEquals(4, grid(activity).getCount());

        // Reopening shows that the service kept the added photo, not only the grid.
        activity = open();
        GridView grid = grid(activity);
        assertEquals(4, grid.getCount());
        // Long-pressing the first cell is the delete gesture, and the count then drops on the same
        // grid object.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getAdapter().getView(0, null, grid), 0, 0);
        waitForToast(R.string.shop_setting_toast_delete_photo_success);
        assertEquals(3, grid.getCount());

        type(activity, R.id.shop_setting_phone, "0571-85009999");
        click(activity, R.id.shop_setting_submit);
        waitForToast(R.string.shop_setting_toast_upload_modify_success);
        assertTrue(activity.isFinishing());

        activity = open();
        assertEquals("0571-85009999", text(activity, R.id.shop_setting_phone));
        assertEquals(3, grid(activity).getCount());
    }

    @Test
    public void noPhotoIsUploadedWithoutAWritablePictureFolder() throws Exception {
        assertNotNull(loginMember());
        ActivityShopSetting activity = open();

        // Storage is unmounted after loading, so tapping add starts no camera and only shows the
        // toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(tapAdd(activity));
        assertEquals("没有检测到SD卡", ShadowToast.getTextOfLatestToast());

        // Storage is back, but a file already holds the name of the picture folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // createNewFile returning true proves the name was free, so the picture folder cannot be
        // made there and the upload ends in the error toast.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "WmyImage").createNewFile());
        takePhoto(activity, tapAdd(activity));
        waitForToast(R.string.toast_error);
        assertEquals(3, grid(activity).getCount());
    }
}
