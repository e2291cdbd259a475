/*
 * Feeds each parser JSON shaped like the shop service's answers. Each case checks what parser or
 * ergodicJSONArray returns and what getInfo then holds. The cases cover list answers, point
 * coordinates, the warehouse arrangement, refusals keyed by status, and the server prefix put
 * before relative image and page paths.
 */
package com.fendevex.wmy.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fendevex.wmy.model.ArrangeProduct;
import com.fendevex.wmy.model.Mes;
import com.fendevex.wmy.model.New;
import com.fendevex.wmy.model.Point;
import com.fendevex.wmy.model.Shop;
import com.fendevex.wmy.model.User;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The parsers on answers shaped as the shop's web service gives them.
 */
public class ParserTest {

    @Test
    @SuppressWarnings("unchecked")
    public void listAnswersGiveOneItemPerElementAndAnEmptyListFails() throws Exception {
        ParserNews parser = new ParserNews();
        // Two elements give two items, and the second still parses even though it lacks img and
        // url.
        assertTrue(parser.ergodicJSONArray(new JSONArray("[{\"id\":\"1\",\"title\":\"开业\",\"img\":\"img/a.png\","
                + "\"url\":\"news/1.html\"},{\"id\":\"2\",\"title\":\"新品\"}]")));
        List<New> news = (List<New>) parser.getInfo();
        assertEquals(2, news.size());
        // Relative paths gain the server base, so img/a.png becomes a full http url on port 82.
        assertEquals("http://server.example:82/img/a.png", news.get(0).getImg());
        assertEquals("http://server.example:82/news/1.html", news.get(0).getUrl());
        assertEquals("新品", news.get(1).getTitle());
        // An empty array makes ergodicJSONArray return false, so an empty list counts as a failed
        // answer.
        assertFalse(new ParserBanners().ergodicJSONArray(new JSONArray()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shopPointsTakeLatitudeFromCyAndLongitudeFromCx() throws Exception {
        ParserGetXY parser = new ParserGetXY();
        parser.ergodicJSONArray(new JSONArray("[{\"id\":\"3\",\"c_x\":121.4737,\"c_y\":31.2304}]"));
        Point point = ((List<Point>) parser.getInfo()).get(0);
        // c_y becomes latitude and c_x longitude, each in microdegrees: 31.2304 × 1,000,000 =
        // 31230400.
        assertEquals(31230400, point.getGeoPoint().getLatitudeE6());
        assertEquals(121473700, point.getGeoPoint().getLongitudeE6());
    }

    @Test
    public void warehouseArrangesProductsByCategoryWithDecimalPrices() throws Exception {
        ParserWarehouse parser = new ParserWarehouse();
        // One product gives its price as the string "12.5" and the other as the number 6, and both
        // parse.
        assertTrue(parser.parser(new JSONObject("{\"category\":[{\"id\":\"1\",\"name\":\"饮料\"}],"
                + "\"product\":[{\"id\":\"11\",\"title\":\"奶茶\",\"price\":\"12.5\",\"c_id\":\"1\"},"
                + "{\"id\":\"12\",\"title\":\"面包\",\"price\":6,\"c_id\":\"2\"}]}")));
        ArrangeProduct arrange = (ArrangeProduct) parser.getInfo();
        assertEquals("饮料", arrange.getCategorys().get(0).getName());
        assertEquals(Arrays.asList(0), arrange.getIndexForType("1"));
        assertEquals(12.5, arrange.getProductForIndex(0).getPrice(), 0);
        // Product 12 names category 2, which the answer does not list, yet it is still indexed
        // under "0" together with product 11.
        assertEquals(Arrays.asList(0, 1), arrange.getIndexForType("0"));

        ParserWarehouse empty = new ParserWarehouse();
        // An object with neither key still parses and gives an arrangement with no categories.
        assertTrue("an empty warehouse", empty.parser(new JSONObject("{}")));
        assertTrue(((ArrangeProduct) empty.getInfo()).getCategorys().isEmpty());
    }

    @Test
    public void loginIsRefusedByAStatusKeyAndOtherwiseGivesTheMember() throws Exception {
        ParserLogin refused = new ParserLogin();
        // A status key means refusal: parser returns false and getInfo stays null.
        assertFalse(refused.parser(new JSONObject("{\"status\":\"error\",\"message\":\"账号或密码错误\"}")));
        assertNull(refused.getInfo());

        ParserLogin parser = new ParserLogin();
        assertTrue(parser.parser(new JSONObject("{\"session_key\":\"k1\",\"id\":\"1\",\"ha_id\":\"2\",\"money\":\"30\"}")));
        User user = (User) parser.getInfo();
        assertEquals("k1", user.getSessionKey());
        assertEquals("1", user.getId());
        assertEquals("2", user.getHaId());
    }

    @Test
    public void orderAnswersKeepTheirStatusForTheScreenToJudge() throws Exception {
        ParserSetOrder refused = new ParserSetOrder();
        // Unlike login, an order answer with an error status still parses true, so the screen must
        // read the status and message from the Mes.
        assertTrue(refused.parser(new JSONObject("{\"status\":\"error\",\"message\":\"请选择商品\"}")));
        assertEquals("error", ((Mes) refused.getInfo()).getStatus());
        assertEquals("请选择商品", ((Mes) refused.getInfo()).getMessage());

        ParserGetOrderDetails details = new ParserGetOrderDetails();
        // Order lines come from list and the order's own fields from data, and they land in the
        // parser's products and user fields.
        details.parser(new JSONObject("{\"list\":[{\"id\":\"11\",\"title\":\"奶茶\",\"price\":12,\"number\":2}],"
                + "\"data\":{\"oid\":\"9\",\"price\":\"24\",\"name\":\"张三\"}}"));
        assertEquals(2, details.products.get(0).getNum());
        assertEquals("9", details.user.getOid());
        assertEquals("张三", details.user.getName());
        // For order details, an error status does give false.
        assertFalse(new ParserGetOrderDetails().parser(new JSONObject("{\"status\":\"error\",\"message\":\"没有这个订单\"}")));
    }

    @Test
    public void statusAnswersSucceedOnlyOnSuccess() throws Exception {
        // Only a status of success gives true. An error status gives false, and for the photo
        // delete parser so does a missing status.
        assertTrue(new ParserSetPassword().parser(new JSONObject("{\"status\":\"success\"}")));
        assertFalse(new ParserSetPassword().parser(new JSONObject("{\"status\":\"error\"}")));
        assertFalse(new ParserSetShopDeletePhoto().parser(new JSONObject("{}")));
    }

    @Test
    public void shopCarriesItsPhotosWithTheServerPrefix() throws Exception {
        ParserGetShop parser = new ParserGetShop();
        parser.parser(new JSONObject("{\"id\":\"1\",\"shop_phone\":\"021-1\",\"c_x\":121.4,\"c_y\":31.2,"
                + "\"img\":[{\"id\":\"5\",\"img\":\"upload/5.jpg\"}]}"));
        Shop shop = (Shop) parser.getInfo();
        assertEquals("021-1", shop.getShop_phone());
        assertEquals(31.2, shop.getC_y(), 0);
        // The paths in the img array gain the same server prefix that the news parser adds.
        assertEquals("http://server.example:82/upload/5.jpg", shop.getShopImgs().get(0).getImg());

        ParserGetShop noPhotos = new ParserGetShop();
        assertTrue(noPhotos.parser(new JSONObject("{\"id\":\"2\",\"shop_phone\":\"021-2\"}")));
        // A shop with no img key gets an empty photo list rather than null.
        assertTrue(((Shop) noPhotos.getInfo()).getShopImgs().isEmpty());
        assertFalse(new ParserGetShop().parser(new JSONObject("{\"status\":\"error\",\"message\":\"没有这家门店\"}")));
    }
}
