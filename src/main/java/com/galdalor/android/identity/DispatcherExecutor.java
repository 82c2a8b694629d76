package com.galdalor.android.identity;

import java.util.concurrent.Executor;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a dispatcher to the Executor interface: every submitted Runnable goes to dispatch with
 * the fixed DispatcherHolder3.CONTEXT. toString delegates, so the executor prints as its
 * dispatcher.
 */
public final class DispatcherExecutor implements Executor {
    @JvmField
    @NotNull
    public final vs4 dispatcher;

    public DispatcherExecutor(@NotNull vs4 coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NotNull Runnable runnable) {
        this.dispatcher.dispatch(DispatcherHolder3.CONTEXT, runnable);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.dispatcher.toString();
    }
}
