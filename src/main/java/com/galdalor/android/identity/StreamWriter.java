/*
 * Writes a byte array to an OutputStream inside a coroutine context switch, through
 * ChunkedStreamWriter. copyStream$default fills in a buffer size and dispatcher when they are not
 * supplied and then calls copyStream.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StreamWriter {
    /**
     * Mask bit 2 replaces bufferSize with 1024 and bit 4 replaces the dispatcher with
     * GlobalCoroutines.getIoScope(). Mask 6 applies both, and bit 1 has no effect here.
     */
    public static Object copyStream$default(OutputStream stream, byte[] bytes, int bufferSize, CoroutineDispatcher dispatcher, Continuation continuation, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bufferSize = 1024;
        }
        if ((mask & 4) != 0) {
            dispatcher = GlobalCoroutines.getIoScope();
        }
        return StreamWriter.copyStream(stream, bytes, bufferSize, dispatcher, continuation);
    }

    @Nullable
    public static final Object copyStream(@NotNull OutputStream stream, @NotNull byte[] bytes, int bufferSize, @NotNull CoroutineDispatcher dispatcher, @NotNull Continuation continuation) {
        // withContext runs the chunked write on the given dispatcher with bytes, bufferSize and
        // stream.
        Object result = BuildersKt.withContext(dispatcher, new ChunkedStreamWriter(bytes, bufferSize, stream, null), continuation);
        // If the write finished without suspending, its result is dropped and Unit is returned.
        // Otherwise the suspension marker is passed up to the caller.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
