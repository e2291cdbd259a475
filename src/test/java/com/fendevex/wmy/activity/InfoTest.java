/*
 * Drives the company information screens under Robolectric against the shop service that the
 * shared test case holds. Each test checks the intents a screen starts, the dialogs it shows and
 * the URLs its web views load. Each test starts a screen and waits for its load to answer before
 * touching it: a toast, a hidden progress bar or the expected text. It then reads the started
 * intents in the order its clicks made them. Two tests stop the service to see how a screen
 * behaves without it, and one starts a new service so that later steps can reach it again.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopservice.ShopService;

/**
 * The company's pages: wealth projects, contact, about, more, and a news page by id.
 */
public class InfoTest extends AppTestCase {

    /**
     * Checks both the action and the data URI, so an intent with the right number but the wrong
     * action fails, and so does the reverse.
     */
    private static void assertStarted(String action, String data, Intent intent) {
        assertEquals(action, intent.getAction());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void wealthListsTheProjectsOpensOneAndCallsTheCompany() {
        ActivityWealth wealth = start(ActivityWealth.class);
        // The list is read only after the success toast, because it holds no rows before the
        // answer arrives; the service gives three projects.
        waitForToast(R.string.toast_success);
        LinearLayout list = (LinearLayout) wealth.findViewById(R.id.wealth_list);
        assertEquals(3, list.getChildCount());
        // The click goes to the second row's item view, not to the row itself; the intent it
        // produced is then started so the web view's loaded URL can be read.
        list.getChildAt(1).findViewById(R.id.item_wealth).performClick();
        ActivityProjectIntroduction project = start(ActivityProjectIntroduction.class, nextStarted(wealth));
        assertEquals("http://server.example:82/news/12.html",
                shadowOf((WebView) project.findViewById(R.id.project_introduction_content)).getLastLoadedUrl());

        // The wealth screen's add button dials the same company number that the contact screen
        // uses below.
        click(wealth, R.id.wealth_add);
        assertStarted(Intent.ACTION_DIAL, "tel:0571-88886666", nextStarted(wealth));
    }

    @Test
    public void contactOpensAboutPhoneMapQrCodeWeiboAndWebsite() {
        ActivityContactWmy contact = start(ActivityContactWmy.class);
        // Waiting until the progress bar hides means the contact data is in before any entry is
        // clicked.
        waitFor(() -> !shown(contact, R.id.contact_wmy_progress_bar));

        click(contact, R.id.contact_wmy_introduction);
        assertEquals(ActivityAboutWmy.class.getName(), nextStarted(contact).getComponent().getClassName());
        click(contact, R.id.contact_wmy_phone);
        assertStarted(Intent.ACTION_DIAL, "tel:0571-88886666", nextStarted(contact));
        click(contact, R.id.contact_wmy_address);
        Intent map = nextStarted(contact);
        assertEquals(ActivityShopPoint.class.getName(), map.getComponent().getClassName());
        // The map intent carries the latitude under "c_y", and the zero delta asks for an exact
        // match.
        assertEquals(30.2741, map.getDoubleExtra("c_y", 0), 0);
        click(contact, R.id.contact_wmy_add_weixin_friends);
        Dialog qrCode = ShadowDialog.getLatestDialog();
        assertTrue(qrCode.isShowing());
        assertEquals("example_shop", ((TextView) qrCode.findViewById(R.id.dialog_account)).getText().toString());
        // The dialog is dismissed so that the later clicks and any later getLatestDialog call meet
        // no leftover dialog.
        qrCode.dismiss();
        click(contact, R.id.contact_wmy_sina_microblog);
        assertStarted(Intent.ACTION_VIEW, "http://weibo.example/example-shop", nextStarted(contact));
        click(contact, R.id.contact_wmy_visit_website);
        assertStarted(Intent.ACTION_VIEW, "http://www.example-shop.example/", nextStarted(contact));
    }

    @Test
    public void aboutShowsTheCompanyOnceLoadedEvenWhenTheServiceIsGone() {
        ActivityAboutWmy about = start(ActivityAboutWmy.class);
        waitFor(() -> text(about, R.id.about_wmy_content).startsWith("示例商户创立于2008年"));
        // With the service stopped, the second screen can show the text only from what the first
        // load kept, so the text must outlive the service.
        shopService.stop();
        ActivityAboutWmy again = start(ActivityAboutWmy.class);
        assertTrue(text(again, R.id.about_wmy_content).startsWith("示例商户创立于2008年"));
    }

    @Test
    public void contactWithoutTheServiceOffersARetry() {
        // The service is stopped before the screen starts, so the very first load fails and the
        // error toast and the retry widget come before any data.
        shopService.stop();
        ActivityContactWmy contact = start(ActivityContactWmy.class);
        waitForToast(R.string.toast_error);
        assertTrue(shown(contact, R.id.widget_progress_bar_refurbish));
        // A fresh service is stored back in shopService so the retry click can reach it.
        shopService = ShopService.start();
        click(contact, R.id.widget_progress_bar_refurbish);
        waitFor(() -> !shown(contact, R.id.contact_wmy_progress_bar));
        assertTrue(shown(contact, R.id.contact_wmy_info));
    }

    @Test
    public void moreSharesShowsTheQrCodeChecksTheVersionAndShowsThePrivacyPage() {
        ActivityMore more = start(ActivityMore.class);
        click(more, R.id.more_share);
        Intent chooser = nextStarted(more);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND intent in a chooser, and the inner intent is read
        // back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        click(more, R.id.more_qr_code_share);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        click(more, R.id.more_update);
        // The version check answers only with a toast, so the test waits for that toast's text
        // instead of a string resource.
        waitFor(() -> "当前版本为最新".equals(ShadowToast.getTextOfLatestToast()));

        click(more, R.id.more_yinsi);
        ActivityTodayWmyDetails policy = start(ActivityTodayWmyDetails.class, nextStarted(more));
        assertEquals("http://api.appserver.example:82/privacy.html",
                shadowOf((WebView) policy.findViewById(R.id.today_wmy_details_content)).getLastLoadedUrl());
        // Back on the privacy page finishes the page rather than starting another screen.
        click(policy, R.id.window_header_back);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void newsPageByIdLoadsAndBackGoesHome() {
        // The news id arrives as the string extra "New", and id 3 becomes the query of the loaded
        // URL.
        ActivityTodayNews news = start(ActivityTodayNews.class, new Intent().putExtra("New", "3"));
        WebView content = (WebView) news.findViewById(R.id.today_wmy_details_content);
        assertEquals("http://api.appserver.example:82/api/news/?id=3", shadowOf(content).getLastLoadedUrl());
        assertTrue(shown(news, R.id.today_wmy_details_progress_bar));
        // Robolectric never finishes loading a page, so the page-finished callback is called by
        // hand to let the screen hide its progress bar.
        shadowOf(content).getWebViewClient().onPageFinished(content, shadowOf(content).getLastLoadedUrl());
        assertTrue(!shown(news, R.id.today_wmy_details_progress_bar));
        click(news, R.id.window_header_back);
        Intent home = nextStarted(news);
        assertEquals(ActivityHomePage.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is tested as a bit, because other flags may be set alongside it.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
