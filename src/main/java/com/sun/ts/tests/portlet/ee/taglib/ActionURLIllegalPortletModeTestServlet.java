package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;

/**
 * Tests that the actionURL tag with a portlet mode that the portlet does not support throws a
 * JspException instead of writing a URL.
 *
 * @see ActionURLIllegalPortletModeTestPortlet
 */
public class ActionURLIllegalPortletModeTestServlet extends PortletTaglibTestServlet {

    static final long serialVersionUID = 1L;

    /**
     * Performs the ActionURLIllegalPortletModeTest.
     */
    public ActionURLIllegalPortletModeTestServlet() {
        super("ActionURLIllegalPortletModeTest");
    }

    @Override
    protected String check(HttpServletRequest request, String jspOutput) {
        return checkJspExceptionThrown(request, jspOutput);
    } // end check
} // end class ActionURLIllegalPortletModeTestServlet
