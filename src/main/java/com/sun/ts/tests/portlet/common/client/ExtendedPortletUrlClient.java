package com.sun.ts.tests.portlet.common.client;

import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * Client base with the standard request sequences of a test, one for each portlet phase.
 */
public abstract class ExtendedPortletUrlClient extends BasePortletUrlClient {

    static final long serialVersionUID = 1L;

    /**
     * One request for the portlet; the page must hold the test's passed string.
     *
     * @param portletInfo the portlet under test
     * @throws Fault when the test does not pass
     */
    protected void runStdTestForRender(TSPortletInfo portletInfo) throws Fault {
        setRequestProperty("request", getPortalURL(portletInfo));
        setCriteriaProperty("search_string", ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Follows the render URL that the portlet writes; see {@link #followPortletURL}.
     *
     * @param portletInfo the portlet under test
     * @throws Fault when the test does not pass
     */
    protected void runStdTestForRenderWithParameters(TSPortletInfo portletInfo) throws Fault {
        followPortletURL(portletInfo);
    }

    /**
     * Follows the action URL that the portlet writes; see {@link #followPortletURL}.
     *
     * @param portletInfo the portlet under test
     * @throws Fault when the test does not pass
     */
    protected void runStdTestForProcessAction(TSPortletInfo portletInfo) throws Fault {
        followPortletURL(portletInfo);
    }

    /**
     * Follows the URL that the portlet writes to raise the event; see {@link #followPortletURL}.
     *
     * @param portletInfo the portlet under test
     * @throws Fault when the test does not pass
     */
    protected void runStdTestForProcessEvent(TSPortletInfo portletInfo) throws Fault {
        followPortletURL(portletInfo);
    }

    /**
     * Follows the resource URL that the portlet writes; see {@link #followPortletURL}.
     *
     * @param portletInfo the portlet under test
     * @throws Fault when the test does not pass
     */
    protected void runStdTestForServeResource(TSPortletInfo portletInfo) throws Fault {
        followPortletURL(portletInfo);
    }

    /**
     * The first page must not hold the test's failed string; the URL that the portlet wrote in it
     * is followed in the same session, and that response must hold the passed string.
     */
    private void followPortletURL(TSPortletInfo portletInfo) throws Fault {
        setRequestProperty("request", getPortalURL(portletInfo));
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));
        HttpResponse firstResponse = invoke();
        String portletURL = PortletURLClientTag.extractContent(firstResponse);
        setRequestProperty("request", getPortalReturnURL(portletURL));
        setCriteriaProperty("search_string", ResultWriter.getPassedString(getTestName()));
        invoke(firstResponse);
    }
}
