/*
 * Builds a ConfigSpec: a fresh ConfigSpec.Builder is passed to the init function to fill in, and
 * the builder is then built and returned.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt4 {
  public static final ConfigSpec build(Function1 init) {
    Intrinsics.checkNotNullParameter(init, "init");
    ConfigSpec.Builder builder = new ConfigSpec.Builder();
    init.invoke(builder);
    ConfigSpec config = builder.build();
    return config;
  }
}
