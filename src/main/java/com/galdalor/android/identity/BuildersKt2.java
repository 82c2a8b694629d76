/*
 * Builds a ChangePasscodeNewPasscodeScreenConfiguration by letting the initializer change a fresh
 * Builder and then calling build; the initializer's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuildersKt2 {
   public static final ChangePasscodeNewPasscodeScreenConfiguration buildConfig(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ChangePasscodeNewPasscodeScreenConfiguration.Builder builder = new ChangePasscodeNewPasscodeScreenConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
