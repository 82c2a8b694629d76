package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an account: applies the block to a fresh Account3.AccountBuilder, then builds it.
 */
public abstract class AccountFactory {
    public static final Account3 create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Account3.AccountBuilder builder = new Account3.AccountBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
