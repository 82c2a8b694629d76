/*
 * Suspending operations for a messaging connection: connecting, disconnecting, refreshing a token,
 * and sending, deleting, updating status and fetching attachments. Each takes a Continuation and
 * returns Object, so the return is either the result or Kotlin's marker that the call suspended.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.android.retail.journey.rtc.models.Message.Companion.MessageStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface UiRenderer {
    @Nullable
    Object connect(@NotNull Continuation continuation);

    @Nullable
    Object deleteMessage(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object disconnect(@NotNull Continuation continuation);

    @Nullable
    Object fetchAttachment(@NotNull String str, @NotNull Continuation continuation);

    @Nullable
    Object refreshToken(@NotNull Continuation continuation);

    @Nullable
    Object sendMessage(@NotNull Message message, @NotNull Continuation continuation);

    @Nullable
    Object updateMessageStatus(@NotNull String str, @NotNull MessageStatus status, @NotNull Continuation continuation);
}
