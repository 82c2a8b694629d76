/*
 * Builds a PlacesSearchConfiguration by handing a fresh builder to the caller's initializer and
 * then calling build. The initializer's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlacesSearchConfigurationDsl {
   public static final PlacesSearchConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      PlacesSearchConfiguration.Builder builder = new PlacesSearchConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
