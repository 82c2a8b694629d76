package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountsScreenConfigurationDsl {
    /**
     * Runs block on a fresh AccountsScreenConfiguration builder and returns what build gives.
     */
    public static final AccountsScreenConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        AccountsScreenConfiguration.Builder builder = new AccountsScreenConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
