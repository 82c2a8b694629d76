/*
 * Static equality assertions for each primitive type and for objects. Every overload compares its
 * two values and, only on a mismatch, hands expected, actual and an optional message to
 * failNotEqual, which feeds them into an AssertionFailureBuilder chain. Overloads without a
 * message pass a null String, and a message may also come as a Supplier<String>, which is never
 * called here. Doubles and floats are compared through EqualityHelper, either exactly or within a
 * delta, while the other primitives use !=.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class EqualityAssertions {

    /**
     * Private, so no instances exist; every member is static.
     */
    private EqualityAssertions() {
    }

    /**
     * The supplier is passed on without being evaluated, and only when areEqual reports a
     * difference.
     */
    public static void assertEquals(final Object expected, final Object actual, final Supplier<String> messageSupplier) {
        if (!EqualityHelper.areEqual(expected, actual)) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    public static void assertEquals(final short expected, final short actual) {
        // The (String) cast picks the String overload; a bare null would match both the String and
        // the Supplier<String> overloads and not compile.
        assertEquals(expected, actual, (String) null);
    }

    public static void assertEquals(final short expected, final short actual, final String message) {
        // Both shorts widen to int before !=, so the check is exact: 300 and 300 pass, while 300
        // and 301 fail.
        if (expected != actual) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final short expected, final short actual, final Supplier<String> messageSupplier) {
        if (expected != actual) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    /**
     * Typed as Object so that a String, a Supplier<String> or null all take the same path.
     * Primitive values arrive boxed, for example an int 5 as Integer 5.
     */
    private static void failNotEqual(final Object expected, final Object actual, final Object messageDecorator) {
        AssertionFailureBuilder.b()
                               .l(messageDecorator)
                               .g(expected)
                               .a(actual)
                               .d();
    }

    public static void assertEquals(final byte expected, final byte actual) {
        // Same null-message rule as the short overloads.
        assertEquals(expected, actual, (String) null);
    }

    public static void assertEquals(final byte expected, final byte actual, final String message) {
        if (expected != actual) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final byte expected, final byte actual, final Supplier<String> messageSupplier) {
        if (expected != actual) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    public static void assertEquals(final char expected, final char actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Compares char code units, so 'a' and 'A' differ.
     */
    public static void assertEquals(final char expected, final char actual, final String message) {
        if (expected != actual) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final char expected, final char actual, final Supplier<String> messageSupplier) {
        if (expected != actual) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    /**
     * Without a delta, the exact rule of EqualityHelper.areDoublesEqual applies, with a null
     * message.
     */
    public static void assertEquals(final double expected, final double actual) {
        assertEquals(expected, actual, (String) null);
    }

    public static void assertEquals(final double expected, final double actual, final double delta) {
        assertEquals(expected, actual, delta, (String) null);
    }

    /**
     * Uses EqualityHelper.areDoublesEqual rather than !=, so the rule for doubles lives in one
     * place.
     */
    public static void assertEquals(final double expected, final double actual, final String message) {
        if (!EqualityHelper.areDoublesEqual(expected, actual)) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final double expected, final double actual, final Supplier<String> messageSupplier) {
        if (!EqualityHelper.areDoublesEqual(expected, actual)) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    /**
     * The delta check is left entirely to EqualityHelper.areDoublesWithinTolerance; this method
     * puts no checks of its own on delta.
     */
    public static void assertEquals(final double expected, final double actual, final double delta, final String message) {
        if (!EqualityHelper.areDoublesWithinTolerance(expected, actual, delta)) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final double expected, final double actual, final double delta, final Supplier<String> messageSupplier) {
        if (!EqualityHelper.areDoublesWithinTolerance(expected, actual, delta)) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    public static void assertEquals(final float expected, final float actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * The float variants mirror the double ones, using the float helpers of EqualityHelper.
     */
    public static void assertEquals(final float expected, final float actual, final float delta) {
        assertEquals(expected, actual, delta, (String) null);
    }

    public static void assertEquals(final float expected, final float actual, final String message) {
        if (!EqualityHelper.areFloatsEqual(expected, actual)) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final float expected, final float actual, final Supplier<String> messageSupplier) {
        if (!EqualityHelper.areFloatsEqual(expected, actual)) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    public static void assertEquals(final float expected, final float actual, final float delta, final String message) {
        if (!EqualityHelper.areFloatsWithinTolerance(expected, actual, delta)) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final float expected, final float actual, final float delta, final Supplier<String> messageSupplier) {
        if (!EqualityHelper.areFloatsWithinTolerance(expected, actual, delta)) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    /**
     * Same null-message rule as above.
     */
    public static void assertEquals(final int expected, final int actual) {
        assertEquals(expected, actual, (String) null);
    }

    public static void assertEquals(final int expected, final int actual, final String message) {
        if (expected != actual) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final int expected, final int actual, final Supplier<String> messageSupplier) {
        if (expected != actual) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    public static void assertEquals(final long expected, final long actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Compared as full 64-bit values, so nothing is narrowed before !=.
     */
    public static void assertEquals(final long expected, final long actual, final String message) {
        if (expected != actual) {
            failNotEqual(expected, actual, message);
        }
    }

    public static void assertEquals(final long expected, final long actual, final Supplier<String> messageSupplier) {
        if (expected != actual) {
            failNotEqual(expected, actual, messageSupplier);
        }
    }

    /**
     * Delegates with a null String message to the overload that uses EqualityHelper.areEqual.
     */
    public static void assertEquals(final Object expected, final Object actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Which values count as equal, nulls included, is decided by EqualityHelper.areEqual.
     */
    public static void assertEquals(final Object expected, final Object actual, final String message) {
        if (!EqualityHelper.areEqual(expected, actual)) {
            failNotEqual(expected, actual, message);
        }
    }
    
}
