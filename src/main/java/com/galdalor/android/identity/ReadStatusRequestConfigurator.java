/*
 * Fills a conversations read-status request so that the conversations whose ids were captured at
 * construction are marked as read.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadStatusRequestConfigurator extends Lambda implements Function1 {
    final List<String> conversationIds;

    public ReadStatusRequestConfigurator(List<String> conversationIds) {
        super(1);
        this.conversationIds = conversationIds;
    }

    /**
     * Always sets READ; no unread path exists here.
     */
    public final void configure(@NotNull ConversationsReadStatusRequest.Builder request) {
        request.setStatus(ConversationsReadStatusRequest.ReadStatus.READ);
        request.setIds(conversationIds);
    }

    /**
     * Untyped Function1 entry point; it casts to the request builder, so another argument type
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object builder) {
        this.configure((ConversationsReadStatusRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
