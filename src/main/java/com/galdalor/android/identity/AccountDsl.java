/*
 * Builds a ProductCombinationQuickActionParams by passing a fresh Builder to the caller's block,
 * which sets the fields, and then calling build() on that same builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDsl {
    public static final ProductCombinationQuickActionParams buildGeneralAccount(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        ProductCombinationQuickActionParams.Builder builder = new ProductCombinationQuickActionParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
