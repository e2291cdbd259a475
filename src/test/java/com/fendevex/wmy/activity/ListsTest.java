package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;

import java.util.concurrent.TimeUnit;

import com.fendevex.wmy.model.New;
import com.fendevex.wmy.model.Product;
import com.fendevex.wmy.widget.WidgetListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The four paged lists: load, load more at the footer (a pull meanwhile starts nothing), pull to
 * refresh, open an item's page.
 */
public class ListsTest extends AppTestCase {

    static int count(WidgetListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static void pullDown(WidgetListView list) {
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 460; y += 50)
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 100, 460, 0));
    }

    /**
     * Loads the first page, the next (a toast either way: a page past the end is "no data"),
     * refreshes back to the first page and opens the first item's page by its extra.
     */
    private static void checkList(Class<? extends Activity> screen, int listId, int firstPage, int afterMore,
                                  Class<? extends Activity> details, int contentId) {
        Activity activity = start(screen);
        WidgetListView list = (WidgetListView) activity.findViewById(listId);
        waitForToast(R.string.toast_success);
        assertEquals(firstPage, count(list));

        list.findViewById(R.id.list_view_footer_content).performClick();
        pullDown(list); // no refresh while more is loading
        assertEquals(firstPage, count(list));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(afterMore, count(list));
        assertEquals(activity.getString(afterMore > firstPage ? R.string.toast_success : R.string.toast_fail),
                ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        pullDown(list);
        assertEquals("the rows stay until the refresh answers", afterMore, count(list));
        assertFalse("the pulled-down header is no item a tap opens", list.getAdapter().isEnabled(0));
        waitForToast(R.string.toast_success);
        assertEquals(firstPage, count(list));

        Object item = ((HeaderViewListAdapter) list.getAdapter()).getItem(1);
        list.performItemClick(null, 1, 0);
        Activity page = start(details, nextStarted(activity));
        String url = item instanceof New ? ((New) item).getUrl() : ((Product) item).getUrl();
        assertTrue(url.startsWith("http://server.example:82/"));
        assertEquals(url, shadowOf((WebView) page.findViewById(contentId)).getLastLoadedUrl());
    }

    /**
     * A finger pulls from the first row of a list just opened at its top, with time passing between
     * its moves: the list refreshes with its header in view and opens no row.
     */
    @Test
    public void pullOpensNoRow() {
        // A finger's touch puts the window in touch mode, where the list selects no row.
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        Activity activity = start(ActivityTodayWmy.class);
        WidgetListView list = (WidgetListView) activity.findViewById(R.id.today_wmy_list_view);
        waitForToast(R.string.toast_success);
        ShadowLooper.idleMainLooper();
        float y = list.getChildAt(1).getTop() + 5;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    100, y + 40 * step, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP,
                100, y + 400, 0));
        assertEquals(activity.getString(R.string.list_view_header_hint_loading),
                text(activity, R.id.xlistview_header_hint_textview));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull("a pull opens no row", shadowOf(activity).peekNextStartedActivity());
        waitForToast(R.string.toast_success);
        assertEquals("the list stays at its top", 0, list.getFirstVisiblePosition());
    }

    @Test
    public void todayNews() {
        checkList(ActivityTodayWmy.class, R.id.today_wmy_list_view, 5, 7, ActivityTodayWmyDetails.class,
                R.id.today_wmy_details_content);
    }

    @Test
    public void delicious() {
        checkList(ActivityDelicious.class, R.id.delicious_list_view, 5, 6, ActivityDeliciousDetails.class,
                R.id.delicious_details_content);
    }

    @Test
    public void popularity() {
        checkList(ActivityPopularity.class, R.id.popularity_list_view, 3, 3, ActivityPopularityDetails.class,
                R.id.popularity_details_content);
    }

    @Test
    public void carnival() {
        checkList(ActivityCarnival.class, R.id.carnival_list_view, 3, 3, ActivityCarnivalDetails.class,
                R.id.carnival_details_content);
    }
}
