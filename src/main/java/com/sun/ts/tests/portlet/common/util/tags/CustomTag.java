package com.sun.ts.tests.portlet.common.util.tags;

/**
 * A marker that a portlet writes around content that the client is to find: the start tags of the
 * given names in their order, and the end tags in reverse.
 */
public class CustomTag {
    /**
     * The text written before the content.
     */
    protected String _startTag;

    /**
     * The text written after the content.
     */
    protected String _endTag;

    /**
     * @param tag the name of the tag
     */
    public CustomTag(final String tag) {
        this(new String[] { tag });
    }

    /**
     * @param tags the names of the tags, outermost first
     */
    public CustomTag(final String[] tags) {
        _startTag = "";
        _endTag = "";
        for (String tag : tags) {
            _startTag = _startTag + "<" + tag + ">";
            _endTag = "</" + tag + ">" + _endTag;
        }
    }
}
