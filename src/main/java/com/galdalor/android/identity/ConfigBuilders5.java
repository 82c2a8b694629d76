package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders5 {
    /**
     * Each call fills a fresh builder; the initializer's settings apply before build.
     */
    public static final EditAccountsScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        EditAccountsScreenConfiguration.Builder editAccountsConfigurationBuilder = new EditAccountsScreenConfiguration.Builder();
        initializer.invoke(editAccountsConfigurationBuilder);
        return editAccountsConfigurationBuilder.build();
    }
}
