/*
 * Implements Conn as one shared instance that turns each API call into an IQ request and hands it
 * to LoadIQ. Every request method follows the same order: create an IQ, point it at WEB_SERVICE,
 * choose the inlet, set the request kind (GET, POST_TEXT or POST_FILE) and the expected response
 * shape (JSON array or object), add query or body attributes, then load it with a fresh parser
 * that carries the caller's listener. None of the methods return a value; results reach the caller
 * only through that listener, and the parser chosen for each method decides how the reply becomes
 * listener callbacks.
 */
package com.fendevex.wmy.conn;

import android.util.Log;

import cn.fenrilio.android.connect.attribute.Request;
import cn.fenrilio.android.connect.attribute.Response;
import cn.fenrilio.android.connect.handler.IQ;
import cn.fenrilio.android.connect.handler.LoadIQ;
import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.parser.ParserAbout;
import com.fendevex.wmy.parser.ParserBanners;
import com.fendevex.wmy.parser.ParserGetOrder;
import com.fendevex.wmy.parser.ParserGetOrderDetails;
import com.fendevex.wmy.parser.ParserGetShop;
import com.fendevex.wmy.parser.ParserGetXY;
import com.fendevex.wmy.parser.ParserLogin;
import com.fendevex.wmy.parser.ParserLoginView;
import com.fendevex.wmy.parser.ParserNews;
import com.fendevex.wmy.parser.ParserProduct;
import com.fendevex.wmy.parser.ParserSetOrder;
import com.fendevex.wmy.parser.ParserSetPassword;
import com.fendevex.wmy.parser.ParserSetShopDeletePhoto;
import com.fendevex.wmy.parser.ParserSetShopUploadPhoto;
import com.fendevex.wmy.parser.ParserVersion;
import com.fendevex.wmy.parser.ParserWarehouse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * des:接口执行
 */

public class ConnAction implements Conn {
    /**
     * Private, so the only instance is the one built by the holder class.
     */
    private ConnAction() {
    }

