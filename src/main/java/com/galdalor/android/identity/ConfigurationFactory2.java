package com.galdalor.android.identity;

public abstract class ConfigurationFactory2 {
    /**
     * The initializer configures a fresh builder. build runs only after the initializer returns,
     * so all of its settings apply.
     */
    public static final ChangePasscodeCurrentPasscodeScreenConfiguration create(Function1 initializer) {
        Intrinsics.p(initializer, "initializer");
        ChangePasscodeCurrentPasscodeScreenConfiguration.ConfigurationBuilder2 configurationBuilder2 = new ChangePasscodeCurrentPasscodeScreenConfiguration.ConfigurationBuilder2();
        initializer.invoke(configurationBuilder2);
        return configurationBuilder2.build();
    }
}
