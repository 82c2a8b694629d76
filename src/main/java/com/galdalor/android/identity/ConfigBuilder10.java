package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder10 {
    /**
     * The initializer changes a fresh builder before build() runs, and its return value is
     * ignored.
     */
    public static final AccountStatementsCategoryIconMappingConfiguration build(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "initializer");
        AccountStatementsCategoryIconMappingConfiguration.Builder builder = new AccountStatementsCategoryIconMappingConfiguration.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
