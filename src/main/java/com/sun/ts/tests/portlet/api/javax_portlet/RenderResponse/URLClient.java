/*
 * Runs HTTP checks against portlets deployed in one portlet application. Each test method names
 * one portlet, requests that portlet's portal URL, sets criteria, and lets the inherited invoke
 * judge the reply. Most tests pass when the page contains the passed marker built from the test
 * name. ResetBufferTest and ResetTest instead fail if the failed marker appears. The two
 * URL-creation tests make a second request to a URL the portlet wrote into its first page.
 */
package com.sun.ts.tests.portlet.api.javax_portlet.RenderResponse;

import com.sun.javatest.Status;
import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.client.BasePortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.client.tags.PortletURLClientTag;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

/**
 * Every test method follows one pattern built on inherited setters: request and criteria
 * properties are set first, then the invoke call that uses them.
 */
public class URLClient extends BasePortletUrlClient {
/**
 * Passes the command-line arguments and the standard output and error streams to the inherited
 * run, then ends the process with the exit code held by the returned Status.
 */
public static void main(String[] args) {
	URLClient theTests = new URLClient();
	Status status = theTests.run(args, System.out, System.err);
	status.exit();
}

    @Override
    public String getDefaultPortletApp() {
        // Each TSPortletInfo below pairs this application name with one portlet name, so only this
        // string changes if the application is deployed under another name.
        return("portlet_jp_RenderResponse_web");
    }

/**
 * Two-step test: the first response must carry a URL created by the portlet, and following that
 * URL must lead to a page with the passed marker.
 */
public void CreateActionURLTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "CreateActionURLTestPortlet");

	String firstRequest = getPortalURL(portletInfo);

	// No criteria are set before this first invoke, so the first page is only fetched and read.
	setRequestProperty("request", firstRequest);
	HttpResponse firstResponse = invoke();
	// Reads the portlet URL out of the first response; getPortalReturnURL then maps it to the
	// address sent as the second request.
	String portletURL = PortletURLClientTag.extractContent(firstResponse);
	String secondRequest = getPortalReturnURL(portletURL);
	setRequestProperty("request", secondRequest);
	// Criteria are set only after the first invoke, so the passed marker is checked against the
	// second page.
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	// Unlike the one-step tests, which call invoke with no argument, this call is given the first
	// response.
	invoke(firstResponse);

}

/**
 * Follows the same two-step flow as CreateActionURLTest, this time for CreateRenderURLTestPortlet.
 */
public void CreateRenderURLTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "CreateRenderURLTestPortlet");

	String firstRequest = getPortalURL(portletInfo);

	setRequestProperty("request", firstRequest);
	HttpResponse firstResponse = invoke();
	String portletURL = PortletURLClientTag.extractContent(firstResponse);
	String secondRequest = getPortalReturnURL(portletURL);
	setRequestProperty("request", secondRequest);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke(firstResponse);

}

/**
 * One request is enough: the client sees only the rendered page, so the verdict rests on whether
 * it holds this test's passed marker.
 */
public void EncodeURLIllegalArgumentExceptionTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "EncodeURLIllegalArgumentExceptionTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void EncodeURLTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "EncodeURLTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * Same one-step pattern; only the portlet name differs from the neighbouring tests.
 */
public void FlushBufferTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "FlushBufferTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetBufferSizeTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetBufferSizeTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetCharacterEncodingTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetCharacterEncodingTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetContentTypeTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetContentTypeTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetLocaleTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetLocaleTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetNamespaceTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetNamespaceTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * The portlet name comes from the method name with a Portlet suffix, so a test and its portlet
 * must be renamed together.
 */
public void GetPortletOutputStreamAfterGetWriterTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetPortletOutputStreamAfterGetWriterTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetPortletOutputStreamTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetPortletOutputStreamTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetWriterAfterGetPortletOutputStreamTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetWriterAfterGetPortletOutputStreamTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void GetWriterTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "GetWriterTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void IsCommittedTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "IsCommittedTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * The criterion is still the passed marker, as in the other exception tests such as
 * EncodeURLIllegalArgumentExceptionTest.
 */
public void ResetBufferIllegalStateExceptionTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "ResetBufferIllegalStateExceptionTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * Uses unexpected_response_match with the failed marker instead of search_string. So the test
 * fails if the page contains the failed marker for this test name, rather than passing only when
 * the passed marker appears. A page holding neither marker does not fail on this criterion.
 */
public void ResetBufferTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "ResetBufferTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	// The failed marker comes from getFailedString, not getPassedString as in the other tests.
	setCriteriaProperty("unexpected_response_match",
			ResultWriter.getFailedString(getTestName()));

	invoke();

}

public void ResetIllegalStateExceptionTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "ResetIllegalStateExceptionTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * Uses the same inverted criterion as ResetBufferTest: the failed marker must be absent, and the
 * passed marker is not searched for.
 */
public void ResetTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "ResetTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("unexpected_response_match",
			ResultWriter.getFailedString(getTestName()));

	invoke();

}

/**
 * Same one-step pattern with the passed marker as the only criterion.
 */
public void SetBufferSizeTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "SetBufferSizeTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

public void SetContentTypeTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "SetContentTypeTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	// Besides the passed marker, the response must carry this Content-Type, charset or not.
	setCriteriaProperty("expected_headers", "Content-Type: text/html");
	// The passed-marker search is set after the header check; both criteria are in place before
	// invoke runs.
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	invoke();

}

/**
 * Sets only the passed-marker criterion; unlike SetContentTypeTest, no expected_headers check is
 * added for this portlet.
 */
public void SetInvalidContentTypeTest() throws EETest.Fault {

	TSPortletInfo portletInfo = new TSPortletInfo(
			getDefaultPortletApp(), "SetInvalidContentTypeTestPortlet");

	String request = getPortalURL(portletInfo);

	setRequestProperty("request", request);
	setCriteriaProperty("search_string",
			ResultWriter.getPassedString(getTestName()));

	// A single invoke decides the result, as in every one-step test here.
	invoke();

}

}
