/*
 * Builds an AccountDetailsExtraLoanInfoDocument by handing a fresh Builder to the caller's
 * initializer function and then building the configured result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDetailsExtraLoanInfoDocumentFactory {
    public static final AccountDetailsExtraLoanInfoDocument create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsExtraLoanInfoDocument.Builder builder = new AccountDetailsExtraLoanInfoDocument.Builder();
        // The initializer's return value is ignored; only the changes it makes to the builder
        // matter.
        initializer.invoke(builder);
        return builder.build();
    }
}
