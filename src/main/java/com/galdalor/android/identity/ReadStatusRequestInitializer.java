/*
 * A one-argument initializer that configures a ConversationsReadStatusRequest builder for the
 * captured conversation with the READ status. invoke casts its argument to the builder, applies
 * configureReadStatus and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ReadStatusRequestInitializer extends Lambda implements Function1 {
    final String conversationId;

    public ReadStatusRequestInitializer(String conversationId) {
        super(1);
        this.conversationId = conversationId;
    }

    public final void configureReadStatus(@NotNull ConversationsReadStatusRequest.a builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ConversationsReadStatusRequest");
        builder.g(ConversationsReadStatusRequest.ReadStatus.READ);
        // The list is built fresh on each call and holds only the captured conversation id.
        builder.e(CollectionsKt.listOf(conversationId));
    }

    @Override
    public Object invoke(Object builder) {
        configureReadStatus((ConversationsReadStatusRequest.a) builder);
        return Unit.INSTANCE;
    }
}
