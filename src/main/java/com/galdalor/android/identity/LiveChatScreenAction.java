/*
 * Zero-argument callback that, when invoked, triggers the action of the live chat screen's view
 * model and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveChatScreenAction extends Lambda implements Function0 {
    final LiveChatScreen screen;

    public LiveChatScreenAction(LiveChatScreen liveChatScreen) {
        super(0);
        screen = liveChatScreen;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        // The view model is read from the screen when this runs, not when the callback is built.
        ChatViewModel.onAction$default(LiveChatScreen.getViewModelOf(screen), false, 1, null);
    }
}
