/*
 * Drives a suite of client-side checks against one deployed portlet application, with one public
 * method per check. Each check builds a TSPortletInfo from the application name returned by
 * getDefaultPortletApp and a portlet name equal to the method name plus "Portlet". It turns that
 * into a portal URL, stores it as the "request" property and calls invoke. Success is judged by
 * the "search_string" criterion, set to ResultWriter's passed string for the current test name.
 * Some checks make two requests: the first response is parsed for a URL or custom tag, the second
 * request goes to that target, and the first response is handed to the second invoke.
 */
package com.sun.ts.tests.portlet.api.javax_portlet.RenderRequest;

import com.sun.javatest.Status;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.BasePortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletTCKCustomClientTag;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * This class is a URLClient which tests APIs for
 * javax_portlet_RenderRequest. Each test requests the portlet named
 * <test-method-name>Portlet and searches the response for the passed string
 * of the test.
 * 
 */
public class URLClient extends BasePortletUrlClient {

    /**
     * Command-line entry point: run receives the raw arguments plus stdout and stderr, and
     * status.exit() reports the outcome held in the returned Status as the process result.
     */
    public static void main(String[] args) {
        URLClient theTests = new URLClient();
        Status status = theTests.run(args, System.out, System.err);
        status.exit();
    }
    
    /**
     * Every test below builds its TSPortletInfo from this value, so changing it points all of them
     * at a different deployed application at once.
     */
    @Override
    public String getDefaultPortletApp() {
        return "portlet_jp_RenderRequest_web";
    }

