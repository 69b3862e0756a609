/*
 * Holds the tag name used to read a servlet path from responses.
 */
package com.sun.ts.tests.portlet.api.javax_portlet.PortletSession;

public interface CommonConstants {
    public static final String PATH_TO_SERVLET_TAG = "pathToServlet";
}
