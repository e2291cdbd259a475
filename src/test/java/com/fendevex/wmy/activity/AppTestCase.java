package com.fendevex.wmy.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopservice.ShopService;

/**
 * Screens as a user drives them, against the shop service stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ShopService shopService;

    @Before
    public void startShopService() {
        shopService = ShopService.start();
    }

    @After
    public void stopShopService() {
        shopService.stop();
    }

    /**
     * Answers come on background threads and are handed to the main looper, so it is run until
     * the condition holds.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits for the toast with that text, then forgets the toasts so far.
     */
    protected static void waitForToast(int resId) {
        String text = RuntimeEnvironment.getApplication().getString(resId);
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /**
     * The next screen the activity started, waiting for it.
     */
    protected static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Logs in through the login screen, as the members' gate sends a user there, and gives the
     * screen it opens next.
     */
    protected static Intent login(String account, String password, int area) {
        ActivityLogin login = start(ActivityLogin.class,
                new Intent().putExtra("Class", ActivityAllianceBusiness.class));
        Spinner spinner = (Spinner) login.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        spinner.setSelection(area);
        ShadowLooper.idleMainLooper();
        type(login, R.id.login_user_name, account);
        type(login, R.id.login_password, password);
        click(login, R.id.login_login);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    protected static Intent loginMember() {
        return login("wmy001", "123456", 0);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
