/*
 * Builds an EnrollmentCompleteScreenConfiguration by running a configuring closure on a fresh
 * builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FilterChipKt {
   public static final EnrollmentCompleteScreenConfiguration create(Function1 closure) {
      Intrinsics.checkNotNullParameter(closure, "initializer");
      EnrollmentCompleteScreenConfiguration.EnrollmentCompleteScreenConfigurationBuilder builder = new EnrollmentCompleteScreenConfiguration.EnrollmentCompleteScreenConfigurationBuilder();
      // The closure runs before build, so anything build requires has to be set inside it.
      closure.invoke(builder);
      return builder.build();
   }
}
