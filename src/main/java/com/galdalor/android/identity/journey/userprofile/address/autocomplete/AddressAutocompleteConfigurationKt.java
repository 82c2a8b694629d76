package com.galdalor.android.identity.journey.userprofile.address.autocomplete;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class AddressAutocompleteConfigurationKt {
   /**
    * Runs the initializer on a fresh builder and returns its result. A null initializer throws
    * before any builder is created.
    */
   public static final AddressAutocompleteConfiguration build(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      AddressAutocompleteConfiguration.Builder builder = new AddressAutocompleteConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
