/*
 * Runs a suite of HTTP client checks against one portlet web application, with one public method
 * per check, and each method names a deployed portlet by a fixed string. Most methods build a
 * TSPortletInfo from getDefaultPortletApp() and a portlet name. They then hand it to one of five
 * inherited runners, picked by the lifecycle phase the name points at: process action, process
 * event, render, render with parameters, or serve resource. A few methods drive the exchange step
 * by step: they set the "request" property and one criteria property, call invoke, and pass each
 * returned HttpResponse into the next invoke. Between steps some of them pull a URL out of the
 * page content. main runs the whole suite through the inherited run method and exits with the
 * resulting Status.
 */
package com.sun.ts.tests.portlet.api.javax_portlet.PortletRequestDispatcher;

import com.sun.javatest.Status;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.ExtendedPortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * This class does none of the network work itself and leaves sending and judging to the
 * superclass. It supplies the application name and the portlet names. For a handful of checks it
 * also sets the exact order of requests and the marker text each response is measured against.
 */
public class SpecURLClient extends ExtendedPortletUrlClient {

    /**
     * Version id for Java serialization. It only matters if a superclass makes this type
     * Serializable. In that case, changing it makes instances serialized under the old value
     * unreadable.
     */
    static final long serialVersionUID = 286L;

    /**
     * Standalone entry point. The command-line args go unchanged to the inherited run, together
     * with standard output and standard error for the harness to report on.
     */
    public static void main(String[] args) {
        // A fresh instance per launch, so no request or criteria property set by an earlier run is
        // seen here.
        SpecURLClient theTests = new SpecURLClient();
        Status status = theTests.run(args, System.out, System.err);
        // Status.exit ends the process with an exit code taken from the status, so any statement
        // placed after this line would never run.
        status.exit();
    }

    /**
     * Every test method below resolves its portlet inside the application named here. Renaming the
     * deployed web application therefore means changing only this one string.
     */
    @Override
    public String getDefaultPortletApp() {
        return "portlet_jp_PortletRequestDispatcher_web";
    }

    /**
     * First of the include-dispatch checks, which mostly come in four forms: action, eventing,
     * render and serve resource. Each form builds the portlet info and delegates to the runner for
     * its phase, and the superclass decides how the request is sent and judged.
     */
    public void AccessToPathActionIncludeTest() throws Fault {
        // The second argument must match the name of a portlet deployed in the default
        // application. No code in this class checks that it does, so a mismatch shows up only when
        // the runner's exchange goes wrong.
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathActionIncludeTestPortlet");
        // The runner must fit the phase in the portlet name, because the name and the runner are
        // paired only by hand. Pairing an action portlet with the render runner would test a
        // different phase than the method name claims.
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Event-phase form of the path-access include check. It follows the same two-step pattern but
     * is routed through runStdTestForProcessEvent.
     */
    public void AccessToPathEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathEventingIncludeTestPortlet");
        // Event-phase runner, matching the "Eventing" part of the portlet name.
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render form of the same path-access include check, delegated to the plain render runner with
     * no extra parameters.
     */
    public void AccessToPathRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource form of the path-access include check. Its runner is the one that also serves
     * every other ServeResource-named portlet in this class.
     */
    public void AccessToPathServeResourceIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * This check exists only in a render form here, while most checks in the class come in all
     * four phase forms.
     */
    public void IncludeNonexistingServletTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IncludeNonexistingServletTestPortlet");
        // Uses the plain render runner, the same one as the ordinary include checks, so nothing
        // extra is configured for the missing-servlet case.
        runStdTestForRender(portletInfo);
    }

