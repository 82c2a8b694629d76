/*
 * Interface that joins a coroutine scope with a send channel, so code running in the scope can
 * send elements and close the channel. It re-declares SendChannel's members and adds getChannel,
 * which exposes the channel itself.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.SendChannel;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SendingChannel extends CoroutineScope, SendChannel {
    @Override
    @ExperimentalCoroutinesApi
    void invokeOnClose(@NotNull SingleArgBlock handler);

    @Override
    boolean isClosedForSend();

    /**
     * Deprecated at ERROR level, so Kotlin callers cannot compile calls to it; the annotation
     * names trySend(element).isSuccess as the replacement.
     */
    @Override
    @kotlin.Deprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated in the favour of 'trySend' method",
            replaceWith = @ReplaceWith(
                    expression = "trySend(element).isSuccess",
                    imports = {}
            )
    )
    boolean offer(Object element);

    /**
     * Suspending send: the continuation carries the caller's coroutine, and the Object return lets
     * the call either complete or suspend.
     */
    @Override
    @Nullable
    Object send(Object element, @NotNull Continuation1 continuation);

    /**
     * Non-suspending send attempt; the returned object reports success or failure instead of
     * waiting.
     */
    @Override
    @NotNull
    Object trySend_JP2dKIU(Object element);

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @Override
    @NotNull
    SelectClause2 getOnSend();

    @NotNull
    SendChannel getChannel();

    /**
     * A null cause closes the channel normally; per SendChannel, the result is false if it was
     * already closed.
     */
    @Override
    boolean close(@Nullable Throwable cause);
}
