/*
 * Creates an EmailScreenConfiguration by handing a new Builder to a caller-supplied initializer
 * and then building it.
 */
package com.galdalor.android.identity.journey.userprofile.email.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class EmailScreenConfigurationKt {
   public static final EmailScreenConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      EmailScreenConfiguration.Builder builder = new EmailScreenConfiguration.Builder();
      // All options must be set during this call, since build() follows at once.
      initializer.invoke(builder);
      return builder.build();
   }
}
