/*
 * Tests the shop map screens: the nearby-shop search paged from the device location, a search
 * around a tapped map point, shop details, and the map that marks one shop. searchFromShop1 grants
 * the location permissions, has Robolectric deliver a fix at shop 1's coordinates and waits for
 * the first page's label, and both search tests start from there. Shops are opened by touches on
 * the map view at pixel offsets from its centre, so these offsets depend on the map's size and the
 * shops' coordinates.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class ShopMapTest extends AppTestCase {

    /**
     * A down and an up at the same point 50 ms apart make a tap, and idling runs whatever the
     * touch posted.
     */
    private static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static PopupWindow latestPopup() {
        // Popups are recorded on the application's shadow, and the call gives null when none has
        // been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void waitForLabel(Activity activity, String label) {
        // The page label is what tells the test that a page has arrived, so it waits until the
        // label reads as expected.
        waitFor(() -> label.equals(text(activity, R.id.shop_search_content)));
    }

    /** The shop search screen once the device has found itself at shop 1's spot and the first page is in. */
    private static ActivityShopSearch searchFromShop1() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the screen starts, so its request for the location is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityShopSearch activity = start(ActivityShopSearch.class);
        Dialog locating = ShadowDialog.getLatestDialog();
        assertTrue(locating.isShowing());
        // The simulated fix sits at shop 1's longitude and latitude, the same latitude the contact
        // screen sends to its map.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(120.165);
        here.setLatitude(30.2741);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ShadowLooper.idleMainLooper();
        // Once the fix is delivered and the looper idled, the locating dialog must be closed.
        assertFalse(locating.isShowing());
        waitForLabel(activity, "第1~5家");
        return activity;
    }

    /** Taps the shop marker drawn dx, dy pixels from the map's centre and gives the id of the shop it opens. */
    private static String tapShop(ActivityShopSearch activity, int dx, int dy) {
        View map = activity.findViewById(R.id.shop_search_map_view);
        tap(map, map.getWidth() / 2 + dx, map.getHeight() / 2 + dy);
        Intent details = nextStarted(activity);
        assertEquals(ActivityShopDetails.class.getName(), details.getComponent().getClassName());
        return details.getStringExtra("id");
    }

    @Test
    public void nearbyShopsArePagedFromTheDeviceLocation() {
        ActivityShopSearch activity = searchFromShop1();
        assertEquals("3", tapShop(activity, -78, -2));  // page 1 is shops 1, 4, 5, 3, 6; 3 is drawn 78 px west

        click(activity, R.id.shop_search_next);
        waitForLabel(activity, "第6~8家");
        click(activity, R.id.shop_search_prew);
        // There is no wait here: going back must show page 1 at once from what was kept.
        assertEquals("第1~5家", text(activity, R.id.shop_search_content));  // fetched again it would count on

        click(activity, R.id.shop_search_next);
        assertEquals("第6~8家", text(activity, R.id.shop_search_content));
        // Past the last page the service gives nothing: a failure toast appears and the label
        // stays on the last page.
        click(activity, R.id.shop_search_next);
        waitForToast(R.string.toast_fail);
        assertEquals("第6~8家", text(activity, R.id.shop_search_content));
    }

    @Test
    public void aTapOnTheMapSearchesAroundThatPoint() {
        ActivityShopSearch activity = searchFromShop1();
        click(activity, R.id.shop_search_next);
        waitForLabel(activity, "第6~8家");

        // The right edge is some 0.16° east: there the nearest is shop 7, on no first page from shop 1.
        View map = activity.findViewById(R.id.shop_search_map_view);
        // The tap is one pixel in from the right edge at mid height, so it lands on the map and
        // opens its popup.
        tap(map, map.getWidth() - 1, map.getHeight() / 2);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.popup_baidu_map_search).performClick();
        // The popup's search entry closes it and searches around the tapped point, and the results
        // come back as a new first page.
        assertFalse(popup.isShowing());
        waitForLabel(activity, "第1~5家");
        assertEquals("7", tapShop(activity, 22, -42));
    }

    @Test
    public void shopDetailsShowTheShopAndOpenTheDiallerAndItsPoint() {
        ActivityShopDetails activity = start(ActivityShopDetails.class, new Intent().putExtra("id", "4"));
        waitForToast(R.string.toast_success);
        assertEquals("0571-87004004", text(activity, R.id.shop_details_phone));
        assertEquals("杭州市上城区延安路256号", text(activity, R.id.shop_details_address));
        assertEquals("4", text(activity, R.id.shop_details_number));
        // The shop's pictures fill a pager of two pages.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.advert_view_pager)).getAdapter().getCount());

        click(activity, R.id.shop_details_tel);
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87004004", dial.getDataString());

        click(activity, R.id.shop_details_point);
        Intent point = nextStarted(activity);
        assertEquals(ActivityShopPoint.class.getName(), point.getComponent().getClassName());
        // The point intent carries the longitude under "c_x" and the latitude under "c_y",
        // compared with a tight delta for doubles.
        assertEquals(120.163, point.getDoubleExtra("c_x", 0), 1e-9);
        assertEquals(30.256, point.getDoubleExtra("c_y", 0), 1e-9);
        assertEquals("湖滨店", point.getStringExtra("name"));
    }

    @Test
    public void shopPointIsMarkedAtTheCentreOfTheMap() {
        ActivityShopPoint activity = start(ActivityShopPoint.class,
                new Intent().putExtra("c_x", 120.165).putExtra("c_y", 30.2741).putExtra("name", "示例商户"));
        assertEquals("示例商户", text(activity, R.id.window_header_name));

        View map = activity.findViewById(R.id.shop_point_map_view);
        // A tap at the centre, where the marker sits, shows no popup and starts nothing; a tap
        // near the corner, away from the marker, shows a popup.
        tap(map, map.getWidth() / 2, map.getHeight() / 2);
        assertNull(latestPopup());
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(map, 10, 10);
        assertTrue(latestPopup().isShowing());
    }
}
