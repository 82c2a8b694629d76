/*
 * Builds a TutorialScreenConfiguration by running the caller's block on a new builder and then
 * calling build; each call gets its own builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowDsl {
   public static final TutorialScreenConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      TutorialScreenConfiguration.Builder builder = new TutorialScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
