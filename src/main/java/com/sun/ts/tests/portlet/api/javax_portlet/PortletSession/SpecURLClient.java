package com.sun.ts.tests.portlet.api.javax_portlet.PortletSession;

import com.sun.javatest.Status;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.BasePortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletTCKCustomClientTag;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * Client for PortletSession tests that need two requests, or several portlets or a servlet on one
 * page. The passed string is checked only against the final response.
 */
public class SpecURLClient extends BasePortletUrlClient {

    /**
     * Runs the tests picked by the arguments, then exits with the resulting status.
     */
    public static void main(String[] args) {
        SpecURLClient theTests = new SpecURLClient();
        Status s = theTests.run(args, System.out, System.err);
        s.exit();
    }

    @Override
    public String getDefaultPortletApp() {
        // The other PortletSession client returns the same name, so both clients target one
        // application.
        return "portlet_jp_PortletSession_web";
    }

    // ************************************************************************
    // tests for PortletSession
    // ************************************************************************
    public void CheckSessionValueForPortletsInSameAppTest() throws Fault {
        // Three portlets are rendered on one portal page. The two test portlets share the default
        // application here.
        TSPortletInfo[] portletInfo = new TSPortletInfo[3];
        portletInfo[0] = new TSPortletInfo(getDefaultPortletApp(),
                "CheckSessionValueForPortletsInSameAppTestPortlet");
        portletInfo[1] = new TSPortletInfo(getDefaultPortletApp(),
                "CheckSessionValueForPortletsInSameAppTest_1_Portlet");
        portletInfo[2] = new TSPortletInfo(getDefaultPortletApp(),
                "RefreshPortlet");
        // The first response supplies the portlet URL for the second request. This test has not
        // set its passed-string criterion yet, so the first call is not where the result is
        // judged.
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        HttpResponse firstResponse = invoke();
        // The URL is read from the rendered output rather than built here, so the second request
        // goes back through the portal.
        String portletURL = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURL);
        setRequestProperty("request", secondRequest);
        // Set only after the first call, so the passed string is looked for in the second
        // response.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // The second call receives the first response. It must follow extractContent, which needs
        // that response to yield the URL.
        invoke(firstResponse);
    }

    /**
     * Same two-request flow as the same-application test. Here the second portlet belongs to
     * another application.
     */
    public void CheckSessionValueForPortletsInDiffAppTest() throws Fault {
        TSPortletInfo[] portletInfo = new TSPortletInfo[3];
        portletInfo[0] = new TSPortletInfo(getDefaultPortletApp(),
                "CheckSessionValueForPortletsInDiffAppTestPortlet");
        // This application name, in place of the default, is the only setup difference from
        // CheckSessionValueForPortletsInSameAppTest.
        portletInfo[1] = new TSPortletInfo(
                "portlet_jp_PortletSession_secondapp_web",
                "CheckSessionValueForPortletsInDiffAppTest_1_Portlet");
        portletInfo[2] = new TSPortletInfo(getDefaultPortletApp(),
                "RefreshPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        HttpResponse firstResponse = invoke();
        String portletURL = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURL);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /*
     * testAssertion(s): PR2.1:SPEC(5.10.1) Create an HttpSession object by
     * invoking the HttpServletRequest.getSession;
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"). From
     * the portlet, the PortletRequest.getPortletSession() is invoked;
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). See
     * whether the PortletSession object carries the attribute
     * "sessionAttribute" with the value "HttpSessionScope" and not the
     * "PortletSessionApplicationScope". PR2.2:SPEC(5.10.1) The same session
     * attribute can be stored in the HttpSession and the PortletSession. Create
     * an HttpSession object by invoking the HttpServletRequest.getSession;
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"). From
     * the portlet, the PortletRequest.getPortletSession() is invoked
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). See
     * whether the PortletSession carries the value "PortletSessionApplicationScope"and also
     * the HttpSession carries the value "HttpSessionScope".
     */
    public void CompareHttpAndPortletSessionTest() throws Fault {
        // Same three-portlet, two-request flow as the session-sharing tests above.
        TSPortletInfo[] portletInfo = new TSPortletInfo[3];
        portletInfo[0] = new TSPortletInfo(getDefaultPortletApp(),
                "CompareHttpAndPortletSessionTestPortlet");
        portletInfo[1] = new TSPortletInfo(getDefaultPortletApp(),
                "CompareHttpAndPortletSessionTest_2_Portlet");
        portletInfo[2] = new TSPortletInfo(getDefaultPortletApp(),
                "RefreshPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        HttpResponse firstResponse = invoke();
        String portletURL = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURL);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /*
     * testAssertion(s): PR3.1:SPEC(5.10.1) Create an PortletSession object by
     * invoking the PortletRequest.getPortletSession();
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). From
     * a servlet invoke the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"). See
     * whether the HttpSession carries the value "HttpSessionScope"and also the
     * PortletSession carries the value "PortletSessionApplicationScope".
     */
    public void ComparePortletAndHttpSessionTest() throws Fault {
        // Single portlet. The servlet to call next is named in the portlet's output instead of
        // being built by the client.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ComparePortletAndHttpSessionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        HttpResponse firstResponse = invoke();
        PortletTCKCustomClientTag customTag = new PortletTCKCustomClientTag(
                CommonConstants.PATH_TO_SERVLET_TAG);
        // The extracted path becomes the second request as is, without going through
        // getPortalReturnURL.
        String pathToServlet = customTag.extractTag(firstResponse);
        setRequestProperty("request", pathToServlet);
        // Set after the first call, so only the servlet's response is checked for the passed
        // string.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /*
     * testAssertion(s): PR4.3:SPEC(5.10.1) Create an PortletSession object by
     * invoking the PortletRequest.getPortletSession();
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). From
     * a servlet invoke the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"); Then
     * from the portlet, invoke the PortletSession.invalidate(). The
     * HttpSession.getAttribute("sessionAttribute") should return
     * "HttpSessionScope" PR4.4:SPEC(5.10.1) Create an PortletSession object by
     * invoking the PortletRequest.getPortletSession();
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). From
     * a servlet invoke the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"); Then
     * from a servlet invoke the HttpSession.invalidate(). The
     * PortletSession.getAttribute("sessionAttribute") should return null as the
     * PortletSession is application scoped.
     */
    public void InvalidateServletAndPortletSessionTest() throws Fault {
        // One request only. No servlet path is followed from the client, unlike
        // InvalidatePortletAndServletSessionTest.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "InvalidateServletAndPortletSessionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /*
     * testAssertion(s): PR4.5:SPEC(5.10.1) Create an PortletSession object by
     * invoking the PortletRequest.getPortletSession();
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE). From
     * a servlet invoke the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"); Then
     * from a servlet invoke the HttpSession.invalidate(). The
     * PortletSession.getAttribute("sessionAttribute") should return
     * "PortletSessionApplicationScope" as this operation is invoked after the
     * HttpSession.invalidate() function is called. PR4.6:SPEC(5.10.1) Create an
     * HttpSession object by invoking the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"). From
     * the portlet, the PortletRequest.getPortletSession() is invoked;
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE); Then
     * from the portlet, invoke the PortletSession.invalidate(). The
     * PortletSession.getAttribute("sessionAttribute") should return null as the
     * PortletSession is application scoped. PR4.7:SPEC(5.10.1) Create an
     * HttpSession object by invoking the HttpServletRequest.getSession();
     * HttpSession.setAttribute("sessionAttribute", "HttpSessionScope"). From
     * the portlet, the PortletRequest.getPortletSession() is invoked;
     * PortletSession.setAttribute("sessionAttribute",
     * "PortletSessionApplicationScope", PortletSession.APPLICATION_SCOPE); Then
     * from the portlet, invoke the PortletSession.invalidate(). From a servlet
     * the HttpSession.getAttribute("sessionAttribute") should return
     * "HttpSessionScope" as this operation is done after invalidating the
     * PortletSession.
     */
    public void InvalidatePortletAndServletSessionTest() throws Fault {
        // Same flow as ComparePortletAndHttpSessionTest: render the portlet, read the servlet path
        // from the tag, then request that path.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "InvalidatePortletAndServletSessionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        HttpResponse firstResponse = invoke();
        PortletTCKCustomClientTag customTag = new PortletTCKCustomClientTag(
                CommonConstants.PATH_TO_SERVLET_TAG);
        // If the tag name in CommonConstants no longer matches the portlet's output, this step has
        // no path to follow.
        String pathToServlet = customTag.extractTag(firstResponse);
        setRequestProperty("request", pathToServlet);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }
}
