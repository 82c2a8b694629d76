/*
 * Creates a ChangePasswordScreenConfiguration by running a caller-supplied initializer on a new
 * Builder and building the result.
 */
package com.galdalor.android.identity.journey.userprofile.password;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class ChangePasswordScreenConfigurationKt {
   public static final ChangePasswordScreenConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      ChangePasswordScreenConfiguration.Builder builder = new ChangePasswordScreenConfiguration.Builder();
      // The builder is local, so the initializer is the only place where its options can be set.
      initializer.invoke(builder);
      return builder.build();
   }
}
