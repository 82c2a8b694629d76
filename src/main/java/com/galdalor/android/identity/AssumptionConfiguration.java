package com.galdalor.android.identity;

import java.util.Objects;

import org.assertj.core.configuration.PreferredAssumptionException;
import org.assertj.core.util.VisibleForTesting;

/**
 * Responsible for holding static assumption configuration.
 */
public final class AssumptionConfiguration {

    private static PreferredAssumptionException exceptionConfig = p64.m;

    /**
     * Wraps an assumption failure in the configured assumption exception type.
     *
     * @param e the assumption failure error
     * @return an instance of the configured assumption exception class, built with a message and the given error as cause
     * @throws ReflectiveOperationException if wrapping fails
     */
    public static RuntimeException wrapAssumptionFailure(final AssertionError e) throws ReflectiveOperationException {
        return newAssumptionException(exceptionConfig.getAssumptionExceptionClass(), e);
    }


    private static RuntimeException newAssumptionException(final Class<?> exceptionType,
                                                           final AssertionError cause) throws ReflectiveOperationException {
        // The configured class needs a public (String, Throwable) constructor, or getConstructor
        // throws NoSuchMethodException. It must also be a RuntimeException, or the cast throws
        // ClassCastException.
        return (RuntimeException) exceptionType.getConstructor(String.class, Throwable.class).newInstance("assumption was not met due to: " + cause.getMessage(), cause);
    }

    @VisibleForTesting
    public static PreferredAssumptionException getPreferredAssumptionException() {
        return exceptionConfig;
    }

    public static void setPreferredAssumptionException(final PreferredAssumptionException preferredAssumptionException) {
        k74.b();
        // k74.b() runs before the null check, so it runs even when the argument is null. A null
        // argument never replaces exceptionConfig.
        Objects.requireNonNull(preferredAssumptionException, "preferredAssumptionException must not be null");
        exceptionConfig = preferredAssumptionException;
    }

}
