/*
 * Builds and sends a single HTTP request through a fluent builder. create() starts with the
 * default method and no URL or body. The with* methods set fields and return the same instance.
 * execute() asks the RequestMethod to build the request from the URL and entity, then runs it on a
 * newly built client with fixed timeouts. Four static helpers rebuild a string by XOR-ing its
 * characters with two keys in turn, working back from the last character.
 */
package ru.prirora.launcher.io;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClientBuilder;

import ru.prirora.launcher.task.impl.RequestMethod;

public class HttpRequest {

    /**
     * Body to send. It stays null unless withEntity or a body helper sets it, and each later call
     * replaces the earlier body.
     */
    private HttpEntity entity;
    private RequestMethod method = RequestMethod.DEFAULT;
    private String url;

    private HttpRequest() {
    }

    public static HttpRequest create() {
        return new HttpRequest();
    }

    public HttpRequest withEntity(HttpEntity entity) {
        this.entity = entity;
        return this;
    }

    public HttpRequest withHtmlBody(String content) {
        // Each body helper wraps its content in an entity carrying the matching content type and
        // then delegates to withEntity.
        return withEntity(new StringEntity(content, ContentType.TEXT_HTML));
    }

    public HttpRequest withJsonBody(JsonElement body) {
        return withEntity(new StringEntity(body.toString(), ContentType.APPLICATION_JSON));
    }

    public HttpRequest withFormBody(List<NameValuePair> params) {
        // Form pairs are URL-encoded using UTF-8.
        return withEntity(new UrlEncodedFormEntity(params, StandardCharsets.UTF_8));
    }

    public HttpRequest withUrl(String url) {
        // A null or empty URL is ignored and the previous value is kept. If none was ever set,
        // execute passes null to createRequest.
        if (url != null && !url.isEmpty()) {
            this.url = url;
        }

        return this;
    }

    public HttpRequest withMethod(RequestMethod method) {
        // A null method keeps the current one, so the field, which starts at DEFAULT, never
        // becomes null.
        if (method != null) {
            this.method = method;
        }

        return this;
    }

    public HttpResponse execute() throws IOException {
        // Each call builds a fresh client. Connecting, waiting for a connection and waiting for
        // data each time out after 10000 ms. The response is returned as is, and the caller reads
        // its entity.
        return HttpClientBuilder.create().setDefaultRequestConfig(RequestConfig.custom()
                .setConnectTimeout(10000)
                .setConnectionRequestTimeout(10000)
                .setSocketTimeout(10000)
                .build()).build().execute(method.createRequest(url, entity));
    }

    /**
     * Works from the last index backward. The last character is XOR-ed with firstKey, the one
     * before with secondKey, and so on alternately. The output has the same length, and an empty
     * input gives an empty string.
     */
    public static String unscrambleFirst(String text) {
        int spareKey = (3 ^ 5) << 3 ^ 3;
        int position = text.length();
        char[] chars = new char[position];
        int secondKey = 2 << 3 ^ 2;
        int firstKey = (2 ^ 5) << 4 ^ 5 << 1;
        position--;
        while (true) {
            // Each pass handles two characters and stops after either write once the index drops
            // below zero. For length 3, indexes 2 and 0 use firstKey and index 1 uses secondKey.
            if (position < 0) {
                break;
            }

            int current = position;
            chars[position] = ((char)(text.charAt(current) ^ firstKey));
            --position;
            if (position < 0) {
                break;
            }

            current = position;
            chars[position] = ((char)(text.charAt(current) ^ secondKey));
            --position;
        }

        return new String(chars);
    }

    /**
     * Same alternating backward scheme as unscrambleFirst, with its own pair of keys.
     */
    public static String unscrambleThird(String text) {
        int base = 5;
        int spareKey = (2 ^ base) << 3 ^ base;
        int position = text.length();
        char[] chars = new char[position];
        int secondKey = 5 << 4 ^ 2 << 1;
        base = 3;
        int firstKey = base << 3;
        position--;
        while (true) {
            if (position < 0) {
                break;
            }

            int current = position;
            chars[position] = ((char)(text.charAt(current) ^ firstKey));
            --position;
            if (position < 0) {
                break;
            }

            current = position;
            chars[position] = ((char)(text.charAt(current) ^ secondKey));
            --position;
        }

        return new String(chars);
    }

    /**
     * Same scheme again. The returns inside the loop end it as soon as the index goes below zero,
     * giving the same result as a plain break.
     */
    public static String unscrambleSecond(String text) {
        int spareKey = (3 ^ 5) << 3 ^ 1;
        int position = text.length();
        char[] chars = new char[position];
        int base = 5;
        int secondKey = base << 3 ^ 4;
        int shiftBase = 2;
        int firstKey = 4 << 4 ^ shiftBase << 1;
        position--;
        while (true) {
            if (position < 0) {
                return new String(chars);
            }

            int current = position;
            chars[position] = ((char)(text.charAt(current) ^ firstKey));
            --position;
            if (position < 0) {
                return new String(chars);
            }

            current = position;
            chars[position] = ((char)(text.charAt(current) ^ secondKey));
            --position;
            if (position >= 0) {
                continue;
            }

            break;
        }

        return new String(chars);
    }

    /**
     * Same backward alternation with a further pair of keys. Which key a character gets depends on
     * its distance from the end, not from the start.
     */
    public static String unscrambleFourth(String text) {
        int base = 3;
        int spareKey = base << 3 ^ 2;
        int position = text.length();
        char[] chars = new char[position];
        int secondKey = (2 ^ 5) << 4 ^ 5 << 1;
        int firstKey = 1 << 3;
        position--;
        while (true) {
            if (position < 0) {
                break;
            }

            int current = position;
            chars[position] = ((char)(text.charAt(current) ^ firstKey));
            --position;
            if (position < 0) {
                break;
            }

            current = position;
            chars[position] = ((char)(text.charAt(current) ^ secondKey));
            --position;
        }

        return new String(chars);
    }
}
