/*
 * Creates a broadcast send channel from a capacity code. Two negative codes map to preset
 * channels, and zero and Integer.MAX_VALUE are rejected with IllegalArgumentException.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.ObsoleteCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public abstract class BroadcastChannelFactory {

    @ObsoleteCoroutinesApi
    @NotNull
    public static final <E> MessageSendChannel createBroadcastChannel(final int capacity) {

        MessageSendChannel broadcast = null;
        switch(capacity) {
            // Code -2 takes its size from EventChannel.Defaults instead of from the caller.
            case -2:
                broadcast = new p81(EventChannel.Defaults.getBufferSize());
                break;
            case -1:
                broadcast = new b94();
                break;
            case 0:
                throw new IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel");
            case Integer.MAX_VALUE:
                throw new IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel");
            // Any other value, positive or below -2, is passed unchanged to the p81 constructor.
            default:
                return new p81(capacity);
        }

        return broadcast;
    }
}
