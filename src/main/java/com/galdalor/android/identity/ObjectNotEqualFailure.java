package com.galdalor.android.identity;

/**
 * Failure for an actual value that was found among values it should not be in. The message uses %n
 * for platform line breaks and shows actual, then notExpected.
 */
public final class ObjectNotEqualFailure extends AssertionBase {

    /**
     * Private, so instances come only from the two factory methods below.
     */
    private ObjectNotEqualFailure(Object actual, Object notExpected, FailureFormatter formatter) {
        super("%nExpecting actual:%n  %s%nnot to be in:%n  %s%n%s", actual, notExpected, formatter);
    }

    /**
     * Creates a new <code>{@link ObjectNotEqualFailure}</code> using the default formatting.
     *
     * @param actual      the actual value
     * @param notExpected the values that actual is expected not to be in
     * @return the created <code>{@link Assertion}</code>
     */
    public static Assertion notEqualTo(Object actual, Object notExpected) {
        return new ObjectNotEqualFailure(actual, notExpected, DefaultFailureFormatting.instance());
    }

    /**
     * Creates a new <code>{@link ObjectNotEqualFailure}</code> using the given formatting.
     *
     * @param actual      the actual value
     * @param notExpected the values that actual is expected not to be in
     * @param formatter   Formatter to use for the failure messages.
     * @return the created <code>{@link Assertion}</code>
     */
    public static Assertion notEqualToWithStrategy(Object actual, Object notExpected, FailureFormatter formatter) {
        return new ObjectNotEqualFailure(actual, notExpected, formatter);
    }
}
