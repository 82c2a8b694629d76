/*
 * The methods give three kinds of answer. The five handle methods return UseCaseRegistry's
 * cancelled result itself. The methods below cancelled() return an ApiResult.Error built from that
 * result's response. markMessageAsRead, which does not suspend, only makes the registry call. No
 * state is kept between calls.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.Message;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The default real time chat use case: every call logs that no implementation was provided and answers with a cancelled request.
 */
public final class StubPaymentEventHandler implements PaymentEventHandler {

    @Override
    @Nullable
    public Object handleAccount(@NotNull ChatQueueParams chatQueueParams, @NotNull Continuation continuation) {
        // Returned as it is, an ApiResult2 rather than an ApiResult.Error, unlike the methods that
        // go through cancelled().
        return UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    @Override
    @Nullable
    public Object handleContact(@NotNull CreateConversationRequest createConversationRequest, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    @Override
    @Nullable
    public Object handleRequest(@NotNull AccessTokenParameters accessTokenParameters, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    @Override
    @Nullable
    public Object handleTransfer(@NotNull ConversationStatusUpdate conversationStatusUpdate, @NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    @Override
    @Nullable
    public Object handleRefresh(@NotNull Continuation continuation) {
        return UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    /**
     * Casts the registry's answer to ApiResult2.ApiResponseResult and wraps its response in
     * ApiResult.Error, so callers expecting an ApiResult get an error value; the cast holds only
     * while cancelledResult answers an ApiResponseResult.
     */
    private static ApiResult.Error cancelled() {
        return new ApiResult.Error(((ApiResult2.ApiResponseResult) UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class)).getResponse());
    }

    /**
     * From here each suspend method answers through cancelled(), so each call makes its own
     * registry call.
     */
    @Override
    public Object createJourney(@NotNull Continuation continuation) {
        return cancelled();
    }

    @Override
    public Object closeConversation(@NotNull String conversationId, @NotNull Continuation continuation) {
        return cancelled();
    }

    @Override
    public Object getConversationStateRTC(@NotNull String conversationId, @NotNull Continuation continuation) {
        return cancelled();
    }

    @Override
    public Object checkAvailability(@NotNull Continuation continuation) {
        return cancelled();
    }

    @Override
    public Object getContactById(@NotNull String conversationId, @NotNull Continuation continuation) {
        return cancelled();
    }

    /**
     * The userId may be null; like every argument in this class, it is not read.
     */
    @Override
    public Object getTokenByUser(@Nullable String userId, @NotNull Continuation continuation) {
        return cancelled();
    }

    /**
     * This method does not suspend and returns nothing, so the registry call is made only for its
     * logging and its result is dropped.
     */
    @Override
    public void markMessageAsRead(@Nullable String conversationId, @NotNull Message message) {
        UseCaseRegistry.cancelledResult(StubPaymentEventHandler.class);
    }

    @Override
    public Object markAllMessagesAsRead(@NotNull String conversationId, @NotNull Continuation continuation) {
        return cancelled();
    }
}
