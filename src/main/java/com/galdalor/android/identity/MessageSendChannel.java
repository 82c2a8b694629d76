/*
 * Contract for the sending side of a coroutine channel: suspending and non-blocking sends, a
 * select clause for sending, closing with an optional cause, cancelling, and a handler run on
 * close.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageSendChannel extends SendChannelContract {
    /**
     * Both cancelChannel and close accept a null cause.
     */
    void cancelChannel(@Nullable CancellationException cancellationException);

    @Override
    boolean close(@Nullable Throwable th);

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    boolean closeWithCause(Throwable th);

    @NotNull
    EventFlow getChannelInfo();

    @Override
    @NotNull
    SendSelectClause getOnSend();

    @Override
    @ExperimentalCoroutinesApi
    void invokeOnClose(@NotNull SingleArgBlock handler);

    @Override
    boolean isClosedForSend();

    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Deprecated in the favour of 'trySend' method", replaceWith = @ReplaceWith(expression = "trySend(element).isSuccess", imports = {}))
    boolean offer(Object obj);

    /**
     * Follows the suspend-function convention: the continuation is resumed with the result, and
     * the return value can be the suspension marker instead.
     */
    @Override
    @Nullable
    Object send(Object obj, @NotNull Continuation1 continuation);

    @Override
    @NotNull
    Object trySend_JP2dKIU(Object obj);
}
