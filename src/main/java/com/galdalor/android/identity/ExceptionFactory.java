/*
 * Static helpers that create IllegalArgumentException and NullPointerException instances with
 * messages from ExceptionMessages, plus one method that throws for a flat-extraction value.
 */
package com.galdalor.android.identity;

public final class ExceptionFactory {
    /**
     * The private constructor prevents instances, since every member is static.
     */
    private ExceptionFactory() {
    }

    /**
     * These factories return the exception instead of throwing it, so callers write throw
     * ExceptionFactory.newIllegalArgument().
     */
    public static IllegalArgumentException newIllegalArgument() {
        return new IllegalArgumentException(ExceptionMessages.illegalArgument());
    }

    public static NullPointerException newNullPointer() {
        return new NullPointerException(ExceptionMessages.nullPointer());
    }

    public static IllegalArgumentException newIllegalArgumentRange() {
        return new IllegalArgumentException(ExceptionMessages.illegalArgumentRange());
    }

    public static NullPointerException newNullPointerRange() {
        return new NullPointerException(ExceptionMessages.nullPointerRange());
    }

    public static NullPointerException newNullPointerValue() {
        return new NullPointerException(ExceptionMessages.nullPointerValue());
    }

    public static void throwFlatExtractError(Object actual) {
        // This always throws. A null actual would raise NullPointerException at getClass instead
        // of this message.
        throw new IllegalArgumentException("Flat extracting expects extracted values to be Iterables or arrays but was a " + actual.getClass().getSimpleName());
    }
}
