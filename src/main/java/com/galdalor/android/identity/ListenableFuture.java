package com.galdalor.android.identity;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that also accepts a listener runnable together with the executor to run it on.
 */
public interface ListenableFuture extends Future {
    public abstract void addListener(Runnable runnable, Executor executor);
}
