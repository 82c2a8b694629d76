package com.galdalor.android.identity;

public abstract class ConfigDsl26 {
  /**
   * The initializer mutates a fresh builder, and build runs only after it returns.
   */
  public static final OutOfBandAuthenticationConfiguration build(SingleArgBlock initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    OutOfBandAuthenticationConfiguration.Builder builder = new OutOfBandAuthenticationConfiguration.Builder();
    initializer.invoke(builder);
    return builder.build();
  }
}
