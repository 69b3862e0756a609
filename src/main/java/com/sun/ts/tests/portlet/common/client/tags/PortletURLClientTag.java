package com.sun.ts.tests.portlet.common.client.tags;

import com.sun.ts.lib.harness.EETest;
import com.sun.ts.tests.common.webclient.http.HttpResponse;
import com.sun.ts.tests.portlet.common.util.tags.PortletURLTag;

/**
 * Client side of {@link PortletURLTag}: reads the URL that a portlet wrote inside the tag.
 */
public class PortletURLClientTag extends PortletURLTag {

    /**
     * @param response a response whose body holds a portlet URL tag
     * @return the URL inside the first such tag, as written
     * @throws EETest.Fault when the body does not hold the tag
     */
    public static String extractContent(HttpResponse response) throws EETest.Fault {
        PortletURLClientTag tag = new PortletURLClientTag();
        return PortletTCKCustomClientTag.extract(response, tag._startTag, tag._endTag);
    }
}
