package com.fendevex.wmy.conn;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * des:接口标准
 */

public interface Conn {
    String WEB = "http://api.shop-service.example:82/";
    String WEB_SERVICE = WEB + "api";

    String INLET_BANNER = "banner";                 //  首页轮播
    String INLET_NEWS = "news";                     //  新闻
    String INLET_PRODUCT = "product";               //  热门产品
    String INLET_WAREHOUSE = "warehouse";           //  仓库
    String INLET_GET_ORDER = "get_order";           //  获取订单
    String INLET_ABOUT = "about";                   //  关于
    String INLET_GET_XY = "get_xy";                 //  获取附近门店

    String INLET_GET_SHOP = "get_shop";             //  获取门店详情
    String INLET_SET_SHOP = "set_shop";              //  修改门店信息

    String INLET_VERSION = "version";               //  版本
    String INLET_LOGIN = "login";                   //  登陆、激活
    String INLET_SET_PASSWORD = "set_password";     //  修改密码
    String INLET_SET_ORDER = "set_order";           //  提交订单
    String INLET_LOGIN_VIEW = "login_view";         //  获取轮播


    /**
     * 首页轮播
     *
     * @param onConnentionListener
     */
    void Banner(OnConnentionListener onConnentionListener);

    /**
     * 媒体报道
     *
     * @param category             文章分类：0:今日   1:嘉年华   2:致富
     * @param page                 页码   0:获取全部   >0:获取当前页
     * @param onConnentionListener
     */
    void News(int category, int page, OnConnentionListener onConnentionListener);


    int NEWS_CATEGORY_TODAY_WMY = 0;
    int NEWS_CATEGORY_CARNIVAL = 1;
    int NEWS_CATEGORY_WEALTH = 2;

    /**
     * 热门产品
     *
     * @param category             分类   0:热门美食      1:热门产品
     * @param page                 页码   0:全部   >0:当前页
     * @param onConnentionListener
     */
    void Product(int category, int page, OnConnentionListener onConnentionListener);

    int PRODUCT_CATEGORY_DELICIOUS = 0;
    int PRODUCT_CATEGORY_POPULARITY = 1;


    /**
     * 仓库
     *
     * @param ha_id                手机ID
     * @param onConnentionListener
     */
    void Warehouse(String ha_id, OnConnentionListener onConnentionListener);

    /**
     * 获取订单列表
     *
     * @param uid                  用户id
     * @param session_key          用户标识
     * @param type                 1:全部  2:未成交  3:已成交  4:已取消(放弃)
     * @param page                 页数
     * @param onConnentionListener
     */
    void GetOrder(String uid, String session_key, String type, int page, OnConnentionListener onConnentionListener);

    /**
     * 获取订单表基本信息
     *
     * @param uid                  用户id
     * @param session_key          用户标识
     * @param type
     * @param onConnentionListener
     */
    void GetOrderDetails(String uid, String session_key, String type, OnConnentionListener onConnentionListener);

    String GET_ORDER_TYPE_BASE = "base";//基本信息


    /**
     * 关于
     *
     * @param onConnentionListener
     */
    void About(OnConnentionListener onConnentionListener);

    /**
     * 根据经纬度获取门店
     *
     * @param x                    经度
     * @param y                    纬度
     * @param onConnentionListener
     */
    void GetXY(double x, double y, int page, OnConnentionListener onConnentionListener);

    /**
     * 获取门店基本信息
     *
     * @param uid                  用户id
     * @param session_key          用户标识
     * @param type                 门店类型 1:基本信息    2:图片
     * @param onConnentionListener
     */
    void GetShop(String uid, String session_key, String type, OnConnentionListener onConnentionListener);


    /**
     * 门店图片删除
     *
     * @param uid
     * @param session_key
     * @param id
     * @param onConnentionListener
     */
    void SetShopDeletePhoto(String uid, String session_key, String id, OnConnentionListener onConnentionListener);

    String SET_SHOP_TYPE_DELETE = "del";
    String SET_SHOP_TYPE_BASE = "base";
    String SET_SHOP_TYPE_IMG = "img";


    /**
     * 版本信息
     *
     * @param version              当前版本
     * @param onConnentionListener
     */
    void Version(int version, OnConnentionListener onConnentionListener);

    /**
     * 登陆、激活
     *
     * @param account              识别码或用户名
     * @param password             密码
     * @param ha_id                手机id
     * @param onConnentionListener
     */
    void Login(String account, String password, String ha_id, OnConnentionListener onConnentionListener);

    /**
     * 修改密码
     *
     * @param uid
     * @param session_key
     * @param old_password         旧密码
     * @param new_password         新密码
     * @param confirmNewPassword   确认新密码
     * @param onConnentionListener
     */
    void SetPassword(String uid, String session_key, String old_password, String new_password, String confirmNewPassword, OnConnentionListener onConnentionListener);

    /**
     * 提交订单
     *
     * @param uid                  用户id
     * @param session_key          用户标识
     * @param orders               订单产品信息array
     * @param base                 基本信息
     * @param onConnentionListener
     */
    void SetOrder(String uid, String session_key, JSONArray orders, JSONObject base, OnConnentionListener onConnentionListener);

    /**
     * 上传门店图片
     *
     * @param uid                  用户id
     * @param session_key          用户标识
     * @param filePath             文件路径
     * @param onConnentionListener
     */
    void SetShopUploadPhoto(String uid, String session_key, String filePath, OnConnentionListener onConnentionListener);

    /**
     * 上传备用电话
     *
     * @param uid
     * @param session_key
     * @param phone
     * @param onConnentionListener
     */
    void SetShopUploadPhone(String uid, String session_key, String phone, OnConnentionListener onConnentionListener);


    /**
     * 获取登陆页官图
     *
     * @param onConnentionListener
     */
    void LoginView(OnConnentionListener onConnentionListener);


    /**
     * 测试接口是否执行
     *
     * @param uid
     * @param onConnentionListener
     */
    void TestInterface(String uid, OnConnentionListener onConnentionListener);
}
