/*
 * Stand-in for the test harness's result type (com.sun.javatest.Status), which is outside code
 * that is not fetched here. It holds only the members this project calls.
 */
package com.sun.javatest;

/**
 * The outcome of a run: passed or failed, with a reason.
 */
public class Status {
    private final boolean passed;
    private final String reason;

    private Status(boolean passed, String reason) {
        this.passed = passed;
        this.reason = reason;
    }

    /**
     * @param reason why the run passed
     * @return a passed status
     */
    public static Status passed(String reason) {
        return new Status(true, reason);
    }

    /**
     * @param reason why the run failed
     * @return a failed status
     */
    public static Status failed(String reason) {
        return new Status(false, reason);
    }

    /**
     * @return true when the run passed
     */
    public boolean isPassed() {
        return passed;
    }

    /**
     * @return the reason given for this status
     */
    public String getReason() {
        return reason;
    }

    /**
     * Ends the process: exit code 0 when passed, 1 otherwise.
     */
    public void exit() {
        System.exit(passed ? 0 : 1);
    }
}
