/*
 * Passes a Throwable to the error handler of the LoggerProvider instance and returns whatever that
 * handler gives back.
 */
package com.galdalor.android.identity;

public final class ThrowableMapper implements ValueCallback {
    public Throwable mapError(Throwable error) {
        return LoggerProvider.getInstance().getErrorHandler().handle(error);
    }

    @Override
    public Object call(Object exception) {
        // Casts first, so an argument that is not a Throwable fails with ClassCastException.
        return mapError((Throwable) exception);
    }
}
