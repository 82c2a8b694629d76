/*
 * Produce a PaymentActivityScreenTabConfiguration by running a caller-supplied initializer against
 * a builder and then building it. The builder is either a fresh one or the one taken from an
 * existing configuration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders10 {
  public static final PaymentActivityScreenTabConfiguration buildConfig(Function1 initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    PaymentActivityScreenTabConfiguration.PaymentActivityScreenTabConfigurationBuilder builder = new PaymentActivityScreenTabConfiguration.PaymentActivityScreenTabConfigurationBuilder();
    initializer.invoke(builder);
    return builder.build();
  }

  public static final PaymentActivityScreenTabConfiguration updateConfig(
      PaymentActivityScreenTabConfiguration receiver, Function1 initializer) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    // Starts from the builder returned by receiver.requireBuilder() instead of a new one, and the
    // initializer edits that builder before build().
    PaymentActivityScreenTabConfiguration.PaymentActivityScreenTabConfigurationBuilder builder = receiver.requireBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
