package com.galdalor.android.identity;

/**
 * Static convenience methods that help a method or constructor check whether it was invoked correctly, whether its preconditions have been met.
 */
public final class Preconditions2
{
    private Preconditions2() {
    }

    /**
     * Returns obj unchanged so the check fits inside an assignment. A null obj throws
     * NullPointerException with no message.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    /**
     * Same as requireNonNull, but message becomes the exception's message.
     */
    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        } else {
            return obj;
        }
    }
}
