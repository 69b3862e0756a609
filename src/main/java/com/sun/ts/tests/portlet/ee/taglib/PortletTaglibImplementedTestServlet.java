package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;

/**
 * Tests that the portlet tag library is implemented: the defineObjects tag in a JSP gives it the
 * render request, the render response and the portlet config of the including portlet.
 *
 * @see PortletTaglibImplementedTestPortlet
 */
public class PortletTaglibImplementedTestServlet extends PortletTaglibTestServlet {

    static final long serialVersionUID = 1L;

    /**
     * The variables that defineObjects defines, with the request attribute of each.
     */
    private static final String[][] OBJECTS = {
        { "renderRequest", "javax.portlet.request" },
        { "renderResponse", "javax.portlet.response" },
        { "portletConfig", "javax.portlet.config" } };

    /**
     * Performs the PortletTaglibImplementedTest.
     */
    public PortletTaglibImplementedTestServlet() {
        super("PortletTaglibImplementedTest");
    }

    @Override
    protected String check(HttpServletRequest request, String jspOutput) {
        for (String[] object : OBJECTS) {
            Object defined = request.getAttribute("tck." + object[0]);
            if (defined == null || defined != request.getAttribute(object[1])) {
                return "defineObjects gave " + object[0] + " = " + defined + ", expected "
                        + request.getAttribute(object[1]);
            }
        }
        return null;
    } // end check
} // end class PortletTaglibImplementedTestServlet
