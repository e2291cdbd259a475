/*
 * Checks IQ's two encodings without a network: installURL joins web service, inlet and the GET
 * attributes into a query string in the order added, and installPostAttribute builds a form body
 * from only the text POST attributes.
 */
package cn.fenrilio.android.connect.handler;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class IQTest {

    @Test
    public void addressCarriesTheGetAttributesEncodedInTheOrderAdded() {
        IQ iq = new IQ();
        iq.setWebService("http://api.shop-service.example:82/api");
        iq.setInlet("news");
        iq.addGetAttribute("category", 0);
        iq.addGetAttribute("page", 1);
        iq.addGetAttribute("x", 121.5);
        // Expected form escaping: the space becomes + and & becomes %26, and the Chinese
        // characters become UTF-8 percent escapes.
        iq.addGetAttribute("name", "华东 区&1");
        assertEquals("http://api.shop-service.example:82/api/news/?category=0&page=1&x=121.5"
                + "&name=%E5%8D%8E%E4%B8%9C+%E5%8C%BA%261", iq.installURL());
    }

    @Test
    public void formBodyHoldsOnlyTheTextAttributesWithJsonValuesAsText() throws Exception {
        IQ iq = new IQ();
        iq.addGetAttribute("uid", "7");
        iq.addPostTextAttribute("orders", new JSONArray().put(new JSONObject().put("id", "1")));
        iq.addPostTextAttribute("password", "a=b");
        // Neither this file attribute nor the GET attribute above appears in the expected body.
        iq.addPostFileAttribute("img", "/tmp/photo.jpg");
        assertEquals("orders=%5B%7B%22id%22%3A%221%22%7D%5D&password=a%3Db", iq.installPostAttribute());
    }
}
