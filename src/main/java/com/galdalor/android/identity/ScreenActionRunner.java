/*
 * Wraps a refresh of a message list screen's adapter as a Kotlin no-argument function that returns
 * Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenActionRunner extends Lambda implements Function0 {
   final BaseMessageListFragment screen;

   public ScreenActionRunner(BaseMessageListFragment screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Object invoke() {
      this.runScreenAction();
      return Unit.INSTANCE;
   }

   public final void runScreenAction() {
      // The adapter is reached through a static accessor on the fragment at call time.
      BaseMessageListFragment.peekMessagesAdapter(this.screen).refresh();
   }
}
