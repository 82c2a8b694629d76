/*
 * Assertion failure raised when a value that should contain something turns out to be empty.
 */
package com.galdalor.android.identity;

public final class EmptyValueException extends AbstractFailure {
    private EmptyValueException(Object obj) {
        // The message names only the simple class name of obj and starts with a platform line
        // separator; a null obj throws NullPointerException from getClass.
        super(String.format("%nExpecting %s to contain a value but it was empty.", obj.getClass().getSimpleName()));
    }

    public static EmptyValueException of(Object obj) {
        return new EmptyValueException(obj);
    }
}
