/*
 * Assertion helpers for thrown exceptions: code is run, and a throwable it raises is captured and
 * wrapped in an ExceptionAssertion for further checks.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;

public final class ExceptionAssertion extends ThrowableAssertBase {

    public interface ThrowingRunnable {
        void call() throws Throwable;
    }

    public <V> ExceptionAssertion(Callable<V> callable) {
        super(captureExpectedThrowable(callable), ExceptionAssertion.class);
    }

    private static <V, THROWABLE extends Throwable> THROWABLE captureExpectedThrowable(Callable<V> callable) throws AssertionError {
        try {
            callable.call();
            AssertionFailures.fail("Expecting code to throw an exception.");
            return null;
        } catch (AssertionError e) {
            throw e;
        } catch (Throwable th) {
            // Unchecked cast: because of erasure, no type check happens here.
            return (THROWABLE) th;
        }
    }

    public static Throwable catchThrowable(ThrowingRunnable throwingRunnable) {
        try {
            throwingRunnable.call();
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    public ExceptionAssertion(Throwable th) {
        super(th, ExceptionAssertion.class);
    }

    public static <THROWABLE extends Throwable> THROWABLE assertThrows(ThrowingRunnable throwingRunnable, Class<THROWABLE> cls) {
        Throwable thCatchThrowable = catchThrowable(throwingRunnable);
        if (thCatchThrowable == null) {
            return null;
        }
        // The error message is set before isInstanceOf runs, so the type check runs with the
        // factory-built message in place.
        new ExceptionAssertion(thCatchThrowable).overridingErrorMessage(InstanceOfErrorFactory.create(thCatchThrowable, cls).build()).isInstanceOf(cls);
        return (THROWABLE) thCatchThrowable;
    }
}
