/*
 * Action1 that forwards each received Throwable to the error handler obtained from LoggerProvider
 * at call time.
 */
package com.galdalor.android.identity;

public final class ErrorReporter2 implements Action1 {
    public void report(Throwable error) {
        LoggerProvider.getInstance().getErrorHandler().handleError(error);
    }

    @Override
    public void call(Object error) {
        // A non-Throwable argument fails here with ClassCastException before reaching the handler.
        this.report((Throwable)error);
    }
}
