package com.sun.ts.tests.portlet.api.javax_portlet.PortletSession;

import com.sun.javatest.Status;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.BasePortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * Client for PortletSession tests that each drive a single portlet. Nearly every test targets the
 * portlet named after the test plus "Portlet", makes one request, and passes only if the response
 * contains the passed string for the test name.
 */
public class URLClient extends BasePortletUrlClient {

    /**
     * Runs the tests picked by the arguments, then exits with the resulting status.
     */
    public static void main(String[] args) {
        URLClient theTests = new URLClient();
        Status s = theTests.run(args, System.out, System.err);
        s.exit();
    }

    @Override
    public String getDefaultPortletApp() {
        // Same application as SpecURLClient, so the portlets for both clients come from one
        // deployment.
        return "portlet_jp_PortletSession_web";
    }

    // ************************************************************************
    // tests for PortletSession
    // ************************************************************************
    /*
     * testAssertion(s): PR6.1:JAVADOC:34 getAttribute() throws
     * IllegalArgumentException - if name is null.
     */
    public void GetAttributeIllegalArgumentExceptionTest() throws Fault {
        // Passing null and catching the exception happens inside the portlet. The client only
        // looks for the pass marker.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // The expected text is derived from getTestName(), so the portlet must report its pass
        // under the same test name.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): Tests for portletSession getAttributeNames()
     * Portlet stores various attributes in various scopes viz. (Application,
     * Portlet) using session.setAttribute(). The portlet, then, invokes
     * PortletSession.getAttributeNames() and verifies that the returned
     * enumeration has the attributes stored in the current scope.
     */
    public void GetAttributeNamesTest() throws Fault {
        // The attributes are stored in several scopes and compared by the portlet itself. The
        // response carries only the outcome.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeNamesTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR7.1:JAVADOC:39 getAttributeNames() throws
     * IllegalStateException - if this method is called on an invalidated
     * session.
     */
    public void GetAttributeNamesIllegalStateTest() throws Fault {
        // The session is invalidated before the call inside the portlet, so one request covers the
        // whole check.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeNamesIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR8.1:SPEC(5.11) If an attribute already exists for a
     * request object, the value retrieved from this method must be equal to the
     * value set using setAttribute() in the current scope.
     */
    public void GetAttributeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR8.2:SPEC(5.11)Obtains the value of the named
     * attribute as a String, or null if no attribute of the given name exists.
     */
    public void GetAttributeNullTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeNullTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR8.3:JAVADOC:32 getAttribute() throws
     * java.lang.IllegalStateException - if this method is called on an
     * invalidated session.
     */
    public void GetAttributeIllegalStateTest() throws Fault {
        // Like the other IllegalState tests here, invalidation and the expected exception both
        // happen inside one render of the portlet.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetAttributeIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR9.1:SPEC(5.2) getCreationTime() Returns the time this
     * session was created in milliseconds.
     */
    public void GetCreationTimeTest() throws Fault {
        // Judging the returned time is left to the portlet. The client sees only pass or fail.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetCreationTimeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR9.2:JAVADOC:7 getCreationTime() return -1 is
     * impossible to determine the time at which this session was created.
     * JAVADOC:8 getCreationTime() throws IllegalStateException - if this method
     * is called on an invalidated session.
     */
    public void GetCreationTimeIllegalStateTest() throws Fault {
        // A single request covers both assertions: the -1 case and the exception on an invalidated
        // session.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetCreationTimeIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR10.1:SPEC(5.2):getId() Returns String containing the
     * unique identifier.
     */
    public void GetIdTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetIdTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR11.1:SPEC(5.2):getLastAccessedTime() Returns the
     * last time the client sent a request associated with this session, as the
     * number of milliseconds since midnight January 1, 1970 GMT, and marked by
     * the time the container received the request.
     */
    public void GetLastAccessedTimeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetLastAccessedTimeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR12.1:SPEC(5.4):getMaxInactiveInterval() Returns the maximum time interval,
     * in seconds, that the portlet container will keep this session open
     * between client accesses.
     */
    public void GetMaxInactiveIntervalTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetMaxInactiveIntervalTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR12.2:SPEC(5.4): getMaxInactiveInterval() Specifies
     * how long this session should be kept open when there is no activity.
     */
    public void GetMaxInactiveIntervalTimeoutTest() throws Fault {
        // The only two-request test in this class. The first response carries the portlet URL, and
        // the second request is sent after an idle wait.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetMaxInactiveIntervalTimeoutTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        // This call carries no passed-string criterion from this test. It opens the session and
        // yields the URL used later.
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag
                .extractContent(firstResponse);
        // The return URL goes back to the same portlet, whose session should have expired by the
        // time it is requested.
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        // Set before the wait so the criterion applies to the delayed second request.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // stay idle long enough for the session to time out
        try {
            // 11000 ms is 11 s of idle time. It must sit between the two requests, because only
            // the gap between accesses counts toward the session's maximum inactive interval. The
            // interval in effect must be shorter than 11 s for the session to expire.
            Thread.sleep(11000);
        } catch (InterruptedException e) {
            // An interrupt only prints the trace. The test then continues with a shorter idle
            // time, which may leave the session alive.
            e.printStackTrace();
        }
        // The second call receives the first response, so it has to come after the URL was
        // extracted from it.
        invoke(firstResponse);
    }

    /*
     * testAssertion(s): SPEC(5.3) getPortletContext() Returns the portlet
     * context to which this session belongs.
     */
    public void GetPortletContextTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "GetPortletContextTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR14.1:SPEC(5.6):invalidate() Invalidate this session
     * and then unbind any objects bound to it.
     */
    public void InvalidateTest() throws Fault {
        // Invalidation and the check that bound objects are gone both happen inside the portlet
        // during this one request.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "InvalidateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR14.2:JAVADOC:17:IllegalStateException - if this
     * method is called on an already invalidated session.
     */
    public void InvalidateIllegalStateTest() throws Fault {
        // Calling invalidate twice, and expecting the exception the second time, is done inside
        // the portlet.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "InvalidateIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR15.1:JAVADOC:19 isNew() throws IllegalStateException -
     * if this method is called on an invalidated session.
     */
    public void IsNewIllegalStateTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IsNewIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR16.1:JAVADOC:40 removeAttribute() throws
     * IllegalArgumentException - if name is null.
     */
    public void RemoveAttributeIllegalArgumentExceptionTest() throws Fault {
        // Same pattern as the getAttribute null-name test, applied to removeAttribute.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RemoveAttributeIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR16.2:JAVADOC:38 removeAttribute() removes the object
     * bound to the given name from the session.
     */
    public void RemoveAttributeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RemoveAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR16.3:JAVADOC:8 removeAttribute() throws
     * IllegalStateException - if this method is called on an invalidated
     * session.
     */
    public void RemoveAttributeIllegalStateTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RemoveAttributeIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR17.1:JAVADOC:41 setAttribute() throws
     * IllegalArgumentException - if the parameter is null.
     */
    public void SetAttributeIllegalArgumentExceptionTest() throws Fault {
        // The null argument is passed and the exception is caught inside the portlet. The client
        // checks only for the pass marker.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SetAttributeIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR17.2:SPEC(5.11) setAttribute() Sets an attribute in
     * the given scope with the given object. This can be used to pass
     * information between a portlet and a servlet.
     */
    public void SetAttributeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SetAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR17.3:JAVADOC:33:IllegalStateException - if this
     * method is called on an already invalidated session.
     */
    public void SetAttributeIllegalStateTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SetAttributeIllegalStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR18.1:SPEC(5.4) setMaxInactiveInterval() Specifies the
     * time, in seconds, between client requests before the portlet container
     * will invalidate this session. A zero or negative time indicates that the
     * session should never timeout.
     */
    public void SetMaxInactiveIntervalTest() throws Fault {
        // Both a positive interval and the zero or negative never-timeout case are handled inside
        // the portlet. This test does not wait for expiry, unlike
        // GetMaxInactiveIntervalTimeoutTest.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SetMaxInactiveIntervalTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

}
