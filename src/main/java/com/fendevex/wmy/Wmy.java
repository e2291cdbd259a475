/*
 * Application subclass that calls init on the shared static bitmap helper once at process start,
 * and holds the login flag and current Enterprise in memory for other components to read and set.
 */
package com.fendevex.wmy;

import android.app.Application;

import com.fendevex.wmy.model.Enterprise;
import com.fendevex.wmy.util.UtilAsyncBitmap;

public class Wmy extends Application {

    public static final UtilAsyncBitmap UtilAsyncBitmap = new UtilAsyncBitmap();

    @Override
    public void onCreate() {
        super.onCreate();
        UtilAsyncBitmap.init(this);
    }

    /**
     * Never persisted here, so it reads false again whenever the process is recreated.
     */
    private boolean login;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    private Enterprise enterprise;

    public void setEnterprise(Enterprise enterprise) {
        this.enterprise = enterprise;
    }

    public Enterprise getEnterprise() {
        return enterprise;
    }

}
