package com.galdalor.android.identity;

public abstract class ConfigBuilders10 {
  public static final PaymentActivityScreenTabConfiguration buildConfig(x88 initializer) {
    qa9.p(initializer, "initializer");
    PaymentActivityScreenTabConfiguration.Builder builder = new PaymentActivityScreenTabConfiguration.Builder();
    initializer.invoke(builder);
    return builder.build();
  }

  public static final PaymentActivityScreenTabConfiguration updateConfig(
      PaymentActivityScreenTabConfiguration receiver, x88 initializer) {
    qa9.p(receiver, "<this>");
    qa9.p(initializer, "initializer");
    // Differs from buildConfig only by starting from receiver.requireBuilder() instead of a new
    // Builder. The initializer runs on that builder before build.
    PaymentActivityScreenTabConfiguration.Builder builder = receiver.requireBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