    /**
     * Group of four checks on the request attributes of an include. Each one pairs a portlet name
     * with the runner for its phase.
     */
    public void IncludedRequestAttributesActionTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IncludedRequestAttributesActionTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the included-request-attributes group.
     */
    public void IncludedRequestAttributesEventingTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IncludedRequestAttributesEventingTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the included-request-attributes group, using the plain render runner.
     */
    public void IncludedRequestAttributesRenderTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IncludedRequestAttributesRenderTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the included-request-attributes group.
     */
    public void IncludedRequestAttributesServeResourceTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "IncludedRequestAttributesServeResourceTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Query-string group for includes. Three of the four forms use the plain phase runners.
     */
    public void QueryStringParametersActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "QueryStringParametersActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing form of the query-string include check, using the event runner.
     */
    public void QueryStringParametersEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "QueryStringParametersEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render form of the query-string include check, and the one member of its group that needs a
     * different runner.
     */
    public void QueryStringParametersRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "QueryStringParametersRenderIncludeTestPortlet");
        // Uses the parameter-carrying render runner instead of runStdTestForRender. Switching it
        // to the plain render runner would change which runner drives the render request for this
        // portlet.
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * Serve-resource form of the query-string include check. It keeps the plain serve-resource
     * runner even though its render sibling needs parameters.
     */
    public void QueryStringParametersServeResourceIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "QueryStringParametersServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Start of the RequestMethods families for includes. Every family here has action, eventing,
     * render and serve-resource members, all built with the same two-line pattern.
     */
    public void RequestMethodsAttributeMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the attribute family for includes.
     */
    public void RequestMethodsAttributeMiscEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the attribute family for includes. Unlike its forward counterpart further
     * down, it is handled by the standard runner rather than by hand.
     */
    public void RequestMethodsAttributeMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the attribute family for includes. Here too the standard runner
     * replaces the multi-request flow its forward counterpart uses.
     */
    public void RequestMethodsAttributeMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Input-stream family for includes, starting with the action phase.
     */
    public void RequestMethodsGetInputStreamActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the input-stream family for includes.
     */
    public void RequestMethodsGetInputStreamEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the input-stream family for includes.
     */
    public void RequestMethodsGetInputStreamRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the input-stream family for includes.
     */
    public void RequestMethodsGetInputStreamServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Reader family for includes, starting with the action phase.
     */
    public void RequestMethodsGetReaderActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the reader family for includes.
     */
    public void RequestMethodsGetReaderEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the reader family for includes.
     */
    public void RequestMethodsGetReaderRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the reader family for includes.
     */
    public void RequestMethodsGetReaderServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Request-dispatcher family for includes. The portlet names are long, so keep the phase word
     * in each name matched with the runner chosen below it.
     */
    public void RequestMethodsGetRequestDispatcherActionIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the request-dispatcher family for includes.
     */
    public void RequestMethodsGetRequestDispatcherEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the request-dispatcher family for includes.
     */
    public void RequestMethodsGetRequestDispatcherRenderIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the request-dispatcher family for includes.
     */
    public void RequestMethodsGetRequestDispatcherServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Locale family for includes, starting with the action phase.
     */
    public void RequestMethodsLocaleMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the locale family for includes.
     */
    public void RequestMethodsLocaleMiscEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the locale family for includes.
     */
    public void RequestMethodsLocaleMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the locale family for includes.
     */
    public void RequestMethodsLocaleMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * MiscMisc family for includes. The portlet name keeps the doubled word exactly, since it has
     * to match the deployed portlet name.
     */
    public void RequestMethodsMiscMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the MiscMisc family for includes.
     */
    public void RequestMethodsMiscMiscEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the MiscMisc family for includes.
     */
    public void RequestMethodsMiscMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the MiscMisc family for includes.
     */
    public void RequestMethodsMiscMiscServeResourceIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Parameter family for includes. Like the query-string group, its render member is the only
     * one that changes runner.
     */
    public void RequestMethodsParameterMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the parameter family for includes, using the plain event runner.
     */
    public void RequestMethodsParameterMiscEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the parameter family for includes.
     */
    public void RequestMethodsParameterMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscRenderIncludeTestPortlet");
        // The parameter-carrying render runner is used here, matching the query-string render
        // check. The other three parameter forms use plain runners.
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * Serve-resource member of the parameter family for includes, using the plain serve-resource
     * runner.
     */
    public void RequestMethodsParameterMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Return0 family for includes, starting with the action phase.
     */
    public void RequestMethodsReturn0ActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0ActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the Return0 family for includes.
     */
    public void RequestMethodsReturn0EventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0EventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the Return0 family for includes.
     */
    public void RequestMethodsReturn0RenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0RenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the Return0 family for includes.
     */
    public void RequestMethodsReturn0ServeResourceIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0ServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * ReturnNull family on the request side for includes. A separate ReturnNull family for
     * responses appears later, so the Request/Response prefix tells the two apart.
     */
    public void RequestMethodsReturnNullActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the request ReturnNull family for includes.
     */
    public void RequestMethodsReturnNullEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the request ReturnNull family for includes.
     */
    public void RequestMethodsReturnNullRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the request ReturnNull family for includes.
     */
    public void RequestMethodsReturnNullServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * ReturnPathInfo family for includes, starting with the action phase.
     */
    public void RequestMethodsReturnPathInfoActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the ReturnPathInfo family for includes.
     */
    public void RequestMethodsReturnPathInfoEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the ReturnPathInfo family for includes.
     */
    public void RequestMethodsReturnPathInfoRenderIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the ReturnPathInfo family for includes.
     */
    public void RequestMethodsReturnPathInfoServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * SecondMiscMisc family for includes. It is separate from the MiscMisc family, and only the
     * portlet name distinguishes them.
     */
    public void RequestMethodsSecondMiscMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the SecondMiscMisc family for includes.
     */
    public void RequestMethodsSecondMiscMiscEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the SecondMiscMisc family for includes.
     */
    public void RequestMethodsSecondMiscMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the SecondMiscMisc family for includes.
     */
    public void RequestMethodsSecondMiscMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Session family for includes. All four phases use the standard runners, whereas the render
     * and serve-resource forward versions issue their requests by hand.
     */
    public void RequestMethodsSessionMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the session family for includes.
     */
    public void RequestMethodsSessionMiscEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the session family for includes, delegated in one call.
     */
    public void RequestMethodsSessionMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the session family for includes, delegated in one call.
     */
    public void RequestMethodsSessionMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * First of the response-side families for includes, here the output stream, across all four
     * phases.
     */
    public void ResponseMethodsGetOutputStreamActionIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the output-stream family for includes.
     */
    public void ResponseMethodsGetOutputStreamEventingIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the output-stream family for includes.
     */
    public void ResponseMethodsGetOutputStreamRenderIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the output-stream family for includes.
     */
    public void ResponseMethodsGetOutputStreamServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Writer family on the response side for includes, starting with the action phase.
     */
    public void ResponseMethodsGetWriterActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the writer family for includes.
     */
    public void ResponseMethodsGetWriterEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the writer family for includes.
     */
    public void ResponseMethodsGetWriterRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the writer family for includes.
     */
    public void ResponseMethodsGetWriterServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Response MiscMisc family for includes. It is separate from the request MiscMisc family
     * because the portlet names differ in their first word.
     */
    public void ResponseMethodsMiscMiscActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the response MiscMisc family for includes.
     */
    public void ResponseMethodsMiscMiscEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the response MiscMisc family for includes.
     */
    public void ResponseMethodsMiscMiscRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the response MiscMisc family for includes.
     */
    public void ResponseMethodsMiscMiscServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Response ReturnNull family for includes, starting with the action phase.
     */
    public void ResponseMethodsReturnNullActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the response ReturnNull family for includes.
     */
    public void ResponseMethodsReturnNullEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the response ReturnNull family for includes.
     */
    public void ResponseMethodsReturnNullRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the response ReturnNull family for includes.
     */
    public void ResponseMethodsReturnNullServeResourceIncludeTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * SameThread family, the last of the include checks. The checks after it name Forward
     * portlets.
     */
    public void SameThreadActionIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SameThreadActionIncludeTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the SameThread family.
     */
    public void SameThreadEventingIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SameThreadEventingIncludeTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the SameThread family.
     */
    public void SameThreadRenderIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SameThreadRenderIncludeTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the SameThread family.
     */
    public void SameThreadServeResourceIncludeTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "SameThreadServeResourceIncludeTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Start of the forward-dispatch checks, which mirror the include families but name Forward
     * portlets. Most still delegate to the standard runners.
     */
    public void AccessToPathActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the path-access forward family.
     */
    public void AccessToPathEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the path-access forward family.
     */
    public void AccessToPathRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the path-access forward family.
     */
    public void AccessToPathServeResourceForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "AccessToPathServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * MultipleForwards family, which has no include counterpart, starting with the action phase.
     */
    public void MultipleForwardsActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "MultipleForwardsActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the MultipleForwards family.
     */
    public void MultipleForwardsEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "MultipleForwardsEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the MultipleForwards family.
     */
    public void MultipleForwardsRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "MultipleForwardsRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the MultipleForwards family.
     */
    public void MultipleForwardsServeResourceForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "MultipleForwardsServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * PathNotSet family for forwards, starting with the action phase.
     */
    public void PathNotSetActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PathNotSetActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the PathNotSet family.
     */
    public void PathNotSetEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PathNotSetEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the PathNotSet family.
     */
    public void PathNotSetRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PathNotSetRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the PathNotSet family.
     */
    public void PathNotSetServeResourceForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PathNotSetServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Attribute family for forwards. Its action and eventing members delegate as usual, but its
     * render and serve-resource members issue their requests by hand.
     */
    public void RequestMethodsAttributeMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the attribute forward family, using the standard event runner.
     */
    public void RequestMethodsAttributeMiscEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the attribute forward family, driven by hand as two page requests to the
     * same portal URL. The first invoke returns firstResponse, which is passed into the second
     * invoke, so the second exchange builds on the first.
     */
    public void RequestMethodsAttributeMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscRenderForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // invoke() takes no request argument and has no other input than properties like this one,
        // so this must be set before each call. The URL is computed once and reused for the second
        // request.
        setRequestProperty("request", request);
        // The marker comes from ResultWriter for the current test name, so the text checked is
        // specific to this test. The first response is checked against it under the
        // unexpected_response_match criterion.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // Second request
        setRequestProperty("request", request);
        // The second response is judged with search_string set to the passed marker. Nothing here
        // clears the criterion set before the first invoke.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // Send request
        invoke(firstResponse);
    }

    /**
     * Serve-resource member of the attribute forward family, driven as three chained requests:
     * portal page, then the resource URL found in that page, then the portal page again. Each
     * invoke after the first receives the previous response.
     */
    public void RequestMethodsAttributeMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsAttributeMiscServeResourceForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // The first request loads the portal page for this portlet, and its URL comes from
        // getPortalURL.
        setRequestProperty("request", request);
        // The first page response is checked with unexpected_response_match against the failed
        // marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // The first response's content is parsed for a URL. That URL becomes the second request,
        // so this step depends on the first page actually containing it.
        String resourceUrl = PortletURLClientTag.extractContent(firstResponse);
        // Return Request
        String secondRequest = getPortalReturnURL(resourceUrl);
        // getPortalReturnURL turns the extracted URL into the address sent for the second request.
        setRequestProperty("request", secondRequest);
        // The resource response is checked with unexpected_response_match against the passed
        // marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        // Send request and save result
        HttpResponse secondResponse = invoke(firstResponse);

        // Second request
        String thirdRequest = getPortalURL(portletInfo);
        // The third request goes back to a freshly computed portal URL. It is chained to the
        // second response, not the first.
        setRequestProperty("request", thirdRequest);
        // The passed marker is searched for only in this last response, so the check fails unless
        // it appears on the page loaded after the resource request.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // Send request
        invoke(secondResponse);
    }

    /**
     * Input-stream family for forwards, starting with the action phase.
     */
    public void RequestMethodsGetInputStreamActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the input-stream forward family.
     */
    public void RequestMethodsGetInputStreamEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the input-stream forward family.
     */
    public void RequestMethodsGetInputStreamRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the input-stream forward family.
     */
    public void RequestMethodsGetInputStreamServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetInputStreamServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Reader family for forwards, starting with the action phase.
     */
    public void RequestMethodsGetReaderActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the reader forward family.
     */
    public void RequestMethodsGetReaderEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the reader forward family.
     */
    public void RequestMethodsGetReaderRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the reader forward family.
     */
    public void RequestMethodsGetReaderServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetReaderServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Request-dispatcher family for forwards, starting with the action phase.
     */
    public void RequestMethodsGetRequestDispatcherActionForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the request-dispatcher forward family.
     */
    public void RequestMethodsGetRequestDispatcherEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the request-dispatcher forward family.
     */
    public void RequestMethodsGetRequestDispatcherRenderForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the request-dispatcher forward family.
     */
    public void RequestMethodsGetRequestDispatcherServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsGetRequestDispatcherServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Locale family for forwards, starting with the action phase.
     */
    public void RequestMethodsLocaleMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the locale forward family.
     */
    public void RequestMethodsLocaleMiscEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the locale forward family.
     */
    public void RequestMethodsLocaleMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the locale forward family.
     */
    public void RequestMethodsLocaleMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsLocaleMiscServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Request MiscMisc family for forwards, starting with the action phase.
     */
    public void RequestMethodsMiscMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the request MiscMisc forward family.
     */
    public void RequestMethodsMiscMiscEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the request MiscMisc forward family.
     */
    public void RequestMethodsMiscMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the request MiscMisc forward family.
     */
    public void RequestMethodsMiscMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsMiscMiscServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Parameter family for forwards. As with includes, only the render member switches to the
     * parameter-carrying runner.
     */
    public void RequestMethodsParameterMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the parameter forward family, using the plain event runner.
     */
    public void RequestMethodsParameterMiscEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the parameter forward family.
     */
    public void RequestMethodsParameterMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscRenderForwardTestPortlet");
        // The parameter-carrying render runner is used here, the same choice as the include and
        // query-string render checks.
        runStdTestForRenderWithParameters(portletInfo);
    }

    /**
     * Serve-resource member of the parameter forward family, using the plain serve-resource
     * runner.
     */
    public void RequestMethodsParameterMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsParameterMiscServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Return0 family for forwards, starting with the action phase.
     */
    public void RequestMethodsReturn0ActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0ActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the Return0 forward family.
     */
    public void RequestMethodsReturn0EventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0EventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the Return0 forward family.
     */
    public void RequestMethodsReturn0RenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0RenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the Return0 forward family.
     */
    public void RequestMethodsReturn0ServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturn0ServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Request ReturnNull family for forwards, starting with the action phase.
     */
    public void RequestMethodsReturnNullActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the request ReturnNull forward family.
     */
    public void RequestMethodsReturnNullEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the request ReturnNull forward family.
     */
    public void RequestMethodsReturnNullRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the request ReturnNull forward family.
     */
    public void RequestMethodsReturnNullServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnNullServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * ReturnPathInfo family for forwards, starting with the action phase.
     */
    public void RequestMethodsReturnPathInfoActionForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the ReturnPathInfo forward family.
     */
    public void RequestMethodsReturnPathInfoEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the ReturnPathInfo forward family.
     */
    public void RequestMethodsReturnPathInfoRenderForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the ReturnPathInfo forward family.
     */
    public void RequestMethodsReturnPathInfoServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsReturnPathInfoServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * SecondMiscMisc family for forwards, starting with the action phase.
     */
    public void RequestMethodsSecondMiscMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the SecondMiscMisc forward family.
     */
    public void RequestMethodsSecondMiscMiscEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the SecondMiscMisc forward family.
     */
    public void RequestMethodsSecondMiscMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the SecondMiscMisc forward family.
     */
    public void RequestMethodsSecondMiscMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSecondMiscMiscServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Session family for forwards. The action and eventing members delegate, while the render and
     * serve-resource members repeat the hand-driven flow of the attribute forward checks.
     */
    public void RequestMethodsSessionMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the session forward family, using the standard event runner.
     */
    public void RequestMethodsSessionMiscEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the session forward family: two requests to one portal URL, with the second
     * invoke receiving the first response. The steps are the same as in the attribute render
     * forward check, so the two should be changed together.
     */
    public void RequestMethodsSessionMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscRenderForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // This property is set before the first invoke and again before the second, with the same
        // URL both times.
        setRequestProperty("request", request);
        // The first response may not contain the failed marker for this test's name.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // Second request
        setRequestProperty("request", request);
        // Only the second response is searched for the passed marker.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        // Send request
        invoke(firstResponse);
    }

    /**
     * Serve-resource member of the session forward family: portal page, then the extracted
     * resource URL, then the portal page again. Each request is chained to the previous response,
     * as in the attribute serve-resource forward check.
     */
    public void RequestMethodsSessionMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "RequestMethodsSessionMiscServeResourceForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // The first request targets the portal page computed for this portlet.
        setRequestProperty("request", request);
        // The first response is checked with unexpected_response_match against the failed marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // The URL for the second step is read from the first page's content, so this step relies
        // on the first request returning that page.
        String resourceUrl = PortletURLClientTag.extractContent(firstResponse);
        // Return Request
        String secondRequest = getPortalReturnURL(resourceUrl);
        // The second request sends the extracted URL after getPortalReturnURL has converted it.
        setRequestProperty("request", secondRequest);
        // The resource response is checked with unexpected_response_match against the passed
        // marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getPassedString(getTestName()));

        // Send request and save result
        HttpResponse secondResponse = invoke(firstResponse);

        // Second request
        String thirdRequest = getPortalURL(portletInfo);
        // The third request recomputes the portal URL and is chained to the resource response.
        setRequestProperty("request", thirdRequest);
        // The passed marker is searched for only in this final page.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // Send request
        invoke(secondResponse);
    }

    /**
     * Render check with a single request. Only unexpected_response_match against the failed marker
     * is set, so no search_string is set by this method.
     */
    public void ResponseBufferClearedRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseBufferClearedRenderForwardTestPortlet");
        // First request
        String firstRequest = getPortalURL(portletInfo);
        // Single request to the portal page for this portlet, with no follow-up step.
        setRequestProperty("request", firstRequest);
        // The response is checked with unexpected_response_match against the failed marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request
        invoke();
    }

    /**
     * Serve-resource counterpart of the buffer-cleared check: the portal page first, then the
     * resource URL found in it. Both responses are checked against the failed marker under
     * unexpected_response_match, and no search_string is set.
     */
    public void ResponseBufferClearedServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseBufferClearedServeResourceForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // The first request targets the portal page that contains the resource URL.
        setRequestProperty("request", request);
        // The first response is checked against the failed marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // The resource URL is taken from the first response's content before the second request
        // can be built.
        String resourceUrl = PortletURLClientTag.extractContent(firstResponse);
        // Return Request
        String secondRequest = getPortalReturnURL(resourceUrl);
        // The second request goes to the extracted URL and is chained to the first response.
        setRequestProperty("request", secondRequest);
        // The resource response is also checked with unexpected_response_match against the failed
        // marker. No search_string is set here, unlike the attribute and session serve-resource
        // flows.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request
        invoke(firstResponse);
    }

    /**
     * Two-step check in which both the portal page and the resource response use search_string
     * with the passed marker. It is the only hand-driven method here that searches for the passed
     * marker in every response.
     */
    public void ResponseBufferPortletCommitForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseBufferPortletCommitForwardTestPortlet");
        // First request
        String firstRequest = getPortalURL(portletInfo);
        // The first request loads the portal page for this portlet.
        setRequestProperty("request", firstRequest);
        // The passed marker is searched for in the first response.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // The URL for the second step is extracted from the first response's content.
        String resourceURL = PortletURLClientTag.extractContent(firstResponse);
        // Second request
        String secondRequest = getPortalReturnURL(resourceURL);
        // The second request is the converted resource URL, chained to the first response.
        setRequestProperty("request", secondRequest);
        // The passed marker is searched for in the second response.
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));

        // Send request
        invoke(firstResponse);
    }

    /**
     * Committed-buffer render check with a single request. Its steps match the buffer-cleared
     * render check, and only the portlet name differs.
     */
    public void ResponseBufferCommittedRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseBufferCommittedRenderForwardTestPortlet");
        // First request
        String firstRequest = getPortalURL(portletInfo);
        // One request to this portlet's portal page, with no chained follow-up.
        setRequestProperty("request", firstRequest);
        // The response is checked with unexpected_response_match against the failed marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request
        invoke();
    }

    /**
     * Committed-buffer serve-resource check. Its steps match the buffer-cleared serve-resource
     * check: two requests, both checked with unexpected_response_match against the failed marker.
     */
    public void ResponseBufferCommittedServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseBufferCommittedServeResourceForwardTestPortlet");
        // First request
        String request = getPortalURL(portletInfo);
        // The first request loads the portal page that contains the resource URL.
        setRequestProperty("request", request);
        // The first response is checked against the failed marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request and save result
        HttpResponse firstResponse = invoke();

        // The resource URL is pulled from the first response's content.
        String resourceUrl = PortletURLClientTag.extractContent(firstResponse);
        // Return Request
        String secondRequest = getPortalReturnURL(resourceUrl);
        // The second request is the converted resource URL, chained to the first response.
        setRequestProperty("request", secondRequest);
        // The resource response is checked with unexpected_response_match against the failed
        // marker.
        setCriteriaProperty("unexpected_response_match",
                ResultWriter.getFailedString(getTestName()));

        // Send request
        invoke(firstResponse);
    }

    /**
     * Output-stream family on the response side for forwards, back to standard delegation.
     */
    public void ResponseMethodsGetOutputStreamActionForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the output-stream forward family.
     */
    public void ResponseMethodsGetOutputStreamEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the output-stream forward family.
     */
    public void ResponseMethodsGetOutputStreamRenderForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the output-stream forward family.
     */
    public void ResponseMethodsGetOutputStreamServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetOutputStreamServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Writer family on the response side for forwards, starting with the action phase.
     */
    public void ResponseMethodsGetWriterActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the writer forward family.
     */
    public void ResponseMethodsGetWriterEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the writer forward family.
     */
    public void ResponseMethodsGetWriterRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the writer forward family.
     */
    public void ResponseMethodsGetWriterServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsGetWriterServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Response MiscMisc family for forwards, starting with the action phase.
     */
    public void ResponseMethodsMiscMiscActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the response MiscMisc forward family.
     */
    public void ResponseMethodsMiscMiscEventingForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the response MiscMisc forward family.
     */
    public void ResponseMethodsMiscMiscRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the response MiscMisc forward family.
     */
    public void ResponseMethodsMiscMiscServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsMiscMiscServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }

    /**
     * Response ReturnNull family for forwards, the last family in the class.
     */
    public void ResponseMethodsReturnNullActionForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullActionForwardTestPortlet");
        runStdTestForProcessAction(portletInfo);
    }

    /**
     * Eventing member of the response ReturnNull forward family.
     */
    public void ResponseMethodsReturnNullEventingForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullEventingForwardTestPortlet");
        runStdTestForProcessEvent(portletInfo);
    }

    /**
     * Render member of the response ReturnNull forward family.
     */
    public void ResponseMethodsReturnNullRenderForwardTest() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullRenderForwardTestPortlet");
        runStdTestForRender(portletInfo);
    }

    /**
     * Serve-resource member of the response ReturnNull forward family, and the last check in the
     * class.
     */
    public void ResponseMethodsReturnNullServeResourceForwardTest()
            throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "ResponseMethodsReturnNullServeResourceForwardTestPortlet");
        runStdTestForServeResource(portletInfo);
    }
}
