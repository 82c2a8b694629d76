/*
 * Abstract base that stores one ExecutionDispatcher and exposes it read-only through
 * getDispatcher. The constructor rejects a null dispatcher, so getDispatcher never returns null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class ExecutionDispatcherHolder {
    @NotNull
    private final ExecutionDispatcher dispatcher;

    public ExecutionDispatcherHolder(@NotNull ExecutionDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
    }

    @NotNull
    public final ExecutionDispatcher getDispatcher() {
        return this.dispatcher;
    }
}
