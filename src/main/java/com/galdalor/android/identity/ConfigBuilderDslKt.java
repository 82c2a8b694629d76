/*
 * Creates an AddedToWalletContent by handing a new Builder to the initializer and building it
 * after that function returns, so all configuration must happen inside the function.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderDslKt {
   public static final AddedToWalletContent config(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AddedToWalletContent.Builder builder = new AddedToWalletContent.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
