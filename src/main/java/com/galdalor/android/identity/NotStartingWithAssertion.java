/*
 * Failure message stating that the actual value does not start with a given prefix. The two
 * factories differ only in whether the caller supplies the FailureFacts or the default from
 * FactsFactory is used.
 */
package com.galdalor.android.identity;

public final class NotStartingWithAssertion extends AbstractFailure {
    /**
     * The constructor is private, so instances are created only through the two static factories.
     */
    private NotStartingWithAssertion(Object actual, Object notStartingWith, FailureFacts formatter) {
        super("%nExpecting actual:%n  %s%nnot to start with:%n  %s%n%s", actual, notStartingWith, formatter);
    }

    public static FailureMessageFactory doesNotStartWith(Object actual, Object notStartingWith) {
        return new NotStartingWithAssertion(actual, notStartingWith, FactsFactory.getDefault());
    }

    public static FailureMessageFactory doesNotStartWithDescription(Object actual, Object notStartingWith, FailureFacts formatter) {
        return new NotStartingWithAssertion(actual, notStartingWith, formatter);
    }
}
