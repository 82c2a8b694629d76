/*
 * Assertion error saying an iterator still had a value when it was expected to be exhausted;
 * create is the only way to get one.
 */
package com.galdalor.android.identity;

import org.assertj.core.util.VisibleForTesting;

public final class IteratorNotExhaustedError extends AssertionBase {
    @VisibleForTesting
    public static final String SHOULD_BE_EXHAUSTED = "%nExpecting the iterator under test to be exhausted but it contained at least another value.";

    private IteratorNotExhaustedError() {
        // %n is the String.format line separator, so the message starts with a line break.
        super("%nExpecting the iterator under test to be exhausted but it contained at least another value.");
    }

    public static Assertion create() {
        return new IteratorNotExhaustedError();
    }
}
