package com.galdalor.android.identity;

public abstract class ConfigurationBuilderKt {
  /**
   * Runs initializer on a fresh builder, then builds it. A null initializer fails before any
   * building.
   */
  public static final UiConfiguration buildConfiguration(Function1<? super UiConfiguration.Builder, Unit> initializer) {
    Intrinsics.p(initializer, "initializer");
    UiConfiguration.Builder builder = new UiConfiguration.Builder();
    initializer.invoke(builder);
    return builder.build();
  }
}
