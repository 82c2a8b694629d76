/*
 * Builder block that fills in the opening message of a live chat. It resolves the configured
 * first-message text against the screen's context, stamps the current time and a fixed temporary
 * id, and attaches message attributes built by MessageAttributesInitializer.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;

import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.retail.journey.rtc.models.Message;
import com.galdalor.deferredresources.DeferredText;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LiveChatMessageInitializer extends Lambda implements Function1 {
   final LiveChatScreen screen;

   public LiveChatMessageInitializer(LiveChatScreen screen) {
      super(1);
      this.screen = screen;
   }

   public final void initialize(@NotNull Message.MessageBuilder $this$Message) {
      Intrinsics.checkNotNullParameter($this$Message, "$this$Message");
      LiveChatScreenConfiguration configuration = LiveChatScreen.getLiveChatScreenConfiguration(this.screen);
      // If the configuration has not been set yet, throwUninitializedPropertyAccessException
      // throws, so the lines below never see null.
      if (configuration == null) {
         Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
         configuration = null;
      }

      DeferredText firstMessageText = configuration.getFirstMessageText();
      Context context = this.screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      $this$Message.setBody$mobile(DeferredTextExtensionsKt.resolveToString(firstMessageText, context));
      // The timestamp is taken when this block runs, not when the screen was created.
      $this$Message.setDateCreated$mobile(OffsetDateTime.now());
      // Every message built by this block carries the same temporary id.
      $this$Message.setTempId$mobile("RTC-MESSAGE-INIT-ID");
      // The attributes builder block sets the type to MESSAGE.
      $this$Message.setMessageAttributes$mobile(MessageAttributesFactory.create(MessageAttributesInitializer.INSTANCE));
   }

   @Override
   public Object invoke(Object value) {
      // Any argument other than a message builder fails with ClassCastException before any setter
      // runs; the block always returns Unit.
      this.initialize((Message.MessageBuilder)value);
      return Unit.INSTANCE;
   }
}
