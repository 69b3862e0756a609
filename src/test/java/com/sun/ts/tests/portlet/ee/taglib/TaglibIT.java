/*
 * Runs the taglib client against a running Pluto: it copies portal.properties with the port from
 * the portal.port system property and polls one test until it passes or three minutes go by. It
 * then runs four tests and requires all of them to pass.
 */
package com.sun.ts.tests.portlet.ee.taglib;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javatest.Status;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * Runs the taglib client against Apache Pluto, which the build starts with this project's web
 * application.
 */
class TaglibIT {

    @Test
    void taglibPortletsPassInPluto() throws Exception {
        Properties portal = new Properties();
        try (FileReader in = new FileReader("portal.properties")) {
            portal.load(in);
        }
        // Without the portal.port system property the port is 8080, replacing whatever the file
        // held.
        portal.setProperty("portal.port", System.getProperty("portal.port", "8080"));
        File properties = File.createTempFile("portal", ".properties");
        properties.deleteOnExit();
        try (FileWriter out = new FileWriter(properties)) {
            portal.store(out, null);
        }

        // The portlets register with Pluto some seconds after it starts.
        PrintStream quiet = new PrintStream(new ByteArrayOutputStream());
        // 180000 ms is three minutes; the loop retries every two seconds with output discarded and
        // does not fail on timeout, so the final run reports any failure.
        long deadline = System.currentTimeMillis() + 180000;
        while (!new SpecURLClient().run(new String[] { "-p", properties.getPath(), "-t",
                "PortletTaglibImplementedTest" }, quiet, quiet).isPassed()
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(2000);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Status status = new SpecURLClient().run(new String[] { "-p", properties.getPath(),
            "-t", "PortletTaglibImplementedTest", "-t", "ActionURLIllegalPortletModeTest",
            "-t", "ActionURLIllegalWindowStateTest", "-t", "RenderURLEscapeXmlTest" },
                new PrintStream(out, true), System.err);
        assertTrue(status.isPassed(), out.toString());
        // The summary must count all four named tests as passed.
        assertTrue(out.toString().contains("4 passed, 0 failed"), out.toString());
    }
}
