package com.sun.ts.tests.portlet.ee.taglib;

import javax.servlet.http.HttpServletRequest;

/**
 * Tests that the renderURL tag with escapeXml="true" writes every &amp; of the URL as
 * <code>&amp;amp;</code>.
 *
 * @see RenderURLEscapeXmlTestPortlet
 */
public class RenderURLEscapeXmlTestServlet extends PortletTaglibTestServlet {

    static final long serialVersionUID = 1L;

    /**
     * Performs the RenderURLEscapeXmlTest.
     */
    public RenderURLEscapeXmlTestServlet() {
        super("RenderURLEscapeXmlTest");
    }

    @Override
    protected String check(HttpServletRequest request, String jspOutput) {
        String url = jspOutput.trim();
        if (url.isEmpty()) {
            return "The renderURL tag wrote no URL";
        }
        if (url.replace("&amp;", "").contains("&")) {
            return "The renderURL tag wrote a raw &amp; in " + url.replace("&", "&amp;");
        }
        return null;
    } // end check
} // end class RenderURLEscapeXmlTestServlet
