/*
 * Drives the home screen through the AppTestCase helpers: banners load from the service and each
 * section starts its screen, the back key is kept while other keys are not, a destroyed screen
 * neither rotates banners nor prompts, and the first-run privacy prompt leads to the policy
 * screen, whose back button asks for agreement. Agreeing clears the first-run flag; refusing
 * finishes both screens and leaves the flag, so the prompt returns.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.fendevex.wmy.WmyPreFerences;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class HomePageTest extends AppTestCase {

    @Test
    public void bannersLoadAndEachSectionOpensItsScreen() {
        ActivityHomePage home = start(ActivityHomePage.class);
        // The success toast signals that the banner request has been answered.
        waitForToast(R.string.toast_success);
        // Three banner pages are expected from the service's answer.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.advert_view_pager)).getAdapter().getCount());

        int[] sections = {R.id.home_page_today_wmy, R.id.home_page_delicious, R.id.home_page_popularity,
                R.id.home_page_carnival, R.id.home_page_wealth, R.id.home_page_contact_wmy, R.id.home_page_more,
                R.id.home_page_alliance_business};
        Class<?>[] screens = {ActivityTodayWmy.class, ActivityDelicious.class, ActivityPopularity.class,
                ActivityCarnival.class, ActivityWealth.class, ActivityContactWmy.class, ActivityMore.class,
                ActivityLogin.class};
        // The two arrays pair by index; nextStarted takes each intent off the queue, so each round
        // sees only its own click's screen.
        for (int i = 0; i < sections.length; i++) {
            click(home, sections[i]);
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        // Search opens no screen; it only shows a toast, read right after the click.
        click(home, R.id.home_page_shop_search);
        assertEquals("该功能暂未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitWhileOtherKeysGoToTheSystem() {
        ActivityHomePage home = start(ActivityHomePage.class);
        // Returning true means back is consumed, and the screen stays open rather than finishing.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(home.isFinishing());
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }

    /** Closed before the first-run prompt's second and with its banners turning. */
    @Test
    public void aClosedHomePageShowsNoPromptAndTurnsNoBanners() {
        ActivityController<ActivityHomePage> controller = Robolectric.buildActivity(ActivityHomePage.class).setup();
        waitForToast(R.string.toast_success);
        ViewPager banners = (ViewPager) controller.get().findViewById(R.id.advert_view_pager);
        controller.pause().stop().destroy();
        // Two 7-second runs of the looper: any banner timer still running would move the page
        // between the reads.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        int shown = banners.getCurrentItem();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(shown, banners.getCurrentItem());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    private static PopupWindow privacyPrompt(ActivityHomePage home) {
        // Runs one second of looper time so the delayed prompt is shown.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * Opens the policy from the prompt and answers the question that its back button asks.
     */
    private static ActivityTodayWmyDetails answerPolicy(ActivityHomePage home, int button) {
        privacyPrompt(home).getContentView().findViewById(R.id.dialog_first_tv).performClick();
        // Robolectric only records the started intent, so the policy screen is built from it here.
        ActivityTodayWmyDetails policy = start(ActivityTodayWmyDetails.class, nextStarted(home));
        assertEquals("http://api.appserver.example:82/privacy.html",
                shadowOf((WebView) policy.findViewById(R.id.today_wmy_details_content)).getLastLoadedUrl());
        click(policy, R.id.window_header_back);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        return policy;
    }

    @Test
    public void agreeingToThePrivacyPolicyEndsThePrompt() {
        ActivityHomePage home = start(ActivityHomePage.class);
        ActivityTodayWmyDetails policy = answerPolicy(home, DialogInterface.BUTTON_POSITIVE);
        assertTrue(policy.isFinishing());
        assertFalse(home.isFinishing());
        // Agreeing turns the first-run flag off.
        assertFalse(new WmyPreFerences(home).readIsFirst());

        // Dismissed so that, if the new home screen shows no prompt, the latest popup read below
        // is this closed one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        start(ActivityHomePage.class);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void refusingThePrivacyPolicyClosesTheApp() {
        ActivityHomePage home = start(ActivityHomePage.class);
        ActivityTodayWmyDetails policy = answerPolicy(home, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(policy.isFinishing());
        assertTrue(home.isFinishing());
        // The flag stays set, so the next start prompts again.
        assertTrue(new WmyPreFerences(home).readIsFirst());

        ActivityHomePage again = start(ActivityHomePage.class);
        // The prompt's second choice finishes the home screen directly.
        privacyPrompt(again).getContentView().findViewById(R.id.dialog_two_tv).performClick();
        assertTrue(again.isFinishing());
    }
}
