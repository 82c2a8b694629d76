/*
 * A no-argument Kotlin lambda bound to one LiveChatScreen. Calling it refreshes that screen's chat
 * view model and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveChatScreenRefresher extends Lambda implements Function0 {
   final LiveChatScreen $screen;

   public LiveChatScreenRefresher(LiveChatScreen screen) {
      super(0);
      this.$screen = screen;
   }

   @Override
   public Object invoke() {
      this.refreshChat();
      return Unit.INSTANCE;
   }

   public final void refreshChat() {
      // Uses the Kotlin $default convention: mask 1 sets the first parameter to its declared
      // default, so the false passed here is ignored.
      ChatViewModel.updateConversationState$default(LiveChatScreen.access$getViewModelOf(this.$screen), false, 1, null);
   }
}
