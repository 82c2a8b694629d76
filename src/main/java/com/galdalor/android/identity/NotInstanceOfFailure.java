/*
 * Builds an assertion failure message stating that the actual value should not be an instance of
 * the given type. create chooses the Throwable constructor for throwables, so their stack trace is
 * printed instead of the object itself.
 */
package com.galdalor.android.identity;

public final class NotInstanceOfFailure extends AssertionBase {
    private NotInstanceOfFailure(Object object, Class<?> type) {
        super("%nExpecting actual:%n  %s%nnot to be an instance of: %s", object, type);
    }

    public static Assertion create(Object object, Class<?> type) {
        return object instanceof Throwable ? new NotInstanceOfFailure((Throwable) object, type) : new NotInstanceOfFailure(object, type);
    }

    private NotInstanceOfFailure(Throwable throwable, Class<?> type) {
        super("%nExpecting actual:%n  %s%nnot to be an instance of: %s", ExceptionUtils2.stackTraceOf(throwable), type);
    }
}