    /**
     * Single round trip: one request to the portlet, and the only criterion this method sets is
     * the passed marker, so the outcome rests on that string appearing in the response.
     */
    public void GetAttributeIllegalArgumentExceptionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetAttributeIllegalArgumentExceptionTestPortlet");
        // invoke takes no argument here, so the target travels through the "request" property,
        // which must be set before the call.
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // The marker is built from getTestName(), which ties the expected text to the running test
        // rather than to a fixed literal.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Same single-request flow as the test above; only the portlet name differs.
     */
    public void GetAttributeNamesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetAttributeNamesTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    public void GetAttributeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Same single-request flow; the portlet named here decides whether the passed marker is
     * written.
     */
    public void GetAttributeInvalidTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetAttributeInvalidTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request with no credentials or extra headers set by this method.
     */
    public void GetAuthTypeWithoutProtectionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetAuthTypeWithoutProtectionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Two-step check whose second target is read from a custom tag rather than from a portlet URL.
     */
    public void GetContextPathTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetContextPathTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // No search_string is set before this first invoke in this method; the response is kept
        // because the next request target is read from it.
        HttpResponse firstResponse = invoke();
        // The tag name "pathToServlet" must match the name the portlet writes into its markup, or
        // extractTag has nothing to pull out of firstResponse.
        PortletTCKCustomClientTag customTag = new PortletTCKCustomClientTag("pathToServlet");
        String pathToServlet = customTag.extractTag(firstResponse);
        // Unlike the two-step tests below, the extracted value is used as the request as is,
        // without passing through getPortalReturnURL.
        setRequestProperty("request", pathToServlet);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // The second invoke receives firstResponse, and the passed marker is expected in the reply
        // to the extracted path.
        invoke(firstResponse);
    }
    
    public void GetLocaleTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetLocaleTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // Sends a fixed Accept-Language header of en-US so the request carries a known locale; the
        // value uses the "Name:value" form.
        setRequestProperty("request_headers", "Accept-Language:en-US");
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    public void GetLocalesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetLocalesTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // Same fixed header as GetLocaleTest, so both locale checks run under identical request
        // conditions.
        setRequestProperty("request_headers", "Accept-Language:en-US");
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Single request; the passed marker is the only criterion set.
     */
    public void GetParameterIllegalArgumentExceptionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    
    /**
     * Two-step flow: render the portlet, read the portlet URL it emits, then request that URL and
     * check the second response.
     */
    public void GetParameterNamesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterNamesTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        // The first response must contain a portlet URL, since the next two lines depend on
        // extracting it.
        HttpResponse firstResponse = invoke();
        // PortletURLClientTag.extractContent reads the URL out of the markup, and
        // getPortalReturnURL turns it into the address requested next.
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        // The criterion is set only after the first invoke, so within this method it governs the
        // follow-up request.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // invoke(firstResponse) hands the earlier response to the second call along with the new
        // target.
        invoke(firstResponse);
    }

    
    /**
     * Same two-step flow as GetParameterNamesTest; the second request targets the URL the portlet
     * itself rendered, so whatever that URL carries reaches the portlet on the follow-up.
     */
    public void GetParameterTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Single request; unlike GetParameterValuesTest, no portlet URL is followed.
     */
    public void GetParameterValuesIllegalArgumentExceptionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterValuesIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Two-step flow, identical in shape to GetParameterTest.
     */
    public void GetParameterValuesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterValuesTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }
    
    /**
     * Single request checking the passed marker.
     */
    public void GetPortalContextTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetPortalContextTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Two-step flow that also guards the first response against a failure marker.
     */
    public void GetPortletModeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetPortletModeTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        // unexpected_response_match is set before the first invoke, so a failed marker in the
        // first response counts against the test. It is not cleared in this method, so it is still
        // set when the second request runs.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        // The passed marker is required only of the second response, the one produced by following
        // the rendered URL.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Single request; any session the portlet uses is created within this one round trip.
     */
    public void GetPortletSessionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetPortletSessionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request checking the passed marker.
     */
    public void GetPreferencesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetPreferencesTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request, separate from GetPortletSessionTest, with its own portlet.
     */
    public void GetPortletSessionParamTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetPortletSessionParamTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Same guarded two-step flow as GetPortletModeTest.
     */
    public void GetWindowStateTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetWindowStateTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        // Set before the first invoke so that a failed marker in the initial render is caught, not
        // only in the follow-up.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Two-step flow: the follow-up request goes to the URL the portlet rendered.
     */
    public void GetParameterMapTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterMapTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Same two-step flow as GetParameterMapTest, aimed at a separate portlet.
     */
    public void GetParameterMapEmptyTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterMapEmptyTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }
    
    /**
     * Same two-step flow as GetParameterNamesTest, aimed at a separate portlet.
     */
    public void GetParameterNamesEmptyTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetParameterNamesEmptyTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Single request; no portlet URL is followed, so only the initial render is checked.
     */
    public void GetInvalidParameterTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetInvalidParameterTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Single request; no credentials are added by this method.
     */
    public void GetRemoteUserNullTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetRemoteUserNullTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    
    /**
     * Single request checking the passed marker.
     */
    public void GetResponseContentTypeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetResponseContentTypeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Single request, separate from GetResponseContentTypeTest, with its own portlet.
     */
    public void GetResponseContentTypesTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetResponseContentTypesTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Single request; the scheme seen by the portlet follows from the URL getPortalURL returns.
     */
    public void GetSchemeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetSchemeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request; the server name seen follows from the portal URL host.
     */
    public void GetServerNameTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetServerNameTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request; the port seen follows from the portal URL.
     */
    public void GetServerPortTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "GetServerPortTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request checking the passed marker.
     */
    public void CheckIsPortletModeAllowedTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "CheckIsPortletModeAllowedTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Two-step flow: the second request follows the rendered URL and receives firstResponse, so
     * both calls belong to one sequence.
     */
    public void IsRequestedSessionIdValidForValidSessionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "IsRequestedSessionIdValidForValidSessionTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Same two-step flow as the valid-session case, aimed at a separate portlet.
     */
    public void IsRequestedSessionIdValidForInvalidSessionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "IsRequestedSessionIdValidForInvalidSessionTestPortlet");
        String firstRequest = getPortalURL(portletInfo);
        setRequestProperty("request", firstRequest);
        HttpResponse firstResponse = invoke();
        String portletURLStr = PortletURLClientTag.extractContent(firstResponse);
        String secondRequest = getPortalReturnURL(portletURLStr);
        setRequestProperty("request", secondRequest);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }

    /**
     * Single request checking the passed marker.
     */
    public void CheckIsWindowStateAllowedTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "CheckIsWindowStateAllowedTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Single request checking the passed marker.
     */
    public void RemoveAttributeIllegalArgumentExceptionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "RemoveAttributeIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    
    /**
     * Single request; both setting and removing happen within one portlet render.
     */
    public void RemoveAttributeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "RemoveAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }
    
    /**
     * Single request checking the passed marker.
     */
    public void SetAttributeIllegalArgumentExceptionTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "SetAttributeIllegalArgumentExceptionTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    
    /**
     * Single request, the last check in the suite; it follows the same pattern as the others.
     */
    public void SetAttributeTest() throws Fault {
        TSPortletInfo portletInfo =
                new TSPortletInfo(getDefaultPortletApp(), "SetAttributeTestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    
}
