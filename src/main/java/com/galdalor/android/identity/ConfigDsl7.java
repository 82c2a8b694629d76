/*
 * Builder entry point: it creates an EnterCvvChangePinUiData.Builder, lets the given function
 * configure it, and returns the built object.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl7 {

  public static final EnterCvvChangePinUiData build(Function1 initializer) {

    Intrinsics.checkNotNullParameter(initializer, "initializer");

    EnterCvvChangePinUiData.Builder cfg = new EnterCvvChangePinUiData.Builder();

    initializer.invoke(cfg);

    return cfg.build();

  }

}
