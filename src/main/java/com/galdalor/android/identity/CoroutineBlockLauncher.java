/*
 * Runs a block asynchronously on the injected dispatcher and returns its pending result wrapped in
 * a DeferredResult.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoroutineBlockLauncher {
    @NotNull
    private final CoroutineDispatcher dispatcher;

    public CoroutineBlockLauncher(@NotNull final CoroutineDispatcher dispatcher) {
        Intrinsics.checkNotNullParameter(dispatcher, "asyncDispatcher");
        this.dispatcher = dispatcher;
    }

    /**
     * A new coroutine scope is created over the dispatcher on every call, so launched blocks share
     * no scope. The block itself runs inside a LaunchBlockSuspendLambda.
     */
    @NotNull
    public final <T> DeferredResult launchBlock(@NotNull final SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final DeferredImage deferred = CoroutineBuildersKt.asyncDefault(CoroutineScopeExtKt.createCoroutineScope(this.dispatcher), null, null, new LaunchBlockSuspendLambda(block, null), 3, null);
        return new DeferredResult(deferred);
    }
}
