package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClientConfigKt {
   /**
    * DSL style builder: runs the given block on a fresh builder and returns the built result.
    */
   public static final ConfirmPinScreenArgs build(Function1 init) {
      // A null block fails here, before any builder is created.
      Intrinsics.checkNotNullParameter(init, "init");
      ConfirmPinScreenArgs.Builder builder = new ConfirmPinScreenArgs.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
