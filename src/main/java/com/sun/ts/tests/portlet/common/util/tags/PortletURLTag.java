package com.sun.ts.tests.portlet.common.util.tags;

/**
 * Custom Tag test class for use with the PortletURLTest.
 */
public class PortletURLTag extends PortletTCKCustomTag {
    /**
     * Default constructor that builds the start and end tags.
     */
    public PortletURLTag() {
        super("portlet-url");
        // The anchor opens in the start tag and closes in the end tag.
        _startTag += "<a href=\"";
        _endTag = "\">PortletURL</a>" + _endTag;
    }
}
