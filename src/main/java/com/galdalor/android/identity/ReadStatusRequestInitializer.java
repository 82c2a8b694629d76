package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest;

import org.jetbrains.annotations.NotNull;

public final class ReadStatusRequestInitializer extends Lambda implements SingleArgBlock {
    final String conversationId;

    public ReadStatusRequestInitializer(String conversationId) {
        super(1);
        this.conversationId = conversationId;
    }

    /**
     * Marks exactly one conversation as READ, because the list holds only conversationId.
     */
    public final void configureReadStatus(@NotNull ConversationsReadStatusRequest.a builder) {
        Intrinsics.p(builder, "$this$ConversationsReadStatusRequest");
        builder.g(ConversationsReadStatusRequest.ReadStatus.READ);
        builder.e(ListsKt.listOf(conversationId));
    }

    @Override
    public Object invoke(Object builder) {
        // The argument is cast, so anything other than a ConversationsReadStatusRequest builder
        // throws ClassCastException.
        configureReadStatus((ConversationsReadStatusRequest.a) builder);
        return KotlinUnit.UNIT;
    }
}
