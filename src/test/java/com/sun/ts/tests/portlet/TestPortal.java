package com.sun.ts.tests.portlet;

import com.sun.javatest.Status;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.portlet.common.util.ResultWriter;
import com.sun.ts.tests.portlet.common.util.tags.PortletTCKCustomTag;
import com.sun.ts.tests.portlet.common.util.tags.PortletURLTag;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A small portal on localhost for the client tests. Like the page driver at /pluto/tck, it
 * answers a page request with a 302 to the page, and the page sets the session cookie. What a
 * page shows comes from the test's {@link Page}.
 */
class TestPortal implements AutoCloseable {

    /** Writes the body of a page; null answers 404. */
    interface Page {
        String render(HttpExchange exchange, boolean inSession) throws IOException;
    }

    final List<String> requests = new ArrayList<String>();
    final File properties;
    String out;
    private final HttpServer server;
    private final Page page;

    TestPortal(Page page) throws IOException {
        this.page = page;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        properties = File.createTempFile("portal", ".properties");
        properties.deleteOnExit();
        try (FileWriter w = new FileWriter(properties)) {
            w.write("portal.host=localhost\nportal.port=" + server.getAddress().getPort()
                    + "\nportal.path=/pluto/tck\n");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        requests.add(uri);
        if (exchange.getRequestURI().getPath().equals("/pluto/tck")) {
            exchange.getResponseHeaders().add("Location", uri.replace("/pluto/tck", "/pluto/portal/page"));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        boolean inSession = cookie != null && cookie.contains("JSESSIONID=s1");
        if (!inSession) {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s1; Path=/pluto");
        }
        String body = page.render(exchange, inSession);
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().add("Content-Type", "text/html");
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream o = exchange.getResponseBody()) {
            o.write(bytes);
        }
    }

    /** Runs the client with this portal's properties and the given tests; keeps its output. */
    Status run(EETest client, String... tests) {
        List<String> args = new ArrayList<String>();
        args.add("-p");
        args.add(properties.getPath());
        for (String test : tests) {
            args.add("-t");
            args.add(test);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Status status = client.run(args.toArray(new String[0]), new PrintStream(bytes, true), System.err);
        out = bytes.toString();
        return status;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The portlet names that a page request shows, in order. */
    static List<String> portlets(HttpExchange exchange) throws IOException {
        List<String> names = new ArrayList<String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("portletName=")) {
                String id = URLDecoder.decode(pair.substring("portletName=".length()), "UTF-8");
                names.add(id.substring(id.indexOf('/') + 1));
            }
        }
        return names;
    }

    /** The result that a portlet writes for a test. */
    static String result(String testName, String status) {
        ResultWriter result = new ResultWriter(testName);
        result.setStatus(status);
        return result.toString();
    }

    /** A portlet URL as a portlet writes it. */
    static String url(final String url) {
        return new PortletURLTag() {
            @Override
            public String toString() {
                return _startTag + url + _endTag;
            }
        }.toString();
    }

    /** A TCK custom tag around its content. */
    static String tag(String name, final String content) {
        return new PortletTCKCustomTag(name) {
            @Override
            public String toString() {
                return _startTag + content + _endTag;
            }
        }.toString();
    }
}
