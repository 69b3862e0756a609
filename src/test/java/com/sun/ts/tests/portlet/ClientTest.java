/*
 * Drives the real URL clients against a TestPortal on a loopback port, where each test's lambda
 * decides what every page request returns and the portal records each URI it is asked for. A
 * /pluto/tck request is redirected to /pluto/portal/page with its query kept. The first page sets
 * the JSESSIONID cookie, so inSession is false there and true later only if the client sends the
 * cookie back. Each test then checks the returned Status, the printed output that run keeps in
 * portal.out, or the recorded requests.
 */
package com.sun.ts.tests.portlet;

import static com.sun.ts.tests.portlet.TestPortal.portlets;
import static com.sun.ts.tests.portlet.TestPortal.result;
import static com.sun.ts.tests.portlet.TestPortal.tag;
import static com.sun.ts.tests.portlet.TestPortal.url;
import static com.sun.ts.tests.portlet.common.util.ResultWriter.FAIL;
import static com.sun.ts.tests.portlet.common.util.ResultWriter.PASS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javatest.Status;
import com.sun.ts.tests.portlet.api.javax_portlet.PortletSecurityException.URLClient;
import com.sun.ts.tests.portlet.ee.taglib.SpecURLClient;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs the real clients against {@link TestPortal}.
 */
class ClientTest {

    /** The test that a portlet named after it reports. */
    private static String testOf(String portlet) {
        // Strips the seven-character suffix, so "PortletSecurityExceptionCtr2TestPortlet" gives
        // "PortletSecurityExceptionCtr2Test"; a name shorter than the suffix throws
        // StringIndexOutOfBoundsException.
        return portlet.substring(0, portlet.length() - "Portlet".length());
    }

