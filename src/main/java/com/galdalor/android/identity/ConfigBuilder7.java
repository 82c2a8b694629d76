/*
 * Creates an AccountState by letting block configure a fresh AccountState.Builder and then
 * building it; a null block is rejected first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilder7 {

    public static final AccountState build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountState.Builder builder = new AccountState.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
