/*
 * Declares coroutine-based operations for a chat conversation: opening, closing and querying it,
 * checking availability, fetching participants and access tokens, and marking messages read. Each
 * method that takes a Continuation is a Kotlin suspend function seen from Java, so its Object
 * return is either the value or the marker that the call has suspended.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus;
import com.galdalor.android.retail.journey.rtc.models.Message;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentEventHandler {
    /**
     * These first five methods give no result type beyond Object, unlike the later ones, whose
     * Continuation names an ApiResult type.
     */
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

    /** Creates a conversation with the bank's agents (the live chat's). */
    @NotNull
    Object createJourney(@NotNull Continuation<? super ApiResult<ConversationId>> continuation);

    /**
     * This method and getConversationStateRTC both produce an ApiResult of ConversationStatus for
     * the given conversation id.
     */
    @NotNull
    Object closeConversation(@NotNull String conversationId, @NotNull Continuation<? super ApiResult<ConversationStatus>> continuation);

    @NotNull
    Object getConversationStateRTC(@NotNull String conversationId, @NotNull Continuation<? super ApiResult<ConversationStatus>> continuation);

    @NotNull
    Object checkAvailability(@NotNull Continuation<? super ApiResult<ChatAvailability>> continuation);

    /** The conversation's participants: the agents that took it. */
    @NotNull
    Object getContactById(@NotNull String conversationId, @NotNull Continuation<? super ApiResult<ConversationParticipants>> continuation);

    /** The chat SDK's access token of the user, or of a new user where the id is null. */
    @NotNull
    Object getTokenByUser(@Nullable String userId, @NotNull Continuation<? super ApiResult<ChatAccessToken>> continuation);

    /**
     * The only method here that does not suspend. It accepts a null conversation id and returns
     * nothing.
     */
    void markMessageAsRead(@Nullable String conversationId, @NotNull Message message);

    @NotNull
    Object markAllMessagesAsRead(@NotNull String conversationId, @NotNull Continuation<? super ApiResult<Unit>> continuation);
}
