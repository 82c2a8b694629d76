/*
 * Assertion error for two objects of different classes. The message shows the actual value, the
 * expected value with its class, then the actual class; each %n is a line break.
 */
package com.galdalor.android.identity;

public final class ShouldHaveSameClass extends AssertionBase {
    private ShouldHaveSameClass(Object actual, Object expected) {
        super(
                "%n" + "Expecting%n" + "  %s%n" + "to have the same class as:%n" + "  %s(%s) %n" + "but its class was: %s",
                actual, expected, expected.getClass(), actual.getClass());
    }

    public static Assertion create(Object actual, Object expected) {
        return new ShouldHaveSameClass(actual, expected);
    }
}
