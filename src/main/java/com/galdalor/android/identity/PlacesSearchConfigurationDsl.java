package com.galdalor.android.identity;

public abstract class PlacesSearchConfigurationDsl {
   /**
    * Runs the initializer on a fresh builder and returns what it builds. A null initializer
    * throws.
    */
   public static final PlacesSearchConfiguration build(SingleArgBlock initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      PlacesSearchConfiguration.Builder builder = new PlacesSearchConfiguration.Builder();
      initializer.invoke(builder);
      return builder.build();
   }
}
