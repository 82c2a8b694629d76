/*
 * No-argument action bound to a ConversationScreen. Each invoke calls the screen's
 * observeMessagesListener and returns Unit; the action holds no state beyond the screen reference.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConversationRefresher extends Lambda implements Function0 {
    final ConversationScreen $this;
    public ConversationRefresher(ConversationScreen $this) {
        super(0);
        this.$this = $this;
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        ConversationScreen.observeMessagesListener($this);
    }
}
