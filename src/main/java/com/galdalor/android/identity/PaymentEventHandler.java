package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation as its last argument and returns either its result or a
 * suspension marker, hence the nullable Object.
 */
public interface PaymentEventHandler {
    @Nullable
    Object handleAccount(@NotNull ChatQueueParams chatQueueParams, @NotNull Continuation continuation);

    @Nullable
    Object handleContact(@NotNull CreateConversationRequest createConversationRequest, @NotNull Continuation continuation);

    @Nullable
    Object handleRequest(@NotNull AccessTokenParameters accessTokenParameters, @NotNull Continuation continuation);

    @Nullable
    Object handleTransfer(@NotNull ConversationStatusUpdate conversationStatusUpdate, @NotNull Continuation continuation);

    @Nullable
    Object handleRefresh(@NotNull Continuation continuation);
}
