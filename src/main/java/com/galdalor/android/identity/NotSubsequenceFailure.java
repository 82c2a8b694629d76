/*
 * Assertion failure for a sequence that contains a given subsequence when it should not. Both
 * factories build the message from the actual value, the subsequence and its start index. One uses
 * ErrorTraceSource.instance() as the formatter and the other takes the caller's.
 */
package com.galdalor.android.identity;

public final class NotSubsequenceFailure extends AbstractFailure {
    public static Assertion createWithDefaultStrategy(Object actual, Object subsequence, int index) {
        return new NotSubsequenceFailure(actual, subsequence, ErrorTraceSource.instance(), index);
    }

    public static Assertion createWithStrategy(Object actual, Object subsequence, FailureFormatter formatter, int index) {
        return new NotSubsequenceFailure(actual, subsequence, formatter, index);
    }

    private NotSubsequenceFailure(Object actual, Object subsequence, FailureFormatter formatter, int index) {
        // The boxed index fills the third %s, so index 2 gives "but was found starting at index
        // 2".
        super("%nExpecting actual:%n  %s%nto not contain subsequence:%n  %s%nbut was found starting at index %s%n%s", actual, subsequence, Integer.valueOf(index), formatter);
    }
}
