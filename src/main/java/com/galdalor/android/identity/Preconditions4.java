/*
 * Static argument, state and null checks that throw IllegalArgumentException,
 * IllegalStateException or NullPointerException with the given message when their condition fails.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class Preconditions4 {
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    @CanIgnoreReturnValue
    public static <T> T checkObject(T reference) {
        // Calling getClass on null throws NullPointerException with no message; any other
        // reference is returned unchanged.
        reference.getClass();
        return reference;
    }

    @CanIgnoreReturnValue
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static void checkState(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
