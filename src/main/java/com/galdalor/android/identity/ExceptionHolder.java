/*
 * Immutable wrapper around one RuntimeException, read back through the static getException rather
 * than an instance getter.
 */
package com.galdalor.android.identity;

public final class ExceptionHolder {

    private final RuntimeException exception;

    public ExceptionHolder(RuntimeException runtimeException) {
        this.exception = runtimeException;
    }

    public static RuntimeException getException(ExceptionHolder holder) {
        return holder.exception;
    }
}
