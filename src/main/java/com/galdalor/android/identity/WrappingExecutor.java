/*
 * Executor decorator that wraps each submitted task in a LoggingRunnable before passing it to the
 * delegate, which chooses where it runs.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {
    private final Executor delegate;

    public WrappingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.delegate.execute(new LoggingRunnable(runnable));
    }
}
