/*
 * Builds an AccountStatementsCategoryIconMappingConfiguration by passing a new Builder to the
 * given initializer and then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder10 {
    public static final AccountStatementsCategoryIconMappingConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountStatementsCategoryIconMappingConfiguration.Builder builder = new AccountStatementsCategoryIconMappingConfiguration.Builder();
        // The initializer's return value is ignored, so it has to configure the builder it
        // receives rather than return a new one.
        initializer.invoke(builder);
        return builder.build();
    }
}
