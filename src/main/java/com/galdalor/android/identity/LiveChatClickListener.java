/*
 * Click listener that forwards a view click to one of three LiveChatScreen bridge methods for the
 * captured screen, so one class can serve several buttons.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;

public final class LiveChatClickListener implements View.OnClickListener {
    public final int index;
    public final LiveChatScreen screen;

    public LiveChatClickListener(LiveChatScreen liveChatScreen, int index) {
        this.index = index;
        this.screen = liveChatScreen;
    }

    @Override
    public final void onClick(View view) {
        // index selects which LiveChatScreen handler receives the click
        switch (this.index) {
            case 0:
                LiveChatScreen.onEndChatRequestedBridge(this.screen, view);
                return;
            case 1:
                LiveChatScreen.onNavigateUpClickBridge(this.screen, view);
                return;
            // Index 0 goes to onEndChatRequestedBridge and 1 goes to onNavigateUpClickBridge. Any
            // other value, not only 2, goes to onSendClickBridge.
            default:
                LiveChatScreen.onSendClickBridge(this.screen, view);
                return;
        }
    }
}
