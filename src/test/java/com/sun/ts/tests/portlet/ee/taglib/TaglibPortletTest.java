/*
 * Renders the PortletTaglibImplementedTest portlet outside a portal through proxy stubs and checks
 * that, with no request dispatcher, it writes a failed result naming its servlet.
 */
package com.sun.ts.tests.portlet.ee.taglib;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.ts.tests.portlet.common.util.ResultWriter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;

import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.junit.jupiter.api.Test;

/**
 * A taglib portlet without its test servlet.
 */
class TaglibPortletTest {

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Object answer) {
        // Each stub method returns answer when its return type accepts it and null otherwise, so a
        // null answer makes every object-returning method return null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null);
    }

    @Test
    void renderWithoutTheServletWritesTheFailedResult() throws Exception {
        StringWriter page = new StringWriter();
        PortletTaglibImplementedTestPortlet portlet = new PortletTaglibImplementedTestPortlet();
        // The config yields a context stub that returns null, so the portlet gets no dispatcher;
        // the response's getWriter yields the PrintWriter over page.
        portlet.init(stub(PortletConfig.class, stub(PortletContext.class, null)));
        portlet.render(stub(RenderRequest.class, null), stub(RenderResponse.class, new PrintWriter(page)));

        String text = page.toString();
        assertTrue(text.contains(ResultWriter.getFailedString("PortletTaglibImplementedTest")), text);
        assertTrue(text.contains("Cannot get PortletRequestDispatcher for PortletTaglibImplementedTestServlet"), text);
    }
}
