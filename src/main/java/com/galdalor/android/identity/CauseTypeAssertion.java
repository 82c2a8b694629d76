/*
 * Builds the failure message for a check that a throwable's cause is exactly a given type. A
 * factory picks between a no-cause message and a message that shows the expected type, the actual
 * cause type and the failing throwable.
 */
package com.galdalor.android.identity;

public final class CauseTypeAssertion extends AbstractFailure {

    private CauseTypeAssertion(Throwable actual, Class<? extends Throwable> expectedCause) {
        super("%nExpecting a throwable with cause being exactly an instance of:%n  %s"
                + "%nbut was an instance of:%n  %s%nThrowable that failed the check:%n%n"
                + h9h.d(cth.n(actual)), expectedCause, actual.getCause().getClass());
    }

    public static c67 causeIsInstanceOf(Throwable actual,
                                        Class<? extends Throwable> expectedCause) {
        // The null check has to come first, because the two-argument constructor calls
        // actual.getCause().getClass() and would throw NullPointerException on a throwable without
        // a cause.
        if (actual.getCause() == null) {
            return new CauseTypeAssertion(expectedCause);
        } else {
            return new CauseTypeAssertion(actual, expectedCause);
        }
    }

    private CauseTypeAssertion(Class<? extends Throwable> expectedCause) {
        super("%nExpecting a throwable with cause being exactly an instance of:%n  %s"
                + "%nbut current throwable has no cause.", expectedCause);
    }
}
