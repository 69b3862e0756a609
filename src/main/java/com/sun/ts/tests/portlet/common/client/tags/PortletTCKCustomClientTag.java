package com.sun.ts.tests.portlet.common.client.tags;

import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.util.tags.PortletTCKCustomTag;

/**
 * Client side of {@link PortletTCKCustomTag}: reads the content that a portlet wrote inside the
 * tag, using the same markers that the portlet writes.
 */
public class PortletTCKCustomClientTag extends PortletTCKCustomTag {

    /**
     * @param tag the name of the tag to read
     */
    public PortletTCKCustomClientTag(String tag) {
        super(tag);
    }

    /**
     * @param response a response whose body holds the tag
     * @return the content inside the first such tag
     * @throws EETest.Fault when the body does not hold the tag
     */
    public String extractTag(HttpResponse response) throws EETest.Fault {
        return extract(response, _startTag, _endTag);
    }

    /**
     * @return the text between the first <code>startTag</code> of the body and the
     *         <code>endTag</code> after it
     */
    static String extract(HttpResponse response, String startTag, String endTag)
            throws EETest.Fault {
        String body = response.getResponseBodyAsString();
        int start = body.indexOf(startTag);
        int end = start < 0 ? -1 : body.indexOf(endTag, start + startTag.length());
        if (end < 0) {
            throw new EETest.Fault("The response has no " + startTag + "..." + endTag);
        }
        return body.substring(start + startTag.length(), end);
    }
}