    /**
     * The first call loads ConnectActionHolder, which creates the instance; later calls return
     * that same object.
     */
    public static ConnAction getInstance() {
        return ConnectActionHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initialises this class once, on first access, so INSTANCE is created
     * lazily and without explicit locking even if several threads call getInstance at once.
     */
    private static class ConnectActionHolder {
        private final static ConnAction INSTANCE = new ConnAction();
    }

    @Override
    public void Banner(OnConnentionListener onConnentionListener) {
        // A new IQ is made per call, so requests stay independent and no request state is stored
        // on this singleton.
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_BANNER);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        // A new parser is made for each request and given the listener. setOnConnentionListener is
        // chained, so whatever it returns is what load receives.
        LoadIQ.getInstance().load(iq, new ParserBanners().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void News(int category, int page, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_NEWS);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        // category and page are added as query attributes exactly as given, with no range check
        // here.
        iq.addGetAttribute("category", category);
        iq.addGetAttribute("page", page);
        LoadIQ.getInstance().load(iq, new ParserNews().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void Product(int category, int page, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_PRODUCT);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        iq.addGetAttribute("category", category);
        iq.addGetAttribute("page", page);
        LoadIQ.getInstance().load(iq, new ParserProduct().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void Warehouse(String ha_id, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_WAREHOUSE);
        iq.setRequest(Request.GET);
        // Unlike Banner, News and Product, this inlet is read as a single JSON object rather than
        // an array.
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("ha_id", ha_id);
        LoadIQ.getInstance().load(iq, new ParserWarehouse().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void GetOrder(String uid, String session_key, String type, int page, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_GET_ORDER);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        // uid and session_key identify the user's session and are sent as query attributes on
        // every user-scoped call in this class.
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", type);
        iq.addGetAttribute("page", page);
        LoadIQ.getInstance().load(iq, new ParserGetOrder().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void GetOrderDetails(String uid, String session_key, String type, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        // Same inlet as GetOrder. The two differ in the missing page attribute, the JSON object
        // response and the parser; type is whatever the caller passes, such as
        // GET_ORDER_TYPE_BASE.
        iq.setInlet(INLET_GET_ORDER);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", type);
        LoadIQ.getInstance().load(iq, new ParserGetOrderDetails().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void About(OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_ABOUT);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_OBJECT);
        LoadIQ.getInstance().load(iq, new ParserAbout().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void GetXY(double x, double y, int page, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_GET_XY);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        // The double coordinates x and y are added as query attributes next to page.
        iq.addGetAttribute("x", x);
        iq.addGetAttribute("y", y);
        iq.addGetAttribute("page", page);
        LoadIQ.getInstance().load(iq, new ParserGetXY().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void GetShop(String uid, String session_key, String type, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_GET_SHOP);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", type);
        LoadIQ.getInstance().load(iq, new ParserGetShop().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void SetShopDeletePhoto(String uid, String session_key, String id, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        // Three methods here share the set_shop inlet and differ by type: SET_SHOP_TYPE_DELETE for
        // this one, SET_SHOP_TYPE_IMG for the photo upload and SET_SHOP_TYPE_BASE for the phone
        // update.
        iq.setInlet(INLET_SET_SHOP);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", SET_SHOP_TYPE_DELETE);
        iq.addGetAttribute("id", id);
        LoadIQ.getInstance().load(iq, new ParserSetShopDeletePhoto().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void Version(int version, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_VERSION);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("version", version);
        LoadIQ.getInstance().load(iq, new ParserVersion().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void Login(String account, String password, String ha_id, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_LOGIN);
        // POST_TEXT sends the account, password and ha_id as body text attributes rather than in
        // the query string.
        iq.setRequest(Request.POST_TEXT);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addPostTextAttribute("account", account);
        iq.addPostTextAttribute("password", password);
        iq.addPostTextAttribute("ha_id", ha_id);
        LoadIQ.getInstance().load(iq, new ParserLogin().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void SetPassword(String uid, String session_key, String old_password, String new_password, String confirmNewPassword, OnConnentionListener onConnentionListener) {
        // The request is built only when new_password equals confirmNewPassword exactly
        // (String.equals, so case-sensitive). confirmNewPassword itself is never sent.
        if (new_password.equals(confirmNewPassword)) {
            IQ iq = new IQ();
            iq.setWebService(WEB_SERVICE);
            iq.setInlet(INLET_SET_PASSWORD);
            iq.setRequest(Request.POST_TEXT);
            iq.setResponse(Response.JSON_OBJECT);
            // Even for a POST, uid and session_key go through addGetAttribute, so they travel as
            // query attributes while the two passwords go in the body.
            iq.addGetAttribute("uid", uid);
            iq.addGetAttribute("session_key", session_key);
            iq.addPostTextAttribute("old_password", old_password);
            iq.addPostTextAttribute("new_password", new_password);
            LoadIQ.getInstance().load(iq, new ParserSetPassword().setOnConnentionListener(onConnentionListener));
        } else {
            // Nothing is sent; the caller hears a failure, as LoadIQ hands one on.
            try {
                // onFail is delivered before onTrigger. The try block keeps an exception thrown by
                // either callback from propagating out of SetPassword.
                onConnentionListener.onFail();
                onConnentionListener.onTrigger();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void SetOrder(String uid, String session_key, JSONArray orders, JSONObject base, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_SET_ORDER);
        iq.setRequest(Request.POST_TEXT);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        // The JSON array and object are handed over as text attributes; how they are serialised is
        // left to IQ.
        iq.addPostTextAttribute("orders", orders);
        iq.addPostTextAttribute("base", base);
        LoadIQ.getInstance().load(iq, new ParserSetOrder().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void SetShopUploadPhoto(String uid, String session_key, String filePath, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_SET_SHOP);
        // POST_FILE makes this a file upload: filePath is attached under the img field, while uid,
        // session_key and type stay in the query.
        iq.setRequest(Request.POST_FILE);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", SET_SHOP_TYPE_IMG);
        iq.addPostFileAttribute("img", filePath);
        LoadIQ.getInstance().load(iq, new ParserSetShopUploadPhoto().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void SetShopUploadPhone(String uid, String session_key, String phone, OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_SET_SHOP);
        iq.setRequest(Request.POST_TEXT);
        iq.setResponse(Response.JSON_OBJECT);
        iq.addGetAttribute("uid", uid);
        iq.addGetAttribute("session_key", session_key);
        iq.addGetAttribute("type", SET_SHOP_TYPE_BASE);
        iq.addPostTextAttribute("shop_phone", phone);
        // The reply is handled by ParserSetShopDeletePhoto, the same parser that
        // SetShopDeletePhoto uses.
        LoadIQ.getInstance().load(iq, new ParserSetShopDeletePhoto().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void LoginView(OnConnentionListener onConnentionListener) {
        IQ iq = new IQ();
        iq.setWebService(WEB_SERVICE);
        iq.setInlet(INLET_LOGIN_VIEW);
        iq.setRequest(Request.GET);
        iq.setResponse(Response.JSON_ARRAY);
        // Like Banner, this takes no request parameters and expects a JSON array.
        LoadIQ.getInstance().load(iq, new ParserLoginView().setOnConnentionListener(onConnentionListener));
    }

    @Override
    public void TestInterface(String uid, OnConnentionListener onConnentionListener) {
        // Only logs uid at error level; no IQ is built and the listener is never called.
        Log.e("测试一下是否执行。。。。", uid);

    }
}
