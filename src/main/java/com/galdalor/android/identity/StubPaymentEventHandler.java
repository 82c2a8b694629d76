package com.galdalor.android.identity;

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
}
