package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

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
        Object thrown = request.getAttribute(EXCEPTION);
        if (thrown == null) {
            return "The actionURL tag threw no JspException for an illegal portlet mode; it wrote: "
                    + jspOutput.trim();
        } else if (!(thrown instanceof JspException)) {
            return "The actionURL tag threw " + thrown + " instead of a JspException";
        }
        return null;
    } // end check
} // end class ActionURLIllegalPortletModeTestServlet
