/*
 * Shows the image loader's two paths for one url. On a miss the view gets the default drawable at
 * once and the fetched image later. A second view that asks for the same url then gets the very
 * same Drawable object from the cache, with no wait.
 */
package com.fendevex.wmy.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.fendevex.wmy.Wmy;
import com.fendevex.wmy.activity.AppTestCase;
import com.fendevex.wmy.activity.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilAsyncBitmapTest extends AppTestCase {

    private static final String BANNER = "http://server.example:82/img/banner-red.png";

    @Test
    public void getShowsTheDefaultThenTheFetchedImageAndKeepsIt() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Wmy.UtilAsyncBitmap.get(BANNER, view);
        assertEquals(R.drawable.image_default, shadowOf(view.getDrawable()).getCreatedFromResId());
        waitFor(() -> shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.image_default);

        ImageView again = new ImageView(RuntimeEnvironment.getApplication());
        Wmy.UtilAsyncBitmap.get(BANNER, again);
        assertSame(view.getDrawable(), again.getDrawable());
    }
}