    @Test
    void allTestsRunWithoutTAndOnePageDecidesEach() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            // The redirected page keeps the query of /pluto/tck, so its first portletName names
            // the test the request belongs to.
            String test = testOf(portlets(exchange).get(0));
            return result(test, test.endsWith("Ctr2Test") ? FAIL : PASS);
        })) {
            // No test names are passed, so the client runs all of its tests; one failure fails the
            // whole status while the others are still reported.
            Status status = portal.run(new URLClient());
            assertFalse(status.isPassed());
            assertTrue(portal.out.contains("PortletSecurityExceptionCtr1Test: Passed."), portal.out);
            assertTrue(portal.out.contains("PortletSecurityExceptionCtr2Test: Failed. "), portal.out);
            assertTrue(portal.out.contains("PortletSecurityExceptionCtr3Test: Passed."), portal.out);
            assertTrue(portal.out.contains("2 passed, 1 failed"), portal.out);

            // A -t narrows the run to that one test; run replaces portal.out, so the exact match
            // sees only this run, with carriage returns dropped so any line separator matches.
            assertTrue(portal.run(new URLClient(), "PortletSecurityExceptionCtr3Test").isPassed());
            assertEquals("PortletSecurityExceptionCtr3Test: Passed.\n1 passed, 0 failed\n",
                    portal.out.replace("\r", ""));
        }
    }

    @Test
    void harnessReportsArgumentMistakes() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> null)) {
            // The name is rejected before any request is sent, as the empty request list shows.
            Status unknown = portal.run(new URLClient(), "NoSuchTest");
            assertFalse(unknown.isPassed());
            assertTrue(unknown.getReason().contains("NoSuchTest"), unknown.getReason());
            assertTrue(portal.requests.isEmpty());
        }
        // With no arguments the run fails; a properties file holding only a port fails with a
        // reason naming portal.host.
        assertFalse(new URLClient().run(new String[0], System.out, System.err).isPassed());
        File noHost = File.createTempFile("portal", ".properties");
        noHost.deleteOnExit();
        try (FileWriter w = new FileWriter(noHost)) {
            w.write("portal.port=8080\n");
        }
        Status status = new URLClient().run(new String[] { "-p", noHost.getPath() }, System.out, System.err);
        assertFalse(status.isPassed());
        assertTrue(status.getReason().contains("portal.host"), status.getReason());
    }

    @Test
    void unexpectedMatchFailsTheTest() throws Exception {
        // Every page carries a failed result for ResetBufferTest, so the client must report a
        // failure whose message begins "The response from".
        try (TestPortal portal = new TestPortal((exchange, inSession) -> result("ResetBufferTest", FAIL))) {
            assertFalse(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.RenderResponse.URLClient(),
                    "ResetBufferTest").isPassed());
            assertTrue(portal.out.contains("ResetBufferTest: Failed. The response from"), portal.out);
        }
    }

    @Test
    void requestHeadersAreSentAndExpectedHeadersChecked() throws Exception {
        // Apache Pluto's pages carry this value.
        final String[] contentType = { "text/html;charset=ISO-8859-1" };
        // The content type sits in a one-element array so the lambda, which can capture only
        // effectively final locals, sees the later change to text/plain.
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            if (portlets(exchange).get(0).equals("SetContentTypeTestPortlet")) {
                // TestPortal adds text/html only when no Content-Type is set, so this is the
                // header the client sees.
                exchange.getResponseHeaders().add("Content-Type", contentType[0]);
                return result("SetContentTypeTest", PASS);
            }
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            return result("GetLocaleTest", "en-US".equals(language) ? PASS : FAIL);
        })) {
            assertTrue(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.RenderRequest.URLClient(),
                    "GetLocaleTest").isPassed(), portal.out);
            assertTrue(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.RenderResponse.URLClient(),
                    "SetContentTypeTest").isPassed(), portal.out);
            // The first value passed even with its charset parameter; text/plain lacks text/html,
            // so the client must fail.
            contentType[0] = "text/plain";
            assertFalse(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.RenderResponse.URLClient(),
                    "SetContentTypeTest").isPassed());
            assertTrue(portal.out.contains("lacks the header Content-Type: text/html"), portal.out);
        }
    }

    @Test
    void writtenURLIsFollowedInTheSameSession() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            String query = exchange.getRequestURI().getQuery();
            // Only the redirected first page still carries portletName; it writes an absolute URL
            // with an escaped ampersand and a host and port where this portal does not listen.
            if (query.contains("portletName=")) {
                return url("http://localhost:1/pluto/portal/page?step=2&amp;p=x");
            }
            // Passes only if the client turned the escaped ampersand back into &, sent the written
            // path and query to this portal, and returned the session cookie.
            boolean ok = inSession && query.equals("step=2&p=x");
            return result("GetParameterTest", ok ? PASS : FAIL);
        })) {
            assertTrue(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.RenderRequest.URLClient(),
                    "GetParameterTest").isPassed(), portal.out);
        }
    }

    @Test
    void criteriaOfOneStepDoNotLeakIntoTheNext() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            String query = exchange.getRequestURI().getQuery();
            String test = "ActionURLCopyCurrentRenderParametersTest";
            if (query.contains("portletName=")) {
                // The first page points at step=2, whose result reads "pending" instead of a pass
                // or fail and points at step=3, where this test's passed result sits beside
                // another test's failed result.
                return url("/pluto/portal/page?step=2");
            } else if (query.equals("step=2")) {
                return result(test, FAIL).replace(FAIL, "pending") + url("/pluto/portal/page?step=3");
            }
            return result(test, PASS) + result("Other", FAIL);
        })) {
            assertTrue(portal.run(new SpecURLClient(), "ActionURLCopyCurrentRenderParametersTest").isPassed(),
                    portal.out);
            // Four requests: /pluto/tck, the redirected page, step=2 and step=3; the run passes
            // although step 2 was pending and step 3 holds a failure for Other.
            assertEquals(4, portal.requests.size());
        }
    }

    @Test
    void pathToServletIsRequestedAsWritten() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            String test = "ComparePortletAndHttpSessionTest";
            // Only the path written in the pathToServlet tag yields the result; the redirected
            // page shows the tag.
            if (exchange.getRequestURI().getPath().equals("/portlet_jp_PortletSession_web/Servlet")) {
                return result(test, PASS);
            }
            return tag("pathToServlet", "/portlet_jp_PortletSession_web/Servlet");
        })) {
            assertTrue(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.PortletSession.SpecURLClient(),
                    "ComparePortletAndHttpSessionTest").isPassed(), portal.out);
        }
    }

    @Test
    void pageShowsThreePortletsInOrder() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            List<String> portlets = portlets(exchange);
            // Only the followed refresh URL has no portletName; it passes only when the cookie set
            // on the first page comes back.
            if (portlets.isEmpty()) {
                return result("CheckSessionValueForPortletsInSameAppTest", inSession ? PASS : FAIL);
            }
            return url("/pluto/portal/page?refresh=1");
        })) {
            assertTrue(portal.run(new com.sun.ts.tests.portlet.api.javax_portlet.PortletSession.SpecURLClient(),
                    "CheckSessionValueForPortletsInSameAppTest").isPassed(), portal.out);
            // Each of the three portlets is named as application and portlet joined by a slash
            // encoded as %2F; portlets() drops everything up to the slash.
            String app = "portletName=portlet_jp_PortletSession_web%2F";
            assertEquals("/pluto/tck?" + app + "CheckSessionValueForPortletsInSameAppTestPortlet&" + app
                    + "CheckSessionValueForPortletsInSameAppTest_1_Portlet&" + app + "RefreshPortlet",
                    portal.requests.get(0));
        }
    }

    @Test
    void standardSequencesRenderAndFollowTheWrittenURL() throws Exception {
        try (TestPortal portal = new TestPortal((exchange, inSession) -> {
            List<String> portlets = portlets(exchange);
            if (portlets.isEmpty()) {
                return result("ActionURLTest", PASS);
            } else if (portlets.get(0).equals("ActionURLTestPortlet")) {
                return url("/pluto/portal/page?action=1");
            }
            return result(testOf(portlets.get(0)), PASS);
        })) {
            assertTrue(portal.run(new SpecURLClient(), "DefineObjectsRenderTest", "ActionURLTest").isPassed(),
                    portal.out);
            // DefineObjectsRenderTest takes two requests, /pluto/tck and its page, and
            // ActionURLTest three, adding the followed action URL, so five in all.
            assertEquals(5, portal.requests.size());
        }
    }
}
