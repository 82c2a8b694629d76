package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

import org.jetbrains.annotations.NotNull;

public final class ConversationMessageHandler extends LambdaBase implements SingleArgBlock {
    final ConversationScreen screen;


    public ConversationMessageHandler(ConversationScreen screen) {
        super(1);
        this.screen = screen;
    }


    /**
     * Forwards each attachment to the screen's event listener. The cast in invoke throws if the
     * argument is not an Attachment.
     */
    public final void onMessage(@NotNull Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "it");
        ConversationScreen.sendEventListener(screen, attachment);
    }

    @Override
    public Object invoke(Object arg) {
        onMessage((Attachment) arg);
        return KotlinUnit.UNIT;
    }
}
