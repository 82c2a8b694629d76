/*
 * Fills a DraftInfo builder with the draft's id and timestamp from the captured ConversationDraft.
 * It also sets the conversation id taken from the captured screen's arguments. It is wrapped as a
 * one-argument Kotlin function that returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftInfoConfigurer extends Lambda implements Function1 {

    final ConversationDraft presenter;

    final ConversationScreen screen;

    public DraftInfoConfigurer(ConversationDraft presenter, ConversationScreen screen) {
        super(1);
        this.presenter = presenter;
        this.screen = screen;
    }

    public final void configure(@NotNull DraftInfo.DraftInfoBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DraftInfo");
        builder.withDraftId(this.presenter.getId());
        builder.withTimestamp(this.presenter.getTimestamp());
        // The conversation id is looked up through ConversationScreen.peekArgs each time configure
        // runs rather than being stored in this object.
        builder.withConversationId(ConversationScreen.peekArgs(this.screen).getConversationId());
    }

    @Override
    public Object invoke(Object obj) {
        configure((DraftInfo.DraftInfoBuilder) obj);
        return Unit.INSTANCE;
    }
}
