/*
 * Sends an element to a channel from blocking code. A non-suspending trySend is tried first, and
 * only when it fails does the current thread block in runBlocking on a suspending send step.
 */
package com.galdalor.android.identity;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

public abstract class ChannelUtils2 {
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySendBlocking'. Consider handling the result of 'trySendBlocking' explicitly and rethrow exception if necessary", replaceWith = @ReplaceWith(expression = "trySendBlocking(element)", imports = {}))
    public static final <E> void sendBlocking(@NotNull ChannelSender channel, E e) throws InterruptedException {
        // Fast path: the element was accepted without suspending, so no blocking coroutine is
        // started.
        if (Result2.isSuccess(channel.trySend_JP2dKIU(e))) {
            return;
        }
        // Blocks the calling thread until the suspending send step completes, and may throw
        // InterruptedException.
        CoroutineBuildersKt.runBlocking$default(null, new ChannelSendLambda(channel, e, null), 1, null);
    }

    @NotNull
    public static final <E> Object sendOrAwait(@NotNull ChannelSender channelSender, E e) throws InterruptedException {
        Object sendResult = channelSender.trySend_JP2dKIU(e);
        // When trySend fails, returns the unboxed result of the blocking send step; otherwise
        // returns a success result holding Unit.
        return sendResult instanceof Result2.Failure ? ((Result2) CoroutineBuildersKt.runBlocking$default(null, new SendStep(channelSender, e, null), 1, null)).unbox() : Result2.Failure.success(KotlinUnit.UNIT);
    }
}
