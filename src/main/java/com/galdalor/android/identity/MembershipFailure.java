/*
 * Builds the error message stating that an actual value is not in an expected group, with each
 * value on its own indented line followed by the failure facts.
 */
package com.galdalor.android.identity;

public final class MembershipFailure extends FormattedErrorMessage {
    private MembershipFailure(Object obj, Object obj2, FailureFacts failureFacts) {
        super("%nExpecting actual:%n  %s%nto be in:%n  %s%n%s", obj, obj2, failureFacts);
    }

    public static ErrorMessage create(Object obj, Object obj2) {
        return new MembershipFailure(obj, obj2, FactsFactory.defaultFacts());
    }

    public static ErrorMessage create(Object obj, Object obj2, FailureFacts failureFacts) {
        return new MembershipFailure(obj, obj2, failureFacts);
    }
}
