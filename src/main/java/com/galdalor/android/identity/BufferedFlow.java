/*
 * Flow contract that adds a way to derive a buffered flow. The caller supplies a coroutine
 * context, a buffer capacity and the BufferOverflow policy that applies once the buffer is full.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BufferedFlow
extends Flow {
    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation1 continuation);

    @NotNull
    public Flow withBuffer(@NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow);
}
