/*
 * Tests the member area: the login gate in front of the members menu, the quiet login the home
 * page makes from stored preferences, logout, the login screen, the menu's entries, the basic info
 * screen and the password change. The tests tell two stores of state apart. WmyPreFerences
 * outlives restart(). The login flag of the Wmy Application is cleared by restart(). Most tests
 * first log a member in through loginMember and then read both stores to see what the screens
 * changed.
 */
package com.fendevex.wmy.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.fendevex.wmy.Wmy;
import com.fendevex.wmy.WmyPreFerences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MembersTest extends AppTestCase {

    /**
     * Each call builds a new WmyPreFerences over the running application; the helper keeps no
     * state of its own.
     */
    static WmyPreFerences prefs() {
        return new WmyPreFerences(RuntimeEnvironment.getApplication());
    }

    /** The app starts again: the preferences stay, the Application forgets the login. */
    static void restart() {
        ((Wmy) RuntimeEnvironment.getApplication()).setLogin(false);
    }

    /** Taps 加盟商家 on a fresh home page and gives the screen that opens. */
    static Intent membersEntry() {
        // The banners' success toast is awaited before the tap, so the home page has finished its
        // first load.
        ActivityHomePage home = start(ActivityHomePage.class);
        waitForToast(R.string.toast_success); // its banners
        click(home, R.id.home_page_alliance_business);
        return nextStarted(home);
    }

    /**
     * The login screen learns from the "Class" extra which screen to open after login. The extra
     * holds the Class object itself, not its name.
     */
    static void assertLoginFor(Class<?> target, Intent intent) {
        assertEquals(ActivityLogin.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getExtras().get("Class"));
    }

    @Test
    public void membersGateAsksForLoginThenLogsInQuietlyUntilLogout() {
        // With nothing stored yet, the gate sends the member to login with the members screen as
        // the target.
        assertLoginFor(ActivityAllianceBusiness.class, membersEntry());

        assertNotNull(loginMember());
        // After restart() the preferences still hold the login, so the entry opens the members
        // screen directly and the Application's flag is set again.
        restart();
        Intent quiet = membersEntry();
        assertEquals(ActivityAllianceBusiness.class.getName(), quiet.getComponent().getClassName());
        assertTrue(((Wmy) RuntimeEnvironment.getApplication()).isLogin());

        ActivityAllianceBusiness members = start(ActivityAllianceBusiness.class, quiet);
        assertEquals("注销", text(members, R.id.window_header_right_button));
        // The header's right button is logout. It finishes the screen, marks the preferences as
        // cancelled and empties the stored password, so the next entry asks for login again.
        click(members, R.id.window_header_right_button);
        assertTrue(members.isFinishing());
        assertTrue(prefs().readIsCancel());
        assertEquals("", prefs().readPassword());
        assertLoginFor(ActivityAllianceBusiness.class, membersEntry());
    }

    @Test
    public void refusedQuietLoginLogsOutAndOpensTheLoginScreen() {
        assertNotNull(loginMember());
        restart();
        // A stored password the service refuses makes the quiet login fail. The entry still points
        // at login, and a failure toast, the cancel mark and a cleared flag follow.
        prefs().savePassword("654321");
        assertLoginFor(ActivityAllianceBusiness.class, membersEntry());
        waitForToast(R.string.login_toast_fail);
        assertTrue(prefs().readIsCancel());
        assertFalse(((Wmy) RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void loginLoadsTheAreasAndStoresTheMember() {
        ActivityLogin login = start(ActivityLogin.class,
                new Intent().putExtra("Class", ActivityAllianceBusiness.class));
        Spinner spinner = (Spinner) login.findViewById(R.id.spinner);
        // The spinner gets its adapter only once the area list has arrived, so the wait is on the
        // adapter rather than on a toast.
        waitFor(() -> spinner.getAdapter() != null);
        assertArrayEquals(new Object[]{"杭州城区", "杭州萧山区"},
                new Object[]{spinner.getAdapter().getItem(0), spinner.getAdapter().getItem(1)});

        Intent next = loginMember();
        assertEquals(ActivityAllianceBusiness.class.getName(), next.getComponent().getClassName());
        // Member 1's id differs from its ha_id: they were kept under one key before issue 5.
        assertEquals("1", prefs().readId());
        // The id and ha_id are expected to differ, so a mix-up between the two keys fails here.
        assertEquals("11", prefs().readHaId());
        assertFalse(prefs().readSessionKey().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() {
        // A refused login gives null instead of a next intent, and the Application stays logged
        // out.
        assertNull(login("wmy001", "000000", 0));
        waitForToast(R.string.login_toast_fail);
        assertFalse(((Wmy) RuntimeEnvironment.getApplication()).isLogin());
    }

    @Test
    public void membersMenuOpensItsFourScreens() {
        ActivityAllianceBusiness members = start(ActivityAllianceBusiness.class);
        int[] entries = {R.id.alliance_business_basic_info, R.id.alliance_business_password_setting,
                R.id.alliance_business_product_reserve, R.id.alliance_business_shop_setting};
        Class<?>[] screens = {ActivityBasicInfo.class, ActivityPasswordSetting.class,
                ActivityProductReserve.class, ActivityShopSetting.class};
        // entries and screens pair up by index, so their two orders must match.
        for (int i = 0; i < entries.length; i++) {
            click(members, entries[i]);
            assertEquals(screens[i].getName(), nextStarted(members).getComponent().getClassName());
        }
    }

    /** Also issue 5 (a): with the id read back as the ha_id "11", get_shop was refused. */
    @Test
    public void basicInfoShowsTheMembersOwnShop() {
        loginMember();
        ActivityBasicInfo info = start(ActivityBasicInfo.class);
        waitForToast(R.string.toast_success);
        // These values belong to member 1's own shop, so a shop fetched under the wrong id fails
        // either the toast or the texts.
        assertEquals("1280.50元", text(info, R.id.basic_info_balance));
        assertEquals("杭州市拱墅区武林路101号", text(info, R.id.basic_info_address));
        assertEquals("13800001001", text(info, R.id.basic_info_phone));
        assertEquals("武林店", text(info, R.id.basic_info_name));
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAndThenOnlyTheNewOneLogsIn() {
        loginMember();
        ActivityPasswordSetting setting = start(ActivityPasswordSetting.class);
        type(setting, R.id.password_settting_old_password, "123456");
        type(setting, R.id.password_settting_new_password, "654321");
        // The confirmation swaps the last two digits of the new password, so the change is refused
        // and the screen stays open.
        type(setting, R.id.password_settting_confirm_new_password, "654312");
        click(setting, R.id.password_setting_alter);
        waitForToast(R.string.password_setting_toast_fail); // the confirmation differs: nothing is sent
        assertFalse(setting.isFinishing());

        // A wrong old password with a matching confirmation is also refused.
        type(setting, R.id.password_settting_old_password, "111111");
        type(setting, R.id.password_settting_confirm_new_password, "654321");
        click(setting, R.id.password_setting_alter);
        waitForToast(R.string.password_setting_toast_fail);
        assertFalse(setting.isFinishing());

        type(setting, R.id.password_settting_old_password, "123456");
        click(setting, R.id.password_setting_alter);
        waitForToast(R.string.password_setting_toast_success);
        assertTrue(setting.isFinishing());

        // After the change only the new password logs in; the old one gives null and the failure
        // toast.
        assertNull(login("wmy001", "123456", 0));
        waitForToast(R.string.login_toast_fail);
        assertNotNull(login("wmy001", "654321", 0));
    }
}
