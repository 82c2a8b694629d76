/*
 * Creates an AddressAutocompleteConfiguration by running a caller-supplied initializer against a
 * new Builder and then building the result.
 */
package com.galdalor.android.identity.journey.userprofile.address.autocomplete;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class AddressAutocompleteConfigurationKt {
   public static final AddressAutocompleteConfiguration build(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AddressAutocompleteConfiguration.Builder builder = new AddressAutocompleteConfiguration.Builder();
      // The initializer must set every option here, because build() runs right after and the
      // builder is never exposed again.
      initializer.invoke(builder);
      return builder.build();
   }
}
