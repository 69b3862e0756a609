package com.sun.ts.lib.harness;

import com.sun.javatest.Status;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Base class of the test clients. It reads the arguments, runs the chosen tests one after
 * another and reports a line per test.
 *
 * <p>
 * Arguments: <code>-p &lt;file&gt;</code> names the properties file, <code>-t &lt;name&gt;</code>
 * (repeatable) picks a test. Without <code>-t</code> every test of the client runs: its public,
 * non-static, no-argument void methods declared by the client class itself.
 * </p>
 */
public abstract class EETest implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Thrown by a test that does not pass; its message is the reason.
     */
    public static class Fault extends Exception {

        static final long serialVersionUID = 1L;

        /**
         * @param message why the test failed
         */
        public Fault(String message) {
            super(message);
        }
    }

    private String testName;

    /**
     * Runs the tests named by the arguments.
     *
     * @param args the command line arguments
     * @param out where the line for each test goes
     * @param err where argument and set-up errors go
     * @return passed only when every test that ran passed
     */
    public Status run(String[] args, PrintStream out, PrintStream err) {
        String propsFile = null;
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (i + 1 < args.length && "-p".equals(args[i])) {
                propsFile = args[++i];
            } else if (i + 1 < args.length && "-t".equals(args[i])) {
                names.add(args[++i]);
            } else {
                return error(err, "Unknown argument: " + args[i]);
            }
        }
        if (propsFile == null) {
            return error(err, "No properties file given: use -p <file>");
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(propsFile)) {
            props.load(in);
        } catch (IOException e) {
            return error(err, "Cannot read properties file " + propsFile + ": " + e.getMessage());
        }
        try {
            setup(props);
        } catch (Fault f) {
            return error(err, f.getMessage());
        }

        Map<String, Method> tests = new TreeMap<String, Method>();
        for (Method m : getClass().getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                    && m.getParameterTypes().length == 0 && m.getReturnType() == void.class) {
                tests.put(m.getName(), m);
            }
        }
        if (names.isEmpty()) {
            names.addAll(tests.keySet());
        }
        for (String name : names) {
            if (!tests.containsKey(name)) {
                return error(err, "No such test in " + getClass().getName() + ": " + name);
            }
        }

        int failed = 0;
        for (String name : names) {
            testName = name;
            try {
                tests.get(name).invoke(this);
                out.println(name + ": Passed.");
            } catch (InvocationTargetException e) {
                failed++;
                Throwable cause = e.getCause();
                out.println(name + ": Failed. "
                        + (cause instanceof Fault ? cause.getMessage() : cause.toString()));
            } catch (IllegalAccessException e) {
                failed++;
                out.println(name + ": Failed. " + e);
            }
        }
        String summary = (names.size() - failed) + " passed, " + failed + " failed";
        out.println(summary);
        return failed == 0 ? Status.passed(summary) : Status.failed(summary);
    }

    /**
     * Called once with the loaded properties before any test runs.
     *
     * @param props the properties read from the <code>-p</code> file
     * @throws Fault when the properties do not allow the tests to run
     */
    protected void setup(Properties props) throws Fault {
    }

    /**
     * @return the name of the test that is running
     */
    public String getTestName() {
        return testName;
    }

    private static Status error(PrintStream err, String message) {
        err.println(message);
        return Status.failed(message);
    }
}
