package com.sun.ts.tests.portlet.common.client;

/**
 * Names a portlet that a portal page is to show: the web application it is deployed in and its
 * name there.
 */
public class TSPortletInfo {
    private final String portletApp;
    private final String portletName;

    /**
     * @param portletApp the name of the web application that holds the portlet
     * @param portletName the portlet's name in that application
     */
    public TSPortletInfo(String portletApp, String portletName) {
        this.portletApp = portletApp;
        this.portletName = portletName;
    }

    /**
     * @return the name of the web application that holds the portlet
     */
    public String getPortletApp() {
        return portletApp;
    }

    /**
     * @return the portlet's name in its application
     */
    public String getPortletName() {
        return portletName;
    }
}
