package com.sun.ts.tests.portlet.ee.taglib;

import com.sun.ts.tests.portlet.common.util.ResultWriter;

import java.io.IOException;
import java.io.PrintWriter;

import javax.portlet.GenericPortlet;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * Portlet Class to test the ActionURL tag with an illegal window state.
 *
 * <p>
 * The actual test is encapsulated within the instance of {@link ActionURLIllegalWindowStateTestServlet}.
 * </p>
 *
 * <p>
 * This test is run as part of the {@link PortletTaglibTestServlet}.
 * </p>
 *
 * @see PortletTaglibTestServlet
 * @see ActionURLIllegalWindowStateTestServlet
 */
public class ActionURLIllegalWindowStateTestPortlet extends GenericPortlet {
    /**
     * The 'default' <code>String</code> representation of the test name.
     */
    private final String TEST_NAME = "ActionURLIllegalWindowStateTest";

    /**
     * Name of the servlet that performs the test.
     */
    private final String SERVLET_NAME = "ActionURLIllegalWindowStateTestServlet";

    /*
     * (non-Javadoc)
     *
     * @see javax.portlet.GenericPortlet#render(javax.portlet.RenderRequest, javax.portlet.RenderResponse)
     */
    @SuppressWarnings("deprecation")
    public void render( RenderRequest request, RenderResponse response ) throws PortletException, IOException {

        // Set the mime type
        response.setContentType("text/html");

        // Get the request dispatcher to include the servlet
        // NOTE: All tests must use the TCK Servlet
        PortletRequestDispatcher dispatch =
                getPortletContext().getNamedDispatcher(
                        SERVLET_NAME);
        // A missing named servlet is reported as a FAIL result for TEST_NAME in the page rather
        // than thrown, so the taglib suite still gets a result.
        if (dispatch == null) {
            // The writer is taken only after the content type was set above, which the portlet
            // response requires.
            PrintWriter writer = response.getWriter();
            ResultWriter results = new ResultWriter(TEST_NAME);
            results.setStatus(ResultWriter.FAIL);
            results.addDetail("Cannot get PortletRequestDispatcher for " + SERVLET_NAME);
            writer.println(results.toString());
        } else {
            // The servlet writes the test output straight into this portlet's response.
            dispatch.include(request, response);
        } // end if servlet not found
    } // end render
} // end class ActionURLIllegalWindowStateTestPortlet
