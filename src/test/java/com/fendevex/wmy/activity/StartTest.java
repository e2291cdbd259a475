/*
 * Checks how the app is entered from the launcher. On a first run the splash leads to the guide,
 * which starts the home page after its last page and records that the guide was seen. A later run
 * goes straight to the home page. Start reuses launch and swipeLeft.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.fendevex.wmy.WmyPreFerences;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTestCase {

    /**
     * Starts the app as Android does, from the manifest's launcher intent, and lets the splash
     * pass.
     */
    @SuppressWarnings("unchecked")
    static Intent launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity is taken from the manifest by name, so a change there is followed
        // without editing the test.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity welcome = Robolectric.buildActivity(cls, launcher).setup().get();
        // Three seconds of main-looper time let the splash's delayed step run and finish it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    static void swipeLeft(ViewPager pager) {
        long time = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, y, 0));
        // There are thirteen moves from x=280 down to 40, 10 ms apart, so the up event comes 140
        // ms after the down and 260 px to its left, which is enough for the pager to turn a page.
        for (int x = 280; x >= 40; x -= 20) {
            time += 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 40, y, 0));
        // Lets the pager's settling scroll finish before the current item is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void firstRunShowsTheGuideUntilItIsSwipedPastItsLastPage() throws Exception {
        Intent guide = launch();
        assertEquals(ActivityGuide.class.getName(), guide.getComponent().getClassName());

        ActivityGuide activity = start(ActivityGuide.class, guide);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.guide_view_pager);
        swipeLeft(pager);
        assertEquals(1, pager.getCurrentItem());
        swipeLeft(pager);
        // The third swipe, past page 2, leaves the pager there and starts the home page.
        swipeLeft(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ActivityHomePage.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(new WmyPreFerences(activity).readIsGuide());
    }

    @Test
    public void laterRunsGoStraightToTheHomePage() throws Exception {
        new WmyPreFerences(RuntimeEnvironment.getApplication()).saveIsGuide(true);
        assertEquals(ActivityHomePage.class.getName(), launch().getComponent().getClassName());
    }
}
