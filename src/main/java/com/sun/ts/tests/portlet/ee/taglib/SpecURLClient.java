/*
 * Drives HTTP requests against portlets in the "portlet_jp_taglib_web" application and judges each
 * response against marker strings built by ResultWriter for the current test name. Every test
 * builds a TSPortletInfo naming one portlet. Most tests pass it to an inherited runStdTestFor...
 * helper. The rest walk a request chain by hand: fetch the portal URL, pull a URL out of the page
 * with PortletURLClientTag, convert it with getPortalReturnURL, and invoke again with the previous
 * response. Request and criteria properties are inherited state that each step overwrites, so
 * every setRequestProperty and setCriteriaProperty call has to come before the invoke it governs.
 */
package com.sun.ts.tests.portlet.ee.taglib;

import com.sun.javatest.Status;
import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.ExtendedPortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletTCKCustomClientTag;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

public class SpecURLClient extends ExtendedPortletUrlClient {

    static final long serialVersionUID = 286L;

    /**
     * Command-line entry point: builds a fresh client and hands the arguments, standard output and
     * standard error to the inherited run method, which returns a Status.
     */
    public static void main(String[] args) {
        SpecURLClient theTests = new SpecURLClient();
        Status status = theTests.run(args, System.out, System.err);
        // Exiting through the returned Status makes the process outcome reflect that verdict
        // rather than a plain return from main.
        status.exit();
    }

    /**
     * Every TSPortletInfo in this class is built from this name, so changing it moves all tests to
     * another deployed web application at once.
     */
    public String getDefaultPortletApp() {
        return "portlet_jp_taglib_web";
    }

    /**
     * @testName: ActionURLCopyCurrentRenderParametersAppendTest
     */
    public void ActionURLCopyCurrentRenderParametersAppendTest() throws EETest.Fault {

        // Pairs the application name with the portlet whose page starts this three-request chain.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLCopyCurrentRenderParametersAppendTestPortlet");

        // The first request targets the portal page for the portlet itself; later requests use
        // URLs read back from the returned pages.
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        // Before the first invoke the failed marker for this test name is registered, so the first
        // response is judged against the failed string.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // No earlier response exists yet, so the no-argument invoke is used; later steps pass the
        // prior response in.
        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        // The extracted URL text becomes a portal request through getPortalReturnURL and
        // overwrites the request property, so each invoke uses only the most recent URL.
        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // For the middle request the same criteria key is switched to the passed marker, so the
        // intermediate page is judged against the passed string rather than the failed one.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        // Handing response1 to invoke links the second request to the first; the order is fixed
        // because the URL requested here only exists inside response1.
        HttpResponse response2 = invoke(response1);

        // extract the action URL
        requestString = PortletURLClientTag.extractContent(response2);

        // This URL is read from response2, not response1, so the third request follows the link
        // produced by the middle page.
        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // The final verdict rests on finding the passed marker in the third response.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // The result is not kept because no later step reads it.
        invoke(response2);
    }

    /**
     * @testName: ActionURLCopyCurrentRenderParametersTest
     */
    public void ActionURLCopyCurrentRenderParametersTest() throws EETest.Fault {

        // Same three-request chain as the append variant above: failed marker for the first page,
        // passed marker under the unexpected key for the second, and a search for the passed
        // marker in the third.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLCopyCurrentRenderParametersTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        HttpResponse response2 = invoke(response1);

        // extract the action URL
        requestString = PortletURLClientTag.extractContent(response2);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke(response2);
    }

    /**
     * @testName: ActionURLEscapeXmlTest
     */
    public void ActionURLEscapeXmlTest() throws EETest.Fault {

        // Single-request test: the portlet page is fetched once and no URL is extracted.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLEscapeXmlTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        // Only a search string is set here; this method registers no failed marker before its
        // invoke.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke();
    }

