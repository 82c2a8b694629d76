/*
 * Supplies the message list configuration on demand. Each invoke reads it afresh through
 * MessageListScreen.peekConfiguration, so it returns what the screen holds at call time, not at
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageListViewModelProvider extends Lambda implements Function0 {
   final MessageListScreen screen;

   public MessageListViewModelProvider(MessageListScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final MessageListConfiguration invoke() {
      return MessageListScreen.peekConfiguration(this.screen).getConfiguration();
   }
}
