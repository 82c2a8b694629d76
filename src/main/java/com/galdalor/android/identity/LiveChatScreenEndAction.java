/*
 * Zero-argument callback bound to one LiveChatScreen that runs two screen steps and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveChatScreenEndAction extends Lambda implements Function0 {
    final LiveChatScreen this$0;

    public LiveChatScreenEndAction(LiveChatScreen liveChatScreen) {
        super(0);
        this.this$0 = liveChatScreen;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Calls the static w0 on the screen, then calls N on the object n0 returns; both run in
        // this order on every invocation.
        LiveChatScreen.w0(this.this$0);
        LiveChatScreen.n0(this.this$0).N();
    }
}
