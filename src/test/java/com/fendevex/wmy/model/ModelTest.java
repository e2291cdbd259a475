/*
 * Checks the model rules on their own: a product's count and total, the cart's indexes and order
 * built over products, the shop page labels built from running counts of points, and the paging
 * cursor.
 */
package com.fendevex.wmy.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fendevex.wmy.util.UtilPage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The rules that the cart, the shop pages and the list paging rest on.
 */
public class ModelTest {

    private static Product product(String id, String categoryId, double price) {
        Product product = new Product();
        product.setId(id);
        product.setC_id(categoryId);
        product.setPrice(price);
        return product;
    }

    @Test
    public void productCountsNeverGoBelowZeroAndTotalIsPriceTimesCount() {
        Product product = product("1", "a", 2.5);
        // minusNum at zero keeps the count at 0; after two plusNum calls the total is 2.5 × 2 =
        // 5.0.
        assertEquals(0, product.minusNum());
        assertEquals(1, product.plusNum());
        assertEquals(2, product.plusNum());
        assertEquals(5.0, product.getTotal(), 0);
        assertEquals(1, product.minusNum());
    }

    @Test
    public void arrangeProductIndexesByCategoryAndBuildsTheOrder() throws Exception {
        ArrangeProduct arrange = new ArrangeProduct();
        arrange.addProduct(product("p0", "a", 1.5));
        arrange.addProduct(product("p1", "b", 10));
        arrange.addProduct(product("p2", "a", 3));
        arrange.arrange();
        // The key "0" lists every product, and an unknown category gives an empty list rather than
        // null.
        assertEquals(Arrays.asList(0, 1, 2), arrange.getIndexForType("0"));
        assertEquals(Arrays.asList(0, 2), arrange.getIndexForType("a"));
        assertEquals(Arrays.asList(1), arrange.getIndexForType("b"));
        assertEquals(Collections.emptyList(), arrange.getIndexForType("unknown"));

        arrange.getProductForIndex(2).plusNum();
        arrange.getProductForIndex(2).plusNum();
        arrange.getProductForIndex(0).plusNum();
        // p1 was never counted, so it stays out of the order. The total is 1.5 × 1 + 3 × 2 = 7.5,
        // and the JSON lists each counted product in index order.
        assertEquals(Arrays.asList(0, 2), arrange.getOrderIndex());
        assertEquals(7.5, arrange.getTotal(), 0);
        assertEquals("[{\"id\":\"p0\",\"number\":1},{\"id\":\"p2\",\"number\":2}]",
                arrange.getOrderJSONArray().toString());

        arrange.resetting();
        assertEquals(Collections.emptyList(), arrange.getOrderIndex());
        assertEquals(0, arrange.getTotal(), 0);
    }

    @Test
    public void shopPagesAreLabelledWithRunningCountsAndClearedByANewPoint() {
        ArrangeShopPoint arrange = new ArrangeShopPoint();
        arrange.setCurrentGeoPoint(new GeoPoint(31230000, 121470000));
        List<Point> first = Arrays.asList(new Point(), new Point(), new Point());
        List<Point> second = Arrays.asList(new Point(), new Point());
        arrange.addPoints(1, first);
        arrange.addPoints(2, second);
        // Labels count on from the earlier pages: 3 points give 1~3, and the 2 after them give
        // 4~5.
        assertEquals("第1~3家", arrange.getPageContent(first));
        assertEquals("第4~5家", arrange.getPageContent(second));
        assertEquals(second, arrange.getPoints(2));

        // A new current point drops the stored pages.
        arrange.setCurrentGeoPoint(new GeoPoint(31000000, 121000000));
        assertNull(arrange.getPoints(1));
    }

    @Test
    public void pageMovesOnlyWhenTheSkipSucceeds() {
        // INSTANCE is one shared object, so the trace first asks for the first page. A requested
        // page becomes current only once skipSuccess is called: the 2 asked for stays behind
        // current 1 until the next skip.
        UtilPage page = UtilPage.INSTANCE;
        page.getFirstPage();
        page.skipSuccess();
        assertEquals(2, page.getNextPage());
        assertEquals(1, page.getCurrentPage());
        page.skipSuccess();
        assertEquals(2, page.getCurrentPage());
        assertEquals(1, page.getPrewPage());
        assertEquals(1, page.getFirstPage());
        page.skipSuccess();
        assertEquals(1, page.getCurrentPage());
    }
}
