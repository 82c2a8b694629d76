/*
 * Assertions that a piece of code throws a given exception type; they return the caught throwable
 * cast to that type. All three public entry points share one helper and differ only in the
 * description attached to a failure: none, a string, or a string supplier.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class ThrowableAssertions {
    private ThrowableAssertions() {
    }

    public static <T extends Throwable> T assertThrows(Class<T> throwableType, ThrowingRunnable runnable) {
        return doAssertThrows(throwableType, runnable, null);
    }

    private static <T extends Throwable> T doAssertThrows(Class<T> throwableType, ThrowingRunnable runnable, Object description) {
        try {
            runnable.run();
        } catch (Throwable e) {
            if (!throwableType.isInstance(e)) {
                // A throwable of the wrong type is first passed to
                // ThrowableHandler.reportOutOfMemory. It is then wrapped as the cause of a failure
                // that names the expected and actual types, for example when IOException was
                // expected and IllegalStateException was thrown.
                ThrowableHandler.reportOutOfMemory(e);
                throw AssertionFailureBuilder.create().withActual(description).expectedType(throwableType).actualType(e.getClass()).message("Unexpected exception type thrown").cause(e).build();
            }

            // Subclasses match too, because isInstance is used: expecting RuntimeException accepts
            // an IllegalArgumentException and returns it.
            return (T) e;
        }

        // Reached only when run() returns normally.
        throw AssertionFailureBuilder.create().withActual(description).message(String.format("Expected %s to be thrown, but nothing was thrown.", TypeNames.describe(throwableType))).build();
    }

    public static <T extends Throwable> T assertThrowsWithMessage(Class<T> throwableType, ThrowingRunnable runnable, String descriptionText) {
        return doAssertThrows(throwableType, runnable, descriptionText);
    }

    /**
     * The supplier object itself is passed as the failure's actual description.
     */
    public static <T extends Throwable> T assertThrowsWithSupplier(Class<T> throwableType, ThrowingRunnable runnable, Supplier<String> descriptionSupplier) {
        return doAssertThrows(throwableType, runnable, descriptionSupplier);
    }
}
