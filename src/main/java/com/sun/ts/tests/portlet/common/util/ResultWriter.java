package com.sun.ts.tests.portlet.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of a test as a portlet writes it into its markup: the test name, the marker of its
 * status and the details. The client finds the marker with {@link #getPassedString(String)} or
 * {@link #getFailedString(String)}.
 */
public class ResultWriter {
    /**
     * The status of a test that passed.
     */
    public static final String PASS = "PASSED";

    /**
     * The status of a test that failed.
     */
    public static final String FAIL = "FAILED";

    private final String testName;
    private String status = FAIL;
    private final List<String> details = new ArrayList<String>();

    /**
     * @param testName the name of the test whose result this is; the status is FAIL until set
     */
    public ResultWriter(String testName) {
        this.testName = testName;
    }

    /**
     * @param status {@link #PASS} or {@link #FAIL}
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @param detail a line that tells what the test saw
     */
    public void addDetail(String detail) {
        details.add(detail);
    }

    /**
     * @return the markup of the result
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(marker(testName, status));
        for (String detail : details) {
            text.append("<p>").append(detail).append("</p>");
        }
        return text.toString();
    }

    /**
     * @param testName the name of a test
     * @return the marker that the result of that test holds when it passed
     */
    public static String getPassedString(String testName) {
        return marker(testName, PASS);
    }

    /**
     * @param testName the name of a test
     * @return the marker that the result of that test holds when it failed
     */
    public static String getFailedString(String testName) {
        return marker(testName, FAIL);
    }

    private static String marker(String testName, String status) {
        return "<p>Test " + testName + ": " + status + "</p>";
    }
}
