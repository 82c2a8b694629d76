/*
 * Assertion helpers that run a block and return the throwable it raises when its class equals the
 * expected one. The three public entry points differ only in the message object handed on to the
 * failure: none, a String, or a Supplier of one.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class ThrowableAssertions2 {
    private ThrowableAssertions2() {
    }

    public static <T extends Throwable> T assertThrows(Class<T> cls, ThrowingRunnable throwingRunnable) {
        return assertThrowsInternal(cls, throwingRunnable, null);
    }

    private static <T extends Throwable> T assertThrowsInternal(Class<T> cls, ThrowingRunnable throwingRunnable, Object obj) {
        try {
            throwingRunnable.run();
        } catch (Throwable th) {
            // The class must match exactly, so a subclass of the expected type fails as an
            // unexpected type.
            if (cls.equals(th.getClass())) {
                return (T) th;
            }
            ThrowableHandler.reportOutOfMemory(th);
            throw FailureBuilder.create().message(obj).expected(cls).actual(th.getClass()).reason("Unexpected exception type thrown").cause(th).build();
        }
        // Reached only when the block returns normally.
        throw FailureBuilder.create().message(obj).reason(String.format("Expected %s to be thrown, but nothing was thrown.", ClassNames.canonicalNameOf(cls))).build();
    }

    public static <T extends Throwable> T assertThrowsWithMessage(Class<T> cls, ThrowingRunnable throwingRunnable, String str) {
        return assertThrowsInternal(cls, throwingRunnable, str);
    }

    public static <T extends Throwable> T assertThrowsWithSupplier(Class<T> cls, ThrowingRunnable throwingRunnable, Supplier<String> supplier) {
        return assertThrowsInternal(cls, throwingRunnable, supplier);
    }
}
