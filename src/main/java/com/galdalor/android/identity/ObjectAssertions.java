/*
 * Static helpers asserting that two references are the same object by identity, not by equals. On
 * a mismatch they build a failure from an optional message or message supplier, with the first
 * argument as expected and the second as actual, and throw it.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class ObjectAssertions {
    private ObjectAssertions() {
    }

    public static void assertSame(Object obj, Object obj2) {
        assertSameWithMessage(obj, obj2, null);
    }

    public static void assertSameWithMessage(Object obj, Object obj2, String str) {
        if (obj != obj2) {
            failNotSame(obj, obj2, str);
        }
    }

    public static void assertSameWithSupplier(Object obj, Object obj2, Supplier<String> supplier) {
        if (obj != obj2) {
            failNotSame(obj, obj2, supplier);
        }
    }

    /**
     * The message is typed as Object, so a String, a Supplier or null all pass through the same
     * builder call.
     */
    private static void failNotSame(Object obj, Object obj2, Object obj3) {
        FailureMessageBuilder.create().message(obj3).expected(obj).actual(obj2).buildAndThrow();
    }
}
