/*
 * Runs three client-side tests against the default web application, each requesting one portlet
 * through a portal URL. Each test builds a TSPortletInfo from the application and portlet names,
 * turns it into a URL, and stores that URL as the "request" property. It then sets the passed
 * string for the current test name as the "search_string" criterion and calls invoke(). Both
 * properties must be set before invoke() runs. main runs the tests with the command-line arguments
 * and exits with the resulting status.
 */
package com.sun.ts.tests.portlet.api.javax_portlet.PortletSecurityException;

import com.sun.javatest.Status;
import com.sun.ts.tests.portlet.common.client.BasePortletUrlClient;
import com.sun.ts.tests.portlet.common.client.TSPortletInfo;
import com.sun.ts.tests.portlet.common.util.ResultWriter;

public class URLClient extends BasePortletUrlClient {

    public static void main(String[] args) {
        URLClient theTests = new URLClient();
        Status s = theTests.run(args, System.out, System.err);
        s.exit();
    }

    @Override
    public String getDefaultPortletApp() {
        // All three tests pass this name as the application part of their TSPortletInfo.
        return "portlet_jp_PortletSecurityException_web";
    }

    // ************************************************************************
    // tests for PortletSecurityException
    // ************************************************************************
    public void PortletSecurityExceptionCtr1Test() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PortletSecurityExceptionCtr1TestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Same steps as the first test; only the portlet name differs.
     */
    public void PortletSecurityExceptionCtr2Test() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PortletSecurityExceptionCtr2TestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

    /**
     * Same steps again, targeting the third constructor portlet.
     */
    public void PortletSecurityExceptionCtr3Test() throws Fault {
        TSPortletInfo portletInfo = new TSPortletInfo(getDefaultPortletApp(),
                "PortletSecurityExceptionCtr3TestPortlet");
        String request = getPortalURL(portletInfo);
        setRequestProperty("request", request);
        setCriteriaProperty("search_string",
                ResultWriter.getPassedString(getTestName()));
        invoke();
    }

}
