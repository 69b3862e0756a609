package com.sun.ts.tests.common.webclient.http;

import java.net.CookieManager;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The result of one request to the portal: status, headers, body, and the cookies that the
 * portal's session holds after it.
 */
public class HttpResponse {
    private final int statusCode;
    private final Map<String, List<String>> headers =
            new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
    private final String body;
    private final CookieManager cookies;

    /**
     * @param statusCode the HTTP status of the response
     * @param headers the response headers by name
     * @param body the response body
     * @param cookies the cookies of the session after this response
     */
    public HttpResponse(int statusCode, Map<String, List<String>> headers, String body,
            CookieManager cookies) {
        this.statusCode = statusCode;
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null) {
                this.headers.put(header.getKey(), header.getValue());
            }
        }
        this.body = body;
        this.cookies = cookies;
    }

    /**
     * @return the HTTP status of the response
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @param name a header name, in any case
     * @return the values of that header, empty when it is absent
     */
    public List<String> getResponseHeader(String name) {
        List<String> values = headers.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /**
     * @return the response body
     */
    public String getResponseBodyAsString() {
        return body;
    }

    /**
     * @return the cookies of the session after this response
     */
    public CookieManager getCookies() {
        return cookies;
    }
}
