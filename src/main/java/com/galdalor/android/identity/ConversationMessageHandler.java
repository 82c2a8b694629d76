/*
 * One-argument callback that forwards each attachment to the conversation screen's send event
 * listener.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationMessageHandler extends Lambda implements Function1 {
    final ConversationScreen screen;


    public ConversationMessageHandler(ConversationScreen screen) {
        super(1);
        this.screen = screen;
    }


    public final void onMessage(@NotNull Attachment attachment) {
        // A null attachment fails here with an exception naming the parameter it, before the
        // screen is touched.
        Intrinsics.checkNotNullParameter(attachment, "it");
        ConversationScreen.sendEventListener(screen, attachment);
    }

    @Override
    public Object invoke(Object arg) {
        // The cast means an argument of any other type throws ClassCastException; the result is
        // always Unit.
        onMessage((Attachment) arg);
        return Unit.INSTANCE;
    }
}
