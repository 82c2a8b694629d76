/*
 * Runs suppliers and runnables that may throw, and turns any Throwable into an AssertionFailure.
 * The public variants differ only in the message they attach: none, a string, or a string
 * supplier. All of them pass through invokeChecked or runChecked, which hand the Throwable to
 * ThrowableHandler.reportOutOfMemory before wrapping it.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class UncheckedInvoker {
    private UncheckedInvoker() {
    }

    public static <T> T invokeUnchecked(ThrowingSupplier supplier) {
        return (T) invokeChecked(supplier, null);
    }

    private static <T> T invokeChecked(ThrowingSupplier supplier, Object messageOrMessageSupplier) {
        try {
            return (T) supplier.get();
        } catch (Throwable t) {
            // Runs before wrapping, so the reporting step sees the raw Throwable. If that step
            // throws, its throwable propagates instead of the assertion failure.
            ThrowableHandler.reportOutOfMemory(t);
            throw unexpectedFailure(messageOrMessageSupplier, t);
        }
    }

    public static <T> T invokeWithMessage(ThrowingSupplier supplier, String message) {
        return (T) invokeChecked(supplier, message);
    }

    public static <T> T invokeWithMessageSupplier(ThrowingSupplier supplier, Supplier<String> messageSupplier) {
        return (T) invokeChecked(supplier, messageSupplier);
    }

    public static void runUnchecked(ThrowingRunnable throwingRunnable) {
        runChecked(throwingRunnable, null);
    }

    private static void runChecked(ThrowingRunnable throwingRunnable, Object messageOrMessageSupplier) {
        try {
            throwingRunnable.run();
        } catch (Throwable t) {
            ThrowableHandler.reportOutOfMemory(t);
            throw unexpectedFailure(messageOrMessageSupplier, t);
        }
    }

    public static void runWithMessage(ThrowingRunnable throwingRunnable, String message) {
        runChecked(throwingRunnable, message);
    }

    public static void runWithMessageSupplier(ThrowingRunnable throwingRunnable, Supplier<String> messageSupplier) {
        runChecked(throwingRunnable, messageSupplier);
    }

    private static String suffixMessage(String message) {
        // Null or blank messages, as judged by StringUtils.isNotBlank, give an empty suffix.
        return StringUtils.isNotBlank(message) ? ParcelMapWriter.concat(": ", message) : "";
    }

    private static AssertionFailure unexpectedFailure(Object messageOrMessageSupplier, Throwable t) {
        // The reason reads "Unexpected exception thrown: " plus the class name and the message
        // suffix. For example, an IOException becomes "Unexpected exception thrown:
        // java.io.IOException" followed by its suffix. The original throwable is kept as the
        // cause.
        return AssertionFailureBuilder.assertionFailure().message(messageOrMessageSupplier).reason("Unexpected exception thrown: " + t.getClass().getName() + suffixMessage(t.getMessage())).cause(t).build();
    }
}
