/*
 * Zero-argument lambda that runs two operations on the captured chat screen when invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveChatInvoker extends Lambda implements Function0 {

   final LiveChatScreen screen;


   public LiveChatInvoker(LiveChatScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      // The work is in invoke_2, and this override returns Unit so callers typed as Function0 get
      // a value back.
      this.invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
      LiveChatScreen.w0(this.screen);
      LiveChatScreen.n0(this.screen).onMessagesShown();
   }
}
