/*
 * Runnable that passes one chat message to a LiveChatScreen and picks the bridge method by kind: 0
 * goes to updateMessageBridge and any other value goes to onNewMessageBridge.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.retail.journey.rtc.models.Message;

public final class ChatMessageRunnable implements Runnable {
    public final Message message;
    public final LiveChatScreen screen;

    public ChatMessageRunnable(LiveChatScreen liveChatScreen, Message message, int kind) {
        this.kind = kind;
        this.screen = liveChatScreen;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LiveChatScreen.updateMessageBridge(screen, message);
                return;
            default:
                LiveChatScreen.onNewMessageBridge(screen, message);
                return;
        }
    }

    /**
     * Fixed at construction, and only 0 is handled specially, so 1 and -5 both take the
     * new-message path.
     */
    public final int kind;
}
