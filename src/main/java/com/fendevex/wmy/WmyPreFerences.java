/*
 * Wraps one private SharedPreferences file and stores the app's flags and user profile strings
 * under fixed keys. Each save method opens its own editor, writes one key, commits synchronously
 * and returns this, so saves can be chained but each link is a separate disk write. Each read
 * method returns its key's value or a fixed default when that key was never saved. Nothing is
 * cached in this object, so a value saved through one instance is seen by any other instance over
 * the same file.
 */
package com.fendevex.wmy;

import android.content.Context;
import android.content.SharedPreferences;

public class WmyPreFerences {

    private static final String DATABASE_NAME = "";

    /**
     * Opened once in the constructor and reused by every save and read.
     */
    private SharedPreferences sharedPreferences;

    private static final String IS_FIRST = "IS_FIRST";
    private static final String IS_GUIDE = "IS_GUIDE";
    private static final String IS_CANCEL = "IS_CANCEL";
    private static final String USER_NAME = "USER_NAME";
    private static final String PASSWORD = "PASSWORD";
    private static final String ID = "ID";
    private static final String SESSIONKEY = "SESSIONKEY";
    private static final String NAME = "NAME";
    private static final String PHONE = "PHONE";
    private static final String ADDRESS = "ADDRESS";
    private static final String MONEY = "MONEY";
    private static final String HA_ID = "HA_ID";

    public WmyPreFerences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sharedPreferences = context.getSharedPreferences(DATABASE_NAME, Context.MODE_PRIVATE);
    }

    public WmyPreFerences saveIsGuide(boolean isGuide) {
        // commit() blocks the calling thread until the write finishes, and its boolean result is
        // dropped, so a failed write goes unnoticed by callers.
        sharedPreferences.edit().putBoolean(IS_GUIDE, isGuide).commit();
        // Returning this allows chains such as saveUserName(u).savePassword(p).
        return this;
    }

    public WmyPreFerences saveIsFirst(boolean isFirst) {
        sharedPreferences.edit().putBoolean(IS_FIRST, isFirst).commit();
        return this;
    }

    public boolean readIsFirst() {
        // Defaults to true, so before any saveIsFirst call the app is treated as on its first run.
        return sharedPreferences.getBoolean(IS_FIRST, true);
    }

    public boolean readIsGuide() {
        // Defaults to false until saveIsGuide(true) has been committed.
        return sharedPreferences.getBoolean(IS_GUIDE, false);
    }

    public WmyPreFerences saveIsCancel(boolean isCancel) {
        sharedPreferences.edit().putBoolean(IS_CANCEL, isCancel).commit();
        return this;
    }

    public boolean readIsCancel() {
        // Defaults to true, like readIsFirst, until a value is saved.
        return sharedPreferences.getBoolean(IS_CANCEL, true);
    }

    public WmyPreFerences saveUserName(String userName) {
        // A null argument stores null, and the later read then returns null rather than the empty
        // default.
        sharedPreferences.edit().putString(USER_NAME, userName).commit();
        return this;
    }

    public String readUserName() {
        // Every string reader uses an empty string as its default, so callers cannot tell a
        // missing key from a saved empty value.
        return sharedPreferences.getString(USER_NAME, "");
    }

    public WmyPreFerences savePassword(String password) {
        sharedPreferences.edit().putString(PASSWORD, password).commit();
        return this;
    }

    public String readPassword() {
        return sharedPreferences.getString(PASSWORD, "");
    }

    public WmyPreFerences saveId(String id) {
        sharedPreferences.edit().putString(ID, id).commit();
        return this;
    }

    public String readId() {
        return sharedPreferences.getString(ID, "");
    }

    public WmyPreFerences saveSessionKey(String sessionKey) {
        sharedPreferences.edit().putString(SESSIONKEY, sessionKey).commit();
        return this;
    }

    public String readSessionKey() {
        return sharedPreferences.getString(SESSIONKEY, "");
    }

    public WmyPreFerences saveName(String name) {
        sharedPreferences.edit().putString(NAME, name).commit();
        return this;
    }

    public String readName() {
        return sharedPreferences.getString(NAME, "");
    }

    public WmyPreFerences savePhone(String phone) {
        sharedPreferences.edit().putString(PHONE, phone).commit();
        return this;
    }

    public String readPhone() {
        return sharedPreferences.getString(PHONE, "");
    }

    public WmyPreFerences saveAddress(String address) {
        sharedPreferences.edit().putString(ADDRESS, address).commit();
        return this;
    }

    public String readAddress() {
        return sharedPreferences.getString(ADDRESS, "");
    }

    public WmyPreFerences saveHaId(String ha_id) {
        sharedPreferences.edit().putString(HA_ID, ha_id).commit();
        return this;
    }

    public String readHaId() {
        return sharedPreferences.getString(HA_ID, "");
    }

    /**
     * Money is kept as text, so callers must parse it before doing arithmetic.
     */
    public WmyPreFerences saveMoney(String money) {
        sharedPreferences.edit().putString(MONEY, money).commit();
        return this;
    }

    public String readMoney() {
        return sharedPreferences.getString(MONEY, "");
    }

}
