/*
 * Holds four immutable settings set once in the constructor: a flow, an integer capacity, a buffer
 * overflow policy and a coroutine context.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

public final class ChannelConfig {

    @JvmField
    @NotNull
    public final Flow context;

    /**
     * Stored as given; the constructor does no range check on it.
     */
    @JvmField
    public final int capacity;

    @JvmField
    @NotNull
    public final BufferOverflow onBufferOverflow;

    @JvmField
    @NotNull
    public final CoroutineContext onUndeliveredElement;

    public ChannelConfig(@NotNull Flow context, int capacity, @NotNull BufferOverflow onBufferOverflow, @NotNull CoroutineContext onUndeliveredElement) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
