/*
 * One-argument function object that fills a ConversationStatusUpdate builder with the captured
 * conversation id and the Ended status. invoke casts its argument to that builder, applies both
 * setters and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import com.galdalor.android.retail.journey.rtc.models.ConversationStatus.Companion.Status;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndConversationAction extends Lambda implements Function1 {
    final String $conversationId;

    public EndConversationAction(String conversationId) {
        super(1);
        this.$conversationId = conversationId;
    }

    public final void updateStatus(@NotNull ConversationStatusUpdate.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$UpdateConversationStatus");
        builder.setConversationId(this.$conversationId);
        // The status is always Ended; only the conversation id varies between instances.
        builder.setStatus(Status.Ended);
    }

    @Override
    public Object invoke(Object obj) {
        updateStatus((ConversationStatusUpdate.Builder)obj);
        return Unit.INSTANCE;
    }
}
