/*
 * Static helpers for throwables: getStackTraceString renders a full stack trace as a string, and
 * propagate rethrows any throwable, checked ones too, without wrapping it.
 */
package com.galdalor.android.identity;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ThrowableUtils {
    private ThrowableUtils() {

    }

    public static String getStackTraceString(Throwable throwable) {
        NullChecks.requireNonNull(throwable, "Throwable must not be null");
        StringWriter stringWriter = new StringWriter();
        // Closing the writer flushes its output into stringWriter before it is read.
        try (PrintWriter printWriter = new PrintWriter(stringWriter)) {
            throwable.printStackTrace(printWriter);
        }
        return stringWriter.toString();
    }

    // Rethrows the given throwable without declaring it as checked.
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static RuntimeException propagate(Throwable throwable) {
        NullChecks.requireNonNull(throwable, "Throwable must not be null");
        sneakyThrow(throwable);
        // Never reached; the return type lets callers write throw propagate(e).
        return null;
    }
}
