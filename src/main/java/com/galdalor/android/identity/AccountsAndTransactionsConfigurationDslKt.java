/*
 * Builds an AccountsAndTransactionsConfiguration: a fresh builder goes to the caller's function,
 * then build runs.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountsAndTransactionsConfigurationDslKt {
    public static final AccountsAndTransactionsConfiguration buildConfiguration(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountsAndTransactionsConfiguration.Builder builder = new AccountsAndTransactionsConfiguration.Builder();
        // Only the function's changes to builder count; its return value is ignored.
        initializer.invoke(builder);
        return builder.build();
    }
}
