package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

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
        Object thrown = request.getAttribute(EXCEPTION);
        if (thrown == null) {
            return "The actionURL tag threw no JspException for an illegal window state; it wrote: "
                    + jspOutput.trim();
        } else if (!(thrown instanceof JspException)) {
            return "The actionURL tag threw " + thrown + " instead of a JspException";
        }
        return null;
    } // end check
} // end class ActionURLIllegalWindowStateTestServlet
