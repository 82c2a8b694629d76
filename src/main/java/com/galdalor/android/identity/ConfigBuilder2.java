/*
 * Creates a ManageAccountsConfiguration by handing a fresh Builder to the block and returning
 * builder.build(). A null block throws before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder2 {
    public static final ManageAccountsConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ManageAccountsConfiguration.Builder builder = new ManageAccountsConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
