package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending messaging operations; each takes the caller's continuation, as a suspending function
 * does.
 */
public interface UiRenderer {
    @Nullable
    Object connect(@NotNull Continuation1 continuation);

    @Nullable
    Object deleteMessage(@NotNull String str, @NotNull Continuation1 continuation);

    @Nullable
    Object disconnect(@NotNull Continuation1 continuation);

    @Nullable
    Object fetchAttachment(@NotNull String str, @NotNull Continuation1 continuation);

    @Nullable
    Object refreshToken(@NotNull Continuation1 continuation);

    @Nullable
    Object sendMessage(@NotNull Message message, @NotNull Continuation1 continuation);

    /**
     * Changes the status of the message identified by the string.
     */
    @Nullable
    Object updateMessageStatus(@NotNull String str, @NotNull MessageStatus status, @NotNull Continuation1 continuation);
}
