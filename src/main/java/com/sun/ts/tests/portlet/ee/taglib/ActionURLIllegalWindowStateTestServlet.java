package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;

/**
 * Tests that the actionURL tag with a window state that the portlet does not support throws a
 * JspException instead of writing a URL.
 *
 * @see ActionURLIllegalWindowStateTestPortlet
 */
public class ActionURLIllegalWindowStateTestServlet extends PortletTaglibTestServlet {

    static final long serialVersionUID = 1L;

    /**
     * Performs the ActionURLIllegalWindowStateTest.
     */
    public ActionURLIllegalWindowStateTestServlet() {
        super("ActionURLIllegalWindowStateTest");
    }

    @Override
    protected String check(HttpServletRequest request, String jspOutput) {
        return checkJspExceptionThrown(request, jspOutput);
    } // end check
} // end class ActionURLIllegalWindowStateTestServlet