    /**
     * @testName: ActionURLIllegalPortletModeTest
     */
    public void ActionURLIllegalPortletModeTest() throws EETest.Fault {
        // The request sequence and its criteria are left to the inherited runStdTestForRender, so
        // this method only names the portlet.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLIllegalPortletModeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: ActionURLIllegalWindowStateTest
     */
    public void ActionURLIllegalWindowStateTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLIllegalWindowStateTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: ActionURLPortletModeNotSetTest
     */
    public void ActionURLPortletModeNotSetTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLPortletModeNotSetTestPortlet");
        // Delegates to the inherited runStdTestForProcessAction. The tests from
        // ActionURLPortletModeNotSetTest through DefineObjectsProcessActionTest differ only in the
        // portlet name passed.
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: ActionURLPortletModeTest
     */
    public void ActionURLPortletModeTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLPortletModeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: ActionURLTest
     */
    public void ActionURLTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: ActionURLVarInLoopTest
     */
    public void ActionURLVarInLoopTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLVarInLoopTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: ActionURLVarOverwriteTest
     */
    public void ActionURLVarOverwriteTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLVarOverwriteTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: ActionURLVarTest
     */
    public void ActionURLVarTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ActionURLVarTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: DefineObjectsProcessActionTest
     */
    public void DefineObjectsProcessActionTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "DefineObjectsProcessActionTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * @testName: DefineObjectsProcessEventTest
     */
    public void DefineObjectsProcessEventTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "DefineObjectsProcessEventTestPortlet");
        // The only test in this class routed through runStdTestForProcessEvent.
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * @testName: DefineObjectsRenderTest
     */
    public void DefineObjectsRenderTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "DefineObjectsRenderTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: DefineObjectsServeResourceTest
     */
    public void DefineObjectsServeResourceTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "DefineObjectsServeResourceTestPortlet");
        // Uses runStdTestForServeResource, the helper also shared by most of the ResourceURL tests
        // below.
        runStdTestForServeResource(portletInfo);
    }

    /**
     * @testName: NamespaceTagUniquenessTest
     */
    public void NamespaceTagUniquenessTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "NamespaceTagUniquenessTestPortlet");

        // Two-request test: the first page supplies both the URL to follow and the namespace text
        // to look for.
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // The response is kept in hresponse because both the URL and the namespace tag are read
        // from it before the next request is made.
        HttpResponse hresponse = invoke();

        // extract the portlet URL
        String requestString = PortletURLClientTag.extractContent(hresponse);

        // Builds an extractor for the custom tag named "namespace" in the page output.
        PortletTCKCustomClientTag namespaceTag = new PortletTCKCustomClientTag("namespace");
        // This read must happen before the request property is replaced and the second invoke
        // runs, because its value becomes the search criterion for the next response.
        String custContent = namespaceTag.extractTag(hresponse);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // the next response must contain the namespace seen in the first one
        setCriteriaProperty("search_string", custContent);

        // Passing hresponse ties the second request to the first; the test passes only when
        // custContent appears again in the second page.
        invoke(hresponse);
    }

    /**
     * @testName: PortletTaglibImplementedTest
     */
    public void PortletTaglibImplementedTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "PortletTaglibImplementedTestPortlet");
        // Like the other render-phase delegations, this method only selects the portlet.
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: RenderURLCopyCurrentRenderParametersAppendTest
     */
    public void RenderURLCopyCurrentRenderParametersAppendTest()
            throws EETest.Fault {

        // Follows the same three-request chain as the action URL copy tests, but each page is
        // expected to carry a render URL.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLCopyCurrentRenderParametersAppendTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // As in the action variant, the middle page is judged against the passed marker under the
        // unexpected key.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        HttpResponse response2 = invoke(response1);

        // extract the render URL
        requestString = PortletURLClientTag.extractContent(response2);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke(response2);
    }

    /**
     * @testName: RenderURLCopyCurrentRenderParametersTest
     */
    public void RenderURLCopyCurrentRenderParametersTest() throws EETest.Fault {

        // Identical in steps and criteria to the append variant above; only the portlet differs.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLCopyCurrentRenderParametersTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        HttpResponse response2 = invoke(response1);

        // extract the render URL
        requestString = PortletURLClientTag.extractContent(response2);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke(response2);

    }

    /**
     * @testName: RenderURLEscapeXmlTest
     */
    public void RenderURLEscapeXmlTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLEscapeXmlTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        // Same one-shot pattern as ActionURLEscapeXmlTest, with the passed marker as the only
        // criterion.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke();
    }

    /**
     * @testName: RenderURLIllegalPortletModeTest
     */
    public void RenderURLIllegalPortletModeTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLIllegalPortletModeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: RenderURLIllegalWindowStateTest
     */
    public void RenderURLIllegalWindowStateTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLIllegalWindowStateTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * @testName: RenderURLPortletModeNotSetTest
     */
    public void RenderURLPortletModeNotSetTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLPortletModeNotSetTestPortlet");
        // The RenderURL mode, plain, loop, overwrite and var tests all go through
        // runStdTestForRenderWithParameters rather than runStdTestForRender.
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: RenderURLPortletModeTest
     */
    public void RenderURLPortletModeTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLPortletModeTestPortlet");
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: RenderURLTest
     */
    public void RenderURLTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLTestPortlet");
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: RenderURLVarInLoopTest
     */
    public void RenderURLVarInLoopTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLVarInLoopTestPortlet");
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: RenderURLVarOverwriteTest
     */
    public void RenderURLVarOverwriteTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLVarOverwriteTestPortlet");
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: RenderURLVarTest
     */
    public void RenderURLVarTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "RenderURLVarTestPortlet");
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * @testName: ResourceURLAppendParameterTest
     */
    public void ResourceURLAppendParameterTest() throws EETest.Fault {
        // Three-request chain whose last step fetches a resource URL taken from the second page.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLAppendParameterTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // Unlike the action and render copy tests, the failed marker stays the criterion for the
        // middle page here, so that step is judged against the failed string.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response2 = invoke(response1);

        // extract the resource URL
        requestString = PortletURLClientTag.extractContent(response2);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // The third request fetches the resource URL, and the test passes when the passed marker
        // appears in that response.
        invoke(response2);
    }

    /**
     * @testName: ResourceURLEscapeXmlTest
     */
    public void ResourceURLEscapeXmlTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLEscapeXmlTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke();
    }

    /**
     * @testName: ResourceURLPreservesPortletModeTest
     */
    public void ResourceURLPreservesPortletModeTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLPreservesPortletModeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * @testName: ResourceURLPreservesRenderParametersTest
     */
    public void ResourceURLPreservesRenderParametersTest() throws EETest.Fault {

        // Same chain and criteria as ResourceURLAppendParameterTest: the failed marker is kept for
        // both of the first two pages.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLPreservesRenderParametersTestPortlet");

        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);

        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response1 = invoke();

        // extract the render URL
        String requestString = PortletURLClientTag.extractContent(response1);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        // The criterion is reset to the same failed marker. The key has to be set before the
        // second invoke either way, since each step overwrites shared criteria state.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        HttpResponse response2 = invoke(response1);

        // extract the resource URL
        requestString = PortletURLClientTag.extractContent(response2);

        request = getPortalReturnURL(requestString);
        setRequestProperty("request", request);

        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        invoke(response2);
    }

    /**
     * @testName: ResourceURLPreservesWindowStateTest
     */
    public void ResourceURLPreservesWindowStateTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLPreservesWindowStateTestPortlet");
        // Delegated to runStdTestForServeResource, like the mode-preserving test above.
        runStdTestForServeResource(portletInfo);
    }

    /**
     * @testName: ResourceURLTest
     */
    public void ResourceURLTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLTestPortlet");
        runStdTestForServeResource(portletInfo);

    }

    /**
     * @testName: ResourceURLVarInLoopTest
     */
    public void ResourceURLVarInLoopTest() throws EETest.Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLVarInLoopTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * @testName: ResourceURLVarOverwriteTest
     */
    public void ResourceURLVarOverwriteTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLVarOverwriteTestPortlet");
        runStdTestForServeResource(portletInfo);

    }

    /**
     * @testName: ResourceURLVarTest
     */
    public void ResourceURLVarTest() throws EETest.Fault {

        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(), "ResourceURLVarTestPortlet");

        // The last of the resource URL delegations; like the others, it only names the portlet and
        // leaves the request sequence to the helper.
        runStdTestForServeResource(portletInfo);

    }
}
