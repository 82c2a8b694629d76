/*
 * Fills in defaults for withBuffer arguments chosen by a bit mask, then calls withBuffer on the
 * given flow.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ChannelFuseKt {
    // Each set bit in the mask replaces the matching argument with its default value.
    public static Flow fuse(BufferedFlow bufferedFlow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int i, Object obj) {
        // A non-null last argument is rejected. With a mask of 6, the caller's context is kept,
        // capacity becomes -3 and overflow becomes SUSPEND; a mask of 0 passes all three arguments
        // through unchanged.
        if (obj == null) {
            if ((i & 1) != 0) {
                context = DispatcherHolder3.DEFAULT;
            }
            if ((i & 2) != 0) {
                capacity = -3;
            }
            if ((i & 4) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return bufferedFlow.withBuffer(context, capacity, onBufferOverflow);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
    }
}
