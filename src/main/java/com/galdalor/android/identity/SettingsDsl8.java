/*
 * Builds a SplashScreenConfiguration by passing a new builder to the initializer and returning the
 * built result; a null initializer throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl8 {
  public static final SplashScreenConfiguration build(Function1 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    SplashScreenConfiguration.SplashScreenConfigurationBuilder builder = new SplashScreenConfiguration.SplashScreenConfigurationBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
