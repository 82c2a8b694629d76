/*
 * Builds a ChangePasscodeCurrentPasscodeScreenConfiguration by making a fresh builder, letting the
 * caller's initializer set it up, then calling build. A null initializer fails the check before
 * any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationFactory2 {
    public static final ChangePasscodeCurrentPasscodeScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ChangePasscodeCurrentPasscodeScreenConfiguration.ConfigurationBuilder2 configurationBuilder2 = new ChangePasscodeCurrentPasscodeScreenConfiguration.ConfigurationBuilder2();
        initializer.invoke(configurationBuilder2);
        return configurationBuilder2.build();
    }
}
