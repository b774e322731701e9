/*
 * Sends requests built with HttpRequest to a local server that records the method, the
 * Content-Type header and the body of each request. Checks the form, JSON and HTML bodies and
 * their declared charsets, and checks a plain GET.
 */
package ru.prirora.launcher.io;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import org.apache.http.HttpResponse;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import ru.prirora.launcher.task.impl.RequestMethod;

class HttpRequestTest {
    private HttpServer server;
    private String url;
    /**
     * Written on the server's handler thread and read on the test thread.
     */
    private volatile String seen; // method, content type and body the server got

    @BeforeEach
    void start() throws IOException {
        // Port 0 picks a free port, and the URL is built from the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // A missing Content-Type header shows as "null".
            seen = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(ex.getRequestBody().readAllBytes(), "UTF-8");
            // Every reply is 201 with the 2-byte body "ok".
            ex.sendResponseHeaders(201, 2);
            ex.getResponseBody().write("ok".getBytes());
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/x";
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    @Test
    void postsBodiesAndReturnsResponse() throws IOException {
        // RequestMethod.DEFAULT goes out as POST when a body is attached.
        HttpResponse r = HttpRequest.create().withUrl(url).withMethod(RequestMethod.DEFAULT)
                .withFormBody(List.of(new BasicNameValuePair("a", "1 2"), new BasicNameValuePair("b", "\u00e9")))
                .execute();
        assertEquals(201, r.getStatusLine().getStatusCode());
        assertEquals("ok", EntityUtils.toString(r.getEntity()));
        // Form encoding turns the space into + and é into its UTF-8 bytes %C3%A9.
        assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 a=1+2&b=%C3%A9", seen);
        JsonObject json = new JsonObject();
        json.addProperty("k", 1);
        // Without withMethod, a JSON body is still sent as POST.
        HttpRequest.create().withUrl(url).withJsonBody(json).execute();
        assertEquals("POST application/json; charset=UTF-8 {\"k\":1}", seen);
        HttpRequest.create().withUrl(url).withHtmlBody("<p>").execute();
        // An HTML body is declared as ISO-8859-1, unlike the UTF-8 form and JSON bodies.
        assertEquals("POST text/html; charset=ISO-8859-1 <p>", seen);
    }

    @Test
    void getsWithoutBodyKeepingEarlierUrlAndMethod() throws IOException {
        // an empty or null url and a null method leave the earlier values
        HttpRequest.create().withUrl(url).withUrl("").withUrl(null).withMethod(null).execute();
        // GET with no Content-Type header and an empty body.
        assertEquals("GET null ", seen);
    }
}
