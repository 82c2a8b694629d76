/*
 * Builds an AccountStatementsConfiguration by making a fresh builder, letting the given function
 * set it up, then calling build; the function's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder13 {
   public static final AccountStatementsConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AccountStatementsConfiguration.Builder builder = new AccountStatementsConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
