package com.sun.ts.tests.portlet.ee.taglib;

import com.sun.ts.tests.portlet.common.util.ResultWriter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.jsp.JspException;

/**
 * Base of the taglib test servlets, which a test portlet includes by name. It includes the test's
 * JSP, which uses the portlet tag library, keeps what the JSP wrote, lets the test check what the
 * JSP did, and writes the test's result into the portlet's response.
 */
public abstract class PortletTaglibTestServlet extends HttpServlet {

    static final long serialVersionUID = 1L;

    /**
     * Name of the request attribute in which a JSP leaves the exception that a tag threw.
     */
    static final String EXCEPTION = "tck.exception";

    private final String testName;

    /**
     * @param testName the test that this servlet performs, which names its JSP
     */
    protected PortletTaglibTestServlet(String testName) {
        this.testName = testName;
    }

    @Override
    protected void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        StringWriter jspOutput = new StringWriter();
        final PrintWriter jspWriter = new PrintWriter(jspOutput);
        HttpServletResponseWrapper capture = new HttpServletResponseWrapper(response) {
            @Override
            public PrintWriter getWriter() {
                return jspWriter;
            }
        };
        // The JSP is registered in web.xml as the servlet "<test name>Jsp" and included by name:
        // inside a named dispatch, Pluto 2.0.3 hides the include path that a JSP included by path
        // needs.
        getServletContext().getNamedDispatcher(testName + "Jsp").include(request, capture);
        jspWriter.flush();

        ResultWriter results = new ResultWriter(testName);
        String failure = check(request, jspOutput.toString());
        if (failure == null) {
            results.setStatus(ResultWriter.PASS);
        } else {
            results.setStatus(ResultWriter.FAIL);
            results.addDetail(failure);
        }
        response.getWriter().println(results.toString());
    } // end service

    /**
     * Checks what the test's JSP did.
     *
     * @param request the request, holding what the JSP left in its attributes
     * @param jspOutput what the JSP wrote
     * @return null when the test passed, else what was seen
     */
    protected abstract String check(HttpServletRequest request, String jspOutput);

    /**
     * The check of a JSP that expects its tag to throw a JspException, which it leaves in the
     * {@link #EXCEPTION} request attribute.
     *
     * @param request the request, holding what the JSP left in its attributes
     * @param jspOutput what the JSP wrote
     * @return null when the tag threw a JspException, else what was seen
     */
    protected static String checkJspExceptionThrown(HttpServletRequest request, String jspOutput) {
        Object thrown = request.getAttribute(EXCEPTION);
        if (thrown == null) {
            return "The tag threw no JspException; it wrote: " + jspOutput.trim();
        } else if (!(thrown instanceof JspException)) {
            return "The tag threw " + thrown + " instead of a JspException";
        }
        return null;
    } // end checkJspExceptionThrown
} // end class PortletTaglibTestServlet
