/*
 * Runs LoadIQ end to end on a POST_TEXT_FILE request with an XML answer. The server turns the
 * query string and each multipart part into XML attributes, ParserParts gathers them into an
 * ordered map, and the listener records which callback fired, which load() polls for. One test
 * checks that the GET field, the text field and the file bytes all arrive; the other that a file
 * path that cannot be read ends in onError.
 */
package cn.fenrilio.android.connect.handler;

import static org.junit.Assert.assertEquals;

import cn.fenrilio.android.connect.attribute.Request;
import cn.fenrilio.android.connect.attribute.Response;
import cn.fenrilio.android.connect.listener.OnConnentionListener;
import cn.fenrilio.android.connect.parser.ParserXml;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.xml.sax.Attributes;

/**
 * The connection library as a caller uses it, against a loopback server of the test's own that
 * answers in XML with the parts of the multipart body it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadIQTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private String outcome;
    private Object info;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which postTextFile reads back from
        // server.getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String boundary = exchange.getRequestHeaders().getFirst("Content-Type").split("boundary=")[1];
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            StringBuilder xml = new StringBuilder("<parts query=\"" + exchange.getRequestURI().getQuery() + "\">");
            // Splitting on the boundary leaves a preamble and the closing -- chunk, which hold no
            // blank line and are skipped.
            for (String part : body.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0)
                    continue;
                // Takes the name attribute from the part's headers, e.g. img from a
                // Content-Disposition line holding name="img".
                String name = part.substring(0, split).replaceAll("(?s).*? name=\"([^\"]*)\".*", "$1");
                // The value starts after the 4-byte blank line and drops the CRLF before the next
                // boundary, so a part ending in a blank line, JPEGDATA and CRLF gives JPEGDATA;
                // values go in unescaped, so they must hold no quote.
                xml.append("<part name=\"").append(name).append("\" value=\"")
                        .append(part.substring(split + 4, part.length() - 2)).append("\"/>");
            }
            byte[] answer = xml.append("</parts>").toString().getBytes(StandardCharsets.UTF_8);
            // Content length is the byte count, which differs from the character count for the
            // Chinese remark.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static class ParserParts extends ParserXml {
        private Map<String, String> parts = new LinkedHashMap<String, String>();

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            // The root element stores the query under the key ?, and each part element its value
            // under its name.
            if (qName.equals("parts"))
                parts.put("?", attributes.getValue("query"));
            else
                parts.put(attributes.getValue("name"), attributes.getValue("value"));
        }

        @Override
        public Object getInfo() {
            return parts;
        }
    }

    private void load(IQ iq) throws Exception {
        // Cleared so the poll below waits for this call's callback only.
        outcome = null;
        LoadIQ.getInstance().load(iq, new ParserParts().setOnConnentionListener(new OnConnentionListener() {
            @Override
            public void onSuccess(Object object) {
                outcome = "success";
                info = object;
            }

            @Override
            public void onFail() {
                outcome = "fail";
            }

            @Override
            public void onError() {
                outcome = "error";
            }

            @Override
            public void onTrigger() {
            }
        }));
        // Up to 1000 rounds of 10 ms, about 10 seconds, running the main looper so posted
        // callbacks get delivered; on timeout outcome stays null and the asserts fail.
        for (int i = 0; i < 1000 && outcome == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private IQ postTextFile(String filePath) {
        IQ iq = new IQ();
        iq.setWebService("http://127.0.0.1:" + server.getAddress().getPort() + "/api");
        iq.setInlet("upload");
        iq.setRequest(Request.POST_TEXT_FILE);
        iq.setResponse(Response.XML);
        iq.addGetAttribute("uid", "7");
        iq.addPostTextAttribute("remark", "门店");
        iq.addPostFileAttribute("img", filePath);
        return iq;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postTextFileSendsFieldsAndFileAndParsesTheXmlAnswer() throws Exception {
        File file = folder.newFile("photo.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write("JPEGDATA".getBytes(StandardCharsets.UTF_8));
        }
        load(postTextFile(file.getPath()));
        assertEquals("success", outcome);
        Map<String, String> parts = (Map<String, String>) info;
        // The query holds only uid=7, so the GET attribute went on the URL while remark and img
        // went in the body.
        assertEquals("uid=7", parts.get("?"));
        assertEquals("门店", parts.get("remark"));
        assertEquals("JPEGDATA", parts.get("img"));
    }

    @Test
    public void aFileThatCannotBeReadEndsInError() throws Exception {
        // The file is never created, though its folder exists.
        load(postTextFile(new File(folder.getRoot(), "missing.jpg").getPath()));
        assertEquals("error", outcome);
    }
}
