/*
 * Wraps a ListCollector so it can also be used as a buffered flow. collect and getItems go
 * straight to the wrapped source. withBuffer hands this wrapper to FlowUtils.buffer with the
 * requested context, capacity and overflow policy.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferedFlow2 implements ListCollector, ValueFlow, BufferedFlow {
    @Nullable
    private final pj9 owner;
    private final ListCollector source;

    @Override
    @NotNull
    public cv7 withBuffer(@NotNull ss4 context, int capacity, @NotNull BufferOverflow overflow) {
        return FlowUtils.buffer(this, context, capacity, overflow);
    }

    @Override
    @Nullable
    public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation1 continuation) {
        // The source's result is returned unchanged, so the wrapper adds no behaviour of its own
        // to collection.
        return source.collect(collector, continuation);
    }

    public BufferedFlow2(@NotNull ListCollector source, @Nullable pj9 owner) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    @NotNull
    public List<Object> getItems() {
        return source.getItems();
    }
}
