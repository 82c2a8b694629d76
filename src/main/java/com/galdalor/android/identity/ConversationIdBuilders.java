/*
 * Builder-style helper: it creates a ConversationId.Builder, lets the initializer configure it,
 * and returns the built ConversationId; the initializer's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConversationIdBuilders {
   public static final ConversationId buildConfig(final Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ConversationId.Builder builder = new ConversationId.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
