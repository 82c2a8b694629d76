/*
 * Factory for assertion failures reporting that a file, a path or any value was expected to be
 * empty but was not; each message starts on a new line because of the leading %n.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;

public final class EmptyAssertionFailure extends AssertionBase {
    /**
     * Private, so instances come only from the three factory methods below.
     */
    private EmptyAssertionFailure(String description, Object... args) {
        super(description, args);
    }

    public static Assertion fileNotEmpty(File actual) {
        return new EmptyAssertionFailure("%nExpecting file %s to be empty", actual);
    }

    public static Assertion pathNotEmpty(Path actual) {
        return new EmptyAssertionFailure("%nExpecting path %s to be empty", actual);
    }

    public static Assertion notEmpty(Object actual) {
        return new EmptyAssertionFailure("%nExpecting empty but was: %s", actual);
    }
}
