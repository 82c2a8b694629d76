/*
 * Flow contract that both collects and emits values, exposes its current state and its replayed
 * items, can clear its replay cache, and offers tryEmit as a non-suspending counterpart to emit
 * that returns a boolean.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MutableReplayFlow extends ListCollector, FlowEmitter {

    @Override
    @Nullable
    Object collect(@NotNull FlowEmitter collector, @NotNull SuspendContinuation continuation);

    @Override
    @Nullable
    Object emit(Object obj, @NotNull SuspendContinuation continuation);

    @NotNull
    FlagState getState();

    @Override
    @NotNull
    List getItems();

    @ExperimentalCoroutinesApi
    void resetReplayCache();

    boolean tryEmit(Object obj);
}
