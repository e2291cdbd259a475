/*
 * Tests a logged-in member's ordering: the product reserve with its category menu, counts and
 * running total; the order screen with its goods mode and remark; payment of a submitted order;
 * and the my-orders list with its details. The cart is the static
 * ActivityProductReserve.productArrange, which the reserve and order screens share. A tap on one
 * screen shows on the other, and the tests read its total directly. Helpers lay a list out at a
 * fixed size so its rows exist as child views. They tap buttons inside a row and idle the main
 * looper so that the screen's handlers have run before anything is read.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Order;
import com.fendevex.wmy.widget.WidgetListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class OrdersTest extends AppTestCase {

    /** Member 1 logged in and the product reserve loaded (a fresh cart). */
    static ActivityProductReserve reserve() {
        // Logging in first gives the screen a member to load products for, and the success toast
        // marks the product list as loaded.
        loginMember();
        ActivityProductReserve reserve = start(ActivityProductReserve.class);
        waitForToast(R.string.toast_success);
        return reserve;
    }

    /** Reserves one of the products on the given rows, then goes on with 去结算. */
    static ActivityOrder order(int... rows) {
        // Each given position gets one tap on its plus button, so order(0, 1) puts one of each of
        // the first two products in the cart.
        ActivityProductReserve reserve = reserve();
        for (int row : rows)
            tap(row(reserve, R.id.product_reserve_list_view, row), R.id.item_product_reserve_price_plus);
        // The clearing button's intent is then started as the order screen.
        click(reserve, R.id.product_reserve_clearing);
        return start(ActivityOrder.class, nextStarted(reserve));
    }

    static View row(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        // Robolectric runs no layout pass on its own, so the list is measured and laid out at 480
        // by 1600 pixels to make its visible rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // getChildAt counts from the first visible row, so the adapter position is shifted by it;
        // a position outside the visible rows gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Takes any View rather than an activity, so it can read a text inside a row or a dialog.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void tap(View view, int id) {
        view.findViewById(id).performClick();
        // The click handler may post work, so the looper is idled before the test reads the
        // result.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the header's category menu and gives its entries. */
    static ViewGroup categories(Activity activity) {
        click(activity, R.id.widget_spinner_header);
        // The menu lives in a popup window, found as the latest popup recorded on the
        // application's shadow.
        return (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.widget_spinner_popup_list);
    }

    @Test
    public void productReserveFiltersByCategoryAndKeepsTheTotal() {
        ActivityProductReserve reserve = reserve();
        // Issue 5 (b): nothing chosen, so 去结算 opens nothing.
        click(reserve, R.id.product_reserve_clearing);
        // With an empty cart the clearing button only shows a toast and starts nothing.
        waitForToast(R.string.toast_select_ware);
        assertNull(shadowOf(reserve).getNextStartedActivity());

        ViewGroup menu = categories(reserve);
        // The menu has an entry for all products followed by one entry for each category.
        assertEquals(3, menu.getChildCount());
        assertEquals("全部", ((TextView) menu.getChildAt(0)).getText().toString());
        assertEquals("卤料食材", ((TextView) menu.getChildAt(1)).getText().toString());
        assertEquals("包装耗材", ((TextView) menu.getChildAt(2)).getText().toString());
        // The third entry narrows the list to its two products; the second entry, chosen below,
        // shows three.
        menu.getChildAt(2).performClick();
        ListView list = (ListView) reserve.findViewById(R.id.product_reserve_list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("外卖打包盒（100只）", text(row(reserve, R.id.product_reserve_list_view, 0), R.id.item_product_reserve_name));

        categories(reserve).getChildAt(1).performClick();
        assertEquals(3, list.getAdapter().getCount());
        tap(row(reserve, R.id.product_reserve_list_view, 0), R.id.item_product_reserve_price_plus);
        View chilli = row(reserve, R.id.product_reserve_list_view, 1);
        assertEquals("特级辣椒油", text(chilli, R.id.item_product_reserve_name));
        tap(chilli, R.id.item_product_reserve_price_plus);
        // One of each: 28.5 for the first row's product plus 15 for the chilli oil gives 43.5.
        assertEquals("43.5", text(reserve, R.id.product_reserve_total));
        tap(chilli, R.id.item_product_reserve_price_minus);
        // A second minus on a count already at zero leaves it at 0, so the total falls back to the
        // first product's 28.5.
        tap(chilli, R.id.item_product_reserve_price_minus);
        assertEquals("0", text(chilli, R.id.item_product_reserve_num));
        assertEquals("28.5", text(reserve, R.id.product_reserve_total));

        // Tapping the product's name, not the row, opens its details page at the product's URL.
        tap(row(reserve, R.id.product_reserve_list_view, 0), R.id.item_product_reserve_name);
        ActivityProductReserveDetails details = start(ActivityProductReserveDetails.class, nextStarted(reserve));
        assertEquals("http://server.example:82/warehouse/101.html", shadowOf((WebView) details.findViewById(
                R.id.product_reserve_details_content)).getLastLoadedUrl());

        // With the cart no longer empty, the clearing button now opens the order screen, and the
        // header's right button opens my orders.
        click(reserve, R.id.product_reserve_clearing);
        assertEquals(ActivityOrder.class.getName(), nextStarted(reserve).getComponent().getClassName());
        click(reserve, R.id.window_header_right_button);
        assertEquals(ActivityMyOrder.class.getName(), nextStarted(reserve).getComponent().getClassName());

        // Opened again, the screen loads a fresh cart and its total says so.
        ActivityProductReserve again = start(ActivityProductReserve.class);
        waitForToast(R.string.toast_success);
        // The earlier screen left 28.5 in the cart, yet the new screen starts from an empty cart.
        assertEquals("0.0", text(again, R.id.product_reserve_total));
    }

    @Test
    public void orderIsSentWithItsGoodsModeAndRemarkAndShowsInMyOrders() {
        // The first two products of the unfiltered list give the same 43.5 as the pair above.
        ActivityOrder order = order(0, 1);
        assertEquals("43.5", text(order, R.id.order_total));
        click(order, R.id.order_submit);
        // No goods mode is chosen yet, so submitting only shows a toast.
        waitForToast(R.string.toast_select_goods_mode);

        click(order, R.id.radio2);
        click(order, R.id.order_remark);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.remark)).setText("请加急");
        // The remark is kept through the dialog's negative button; after idling, the remark entry
        // shows that a remark is set.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("备注:有", text(order, R.id.order_remark));
        click(order, R.id.order_submit);
        Intent submitted = nextStarted(order);
        assertEquals(ActivityOrderSubmit.class.getName(), submitted.getComponent().getClassName());
        // The submit screen gets the id the service gave the new order, 3 here, as the string
        // extra "oid".
        assertEquals("3", submitted.getStringExtra("oid"));
        waitForToast(R.string.order_toast_success);
        assertTrue(order.isFinishing());
        // A successful order empties the shared cart.
        assertEquals(0, ActivityProductReserve.productArrange.getTotal(), 0);

        ActivityMyOrder mine = start(ActivityMyOrder.class);
        waitForToast(R.string.toast_success);
        // Position 0 is the list's header, so position 1 is the first order, and the newest comes
        // first.
        View newest = row(mine, R.id.my_order_list_view, 1);
        assertEquals("3", text(newest, R.id.item_my_order_number));
        assertEquals("43.5", text(newest, R.id.item_my_order_total));
        assertEquals("武林店", text(newest, R.id.item_my_order_com));
        Order sent = (Order) ((ListView) mine.findViewById(R.id.my_order_list_view)).getItemAtPosition(1);
        // The remark sent with the order puts the chosen goods mode before the typed text.
        assertEquals("物流，请加急", sent.getRemark());
    }

    /**
     * The service refuses (status "error") a session that is no longer the member's last login:
     * the same member logs in on another phone while this order screen is open.
     */
    @Test
    public void orderRefusedByTheServiceShowsItsMessageAndStaysOpen() {
        ActivityOrder order = order(0);
        click(order, R.id.radio0);
        boolean[] elsewhere = {false};
        // The same member logs in again through ConnAction. The test waits for onTrigger, the
        // callback where it sets its flag, so that the order screen's session is stale before the
        // submit.
        ConnAction.getInstance().Login("wmy001", "123456", "11", new OnConnentionListener() {
            public void onTrigger() { elsewhere[0] = true; }
            public void onSuccess(Object user) { }
            public void onFail() { }
            public void onError() { }
        });
        waitFor(() -> elsewhere[0]);

        click(order, R.id.order_submit);
        waitForToast(R.string.order_toast_fail);
        // The service's message appears in an alert dialog, while the screen stays open, starts
        // nothing and keeps the cart at the first product's 28.5.
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());
        assertEquals(28.5, ActivityProductReserve.productArrange.getTotal(), 0);
    }

    /** Issue 5 (b) on the order screen. */
    @Test
    public void orderScreenRefusesACartEmptiedThere() {
        ActivityOrder order = order(0);
        click(order, R.id.radio0);
        // The minus on the order screen's only row empties the same shared cart, so the total
        // drops to 0.0 and submitting is refused just as on the reserve screen.
        tap(row(order, R.id.order_list_view, 0), R.id.item_product_reserve_price_minus);
        assertEquals("0.0", text(order, R.id.order_total));
        click(order, R.id.order_submit);
        waitForToast(R.string.toast_select_ware);
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void submittedOrderShowsWhereItGoesAndPaysThroughTheAlipayApp() {
        loginMember();
        ActivityOrderSubmit submit = start(ActivityOrderSubmit.class, new Intent().putExtra("oid", "3"));
        assertEquals("3", text(submit, R.id.order_submit_oid));
        assertEquals("杭州市拱墅区武林路101号", text(submit, R.id.order_submit_address));
        assertEquals("13800001001", text(submit, R.id.order_submit_phone));
        click(submit, R.id.order_submit_pay);
        // With no payment app installed, the pay button only shows a toast.
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit).getNextStartedActivity());

        // Registering this activity with a MAIN and LAUNCHER filter lets the package manager find
        // a launch activity for the package, so the second tap starts it.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin");
        ShadowPackageManager packages = shadowOf(submit.getPackageManager());
        packages.addActivityIfNotPresent(alipay);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(alipay, launcher);
        click(submit, R.id.order_submit_pay);
        assertEquals(alipay, nextStarted(submit).getComponent());
    }

    @Test
    public void myOrdersListNewestFirstAndOpenTheirDetails() {
        loginMember();
        ActivityMyOrder mine = start(ActivityMyOrder.class);
        waitForToast(R.string.toast_success);
        WidgetListView list = (WidgetListView) mine.findViewById(R.id.my_order_list_view);
        // ListsTest's pull and count helpers are reused here: the two rows must stay while the
        // refresh is pending.
        ListsTest.pullDown(list);
        assertEquals("the rows stay until the refresh answers", 2, ListsTest.count(list));
        waitForToast(R.string.toast_success);
        assertEquals(2, ListsTest.count(list));
        // Order 2 sits at position 1 and order 1 at position 2: newest first, after the header.
        assertEquals("2", text(row(mine, R.id.my_order_list_view, 1), R.id.item_my_order_number));
        View older = row(mine, R.id.my_order_list_view, 2);
        assertEquals("1", text(older, R.id.item_my_order_number));
        assertEquals("武林店", text(older, R.id.item_my_order_com));
        ((ListView) mine.findViewById(R.id.my_order_list_view)).performItemClick(older, 2, 0);
        Intent opened = nextStarted(mine);
        assertEquals("a3f09c2e71b84d05", ((Order) opened.getSerializableExtra("Order")).getM_id());

        ActivityOrderDetails details = start(ActivityOrderDetails.class, opened);
        waitForToast(R.string.toast_success);
        assertEquals("1", text(details, R.id.order_details_number));
        // 57 is the single line's count of 2 times its price of 28.5.
        assertEquals("57", text(details, R.id.order_details_total));
        assertEquals("武林店", text(details, R.id.order_details_name));
        assertEquals("13800001001", text(details, R.id.order_details_phone));
        assertEquals("杭州市拱墅区武林路101号", text(details, R.id.order_details_address));
        ViewGroup lines = (ViewGroup) details.findViewById(R.id.order_details_list);
        assertEquals(1, lines.getChildCount());
        assertEquals("秘制卤料包", text(lines.getChildAt(0), R.id.item_order_details_name));
        assertEquals("28.5", text(lines.getChildAt(0), R.id.item_order_details_price));  // 28.5元, not cut
        assertEquals("2", text(lines.getChildAt(0), R.id.item_order_details_num));
    }

    @Test
    public void myOrdersOfAMemberWithoutOrdersSaysThereAreNone() {
        // This member has no orders, so loading the list ends in the failure toast.
        login("wmy002", "123456", 1);
        start(ActivityMyOrder.class);
        waitForToast(R.string.toast_fail);
    }
}
