/*
 * Builds the failure message for a check that a throwable's cause has an expected type. create
 * chooses a message for a missing cause or for a cause of the wrong type.
 */
package com.galdalor.android.identity;

public final class ThrowableCauseAssertion
extends AssertionBase {
    private ThrowableCauseAssertion(Throwable throwable, Class<? extends Throwable> clazz) {
        // This constructor needs a non-null cause because it reads getCause().getClass(). Percent
        // signs in the root cause's text are escaped so they are not taken as format specifiers.
        super("%nExpecting a throwable with cause being an instance of:%n  %s%nbut was an instance of:%n  %s%nThrowable that failed the check:%n%n" + Formatting.escapePercent(ExceptionUtils2.getRootCause(throwable)), clazz, throwable.getCause().getClass());
    }

    public static Assertion create(Throwable throwable, Class<? extends Throwable> clazz) {
        // A throwable without a cause takes the message variant that omits the actual cause type.
        if (throwable.getCause() == null) {
            return new ThrowableCauseAssertion(clazz);
        }
        return new ThrowableCauseAssertion(throwable, clazz);
    }

    private ThrowableCauseAssertion(Class<? extends Throwable> clazz) {
        super("%nExpecting a throwable with cause being an instance of:%n  %s%nbut current throwable has no cause.", clazz);
    }
}
