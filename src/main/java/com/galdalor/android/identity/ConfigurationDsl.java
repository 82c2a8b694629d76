/*
 * Static builder helpers: each creates a fresh builder, lets the caller's function configure it,
 * and returns the built result. The function's own return value is ignored, and a null function
 * fails the not-null check before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationDsl {
    public static final AccountModel AccountModel(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountModel.AccountModelBuilder builder = new AccountModel.AccountModelBuilder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final Configuration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        Configuration.Builder builder = new Configuration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
