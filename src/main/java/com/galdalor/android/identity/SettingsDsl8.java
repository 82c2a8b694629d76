package com.galdalor.android.identity;

public abstract class SettingsDsl8 {
  /**
   * Applies the initializer to a new builder and then builds the configuration.
   */
  public static final SplashScreenConfiguration build(SingleArgBlock initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    SplashScreenConfigurationBuilder builder = new SplashScreenConfigurationBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
