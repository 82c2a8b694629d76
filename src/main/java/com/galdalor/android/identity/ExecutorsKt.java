/*
 * Hands out executors: the shared DirectExecutor instance, or a new SequentialExecutor wrapping a
 * given executor.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Executor;

public final class ExecutorsKt {

    private ExecutorsKt() {
    }

    public static Executor mainExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public static Executor sequentialExecutor(Executor executor) {
        return new SequentialExecutor(executor);
    }
}
