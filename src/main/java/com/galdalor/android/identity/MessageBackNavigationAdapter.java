/*
 * Bridges ActionCallback6 to a ScreenLifecycle: each perform call starts the given flow again, and
 * a null flow is rejected at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MessageBackNavigationAdapter implements ActionCallback6 {
   @NotNull
   private final ScreenLifecycle flow;

   public MessageBackNavigationAdapter(@NotNull ScreenLifecycle messageBackNavigationFlow) {
      Intrinsics.checkNotNullParameter(messageBackNavigationFlow, "messageBackNavigationFlow");
      this.flow = messageBackNavigationFlow;
   }

   @Override
   public void perform() {
      this.flow.start();
   }
}
