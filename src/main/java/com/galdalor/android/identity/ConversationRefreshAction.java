/*
 * Zero-argument action that calls ConversationScreen.observeMessagesListener for the captured
 * screen.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConversationRefreshAction extends Lambda implements Function0 {
    final ConversationScreen $screen;

    public ConversationRefreshAction(ConversationScreen conversationScreen) {
        super(0);
        this.$screen = conversationScreen;
    }

    /**
     * Satisfies Function0 by running invokeInternal and returning Unit, since the action itself
     * has no result.
     */
    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        ConversationScreen.observeMessagesListener(this.$screen);
    }
}
