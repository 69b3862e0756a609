package com.sun.ts.tests.portlet.common.client;

import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.common.webclient.http.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Base class of the clients that drive a portal over HTTP. A test names the request and the
 * criteria its response must meet, then calls {@link #invoke()}.
 *
 * <p>
 * The portal is named by the <code>-p</code> properties: <code>portal.host</code>,
 * <code>portal.port</code> and <code>portal.path</code>, the path of the page that shows the
 * portlets named in its <code>portletName</code> query parameters.
 * </p>
 */
public abstract class BasePortletUrlClient extends EETest {

    static final long serialVersionUID = 1L;

    private static final int MAX_REDIRECTS = 20;

    private String host;
    private String port;
    private String portalPath;
    private final Map<String, String> requestProps = new HashMap<String, String>();
    private final Map<String, String> criteria = new HashMap<String, String>();

    /**
     * @return the name of the web application that holds this client's portlets
     */
    public abstract String getDefaultPortletApp();

    @Override
    protected void setup(Properties props) throws Fault {
        host = props.getProperty("portal.host");
        if (host == null) {
            throw new Fault("The properties file does not set portal.host");
        }
        port = props.getProperty("portal.port", "80");
        portalPath = props.getProperty("portal.path", "/");
    }

    /**
     * @param portletInfo the portlet to show
     * @return the request for the portal page that shows the portlet
     */
    public String getPortalURL(TSPortletInfo portletInfo) {
        return getPortalURL(new TSPortletInfo[] { portletInfo });
    }

    /**
     * @param portletInfo the portlets to show, in their order on the page
     * @return the request for the portal page that shows the portlets
     */
    public String getPortalURL(TSPortletInfo[] portletInfo) {
        StringBuilder url = new StringBuilder(portalPath);
        char separator = '?';
        for (TSPortletInfo info : portletInfo) {
            url.append(separator).append("portletName=")
                    .append(encode(info.getPortletApp() + "/" + info.getPortletName()));
            separator = '&';
        }
        return url.toString();
    }

    /**
     * @param url a URL that a portlet wrote into its markup, server-relative or absolute, with
     *        its ampersands escaped as <code>&amp;amp;</code>
     * @return the request for that URL to this client's portal
     */
    public String getPortalReturnURL(String url) {
        String request = url.trim().replace("&amp;", "&");
        int scheme = request.indexOf("://");
        if (scheme >= 0) {
            int path = request.indexOf('/', scheme + 3);
            request = path < 0 ? "/" : request.substring(path);
        }
        return request;
    }

    /**
     * Sets a property of the next request: <code>request</code>, the path to request, or
     * <code>request_headers</code>, a header as <code>Name:value</code>.
     *
     * @param key the property
     * @param value its value
     */
    public void setRequestProperty(String key, String value) {
        requestProps.put(key, value);
    }

    /**
     * Sets a criterion for the next response: <code>search_string</code> (the body must contain
     * it), <code>unexpected_response_match</code> (the body must not) or
     * <code>expected_headers</code> (a header as <code>Name: value</code> that the response must
     * carry, with or without parameters after the value).
     *
     * @param key the criterion
     * @param value its value
     */
    public void setCriteriaProperty(String key, String value) {
        criteria.put(key, value);
    }

    /**
     * Sends the request in a new session.
     *
     * @return the response
     * @throws Fault when the portal can't be reached, answers with an error or a criterion is not
     *         met
     */
    public HttpResponse invoke() throws Fault {
        return send(new CookieManager());
    }

    /**
     * Sends the request in the session that an earlier response left.
     *
     * @param previous the earlier response
     * @return the response
     * @throws Fault when the portal can't be reached, answers with an error or a criterion is not
     *         met
     */
    public HttpResponse invoke(HttpResponse previous) throws Fault {
        return send(previous.getCookies());
    }

    private HttpResponse send(CookieManager cookies) throws Fault {
        try {
            String request = requestProps.get("request");
            if (request == null) {
                throw new Fault("No request was set");
            }
            URL url = new URL(new URL("http", host, Integer.parseInt(port), "/"), request);
            HttpResponse response = fetch(url, cookies);
            check(url, response);
            return response;
        } catch (IOException e) {
            throw new Fault("Cannot reach the portal at " + host + ":" + port + ": " + e);
        } finally {
            requestProps.clear();
            criteria.clear();
        }
    }

    private HttpResponse fetch(URL url, CookieManager cookies) throws IOException {
        for (int redirects = 0;; redirects++) {
            URI uri;
            try {
                uri = new URI(url.getProtocol(), null, url.getHost(), url.getPort(), url.getPath(),
                        null, null);
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setInstanceFollowRedirects(false);
            String header = requestProps.get("request_headers");
            if (header != null) {
                int colon = header.indexOf(':');
                conn.setRequestProperty(header.substring(0, colon).trim(),
                        header.substring(colon + 1).trim());
            }
            Map<String, List<String>> sent =
                    cookies.get(uri, Collections.<String, List<String>>emptyMap());
            for (Map.Entry<String, List<String>> cookie : sent.entrySet()) {
                for (String value : cookie.getValue()) {
                    conn.addRequestProperty(cookie.getKey(), value);
                }
            }
            int status = conn.getResponseCode();
            cookies.put(uri, conn.getHeaderFields());
            String location = conn.getHeaderField("Location");
            if (status >= 300 && status < 400 && location != null && redirects < MAX_REDIRECTS) {
                url = new URL(url, location);
                continue;
            }
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0;) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return new HttpResponse(status, conn.getHeaderFields(), body.toString("UTF-8"),
                    cookies);
        }
    }

    private void check(URL url, HttpResponse response) throws Fault {
        String body = response.getResponseBodyAsString();
        if (response.getStatusCode() >= 400) {
            throw new Fault("HTTP status " + response.getStatusCode() + " from " + url);
        }
        String search = criteria.get("search_string");
        if (search != null && !body.contains(search)) {
            throw new Fault("The response from " + url + " does not contain: " + search);
        }
        String unexpected = criteria.get("unexpected_response_match");
        if (unexpected != null && body.contains(unexpected)) {
            throw new Fault("The response from " + url + " contains: " + unexpected);
        }
        String expected = criteria.get("expected_headers");
        if (expected != null) {
            int colon = expected.indexOf(':');
            String name = expected.substring(0, colon).trim();
            String value = expected.substring(colon + 1).trim();
            boolean found = false;
            for (String actual : response.getResponseHeader(name)) {
                // A container adds parameters such as the charset to the value that was set.
                found |= actual.equals(value) || actual.split(";")[0].trim().equals(value);
            }
            if (!found) {
                throw new Fault("The response from " + url + " lacks the header " + expected
                        + "; it has " + name + ": " + response.getResponseHeader(name));
            }
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
