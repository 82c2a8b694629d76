/*
 * Stateless builder block that marks message attributes as an ordinary message by setting their
 * type to MESSAGE. INSTANCE is the shared copy used when the live-chat opening message is built.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.rtc.models.MessageAttributes;
import com.galdalor.android.retail.journey.rtc.models.MessageAttributes.Companion.Type;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageAttributesInitializer extends Lambda implements Function1 {
   public static final MessageAttributesInitializer INSTANCE = new MessageAttributesInitializer();

   public MessageAttributesInitializer() {
      super(1);
   }

   public final void initialize(@NotNull MessageAttributes.MessageAttributesBuilder $this$MessageAttributes) {
      Intrinsics.checkNotNullParameter($this$MessageAttributes, "$this$MessageAttributes");
      $this$MessageAttributes.setType$mobile(Type.MESSAGE);
   }

   @Override
   public Object invoke(Object value) {
      // Any argument other than an attributes builder fails with ClassCastException; the block
      // always returns Unit.
      this.initialize((MessageAttributes.MessageAttributesBuilder)value);
      return Unit.INSTANCE;
   }
}
