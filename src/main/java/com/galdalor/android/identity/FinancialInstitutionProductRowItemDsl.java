/*
 * Builds a row item by running the caller's block on a new builder and then calling build; the
 * block configures the builder in place and its return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class FinancialInstitutionProductRowItemDsl {
    public static final FinancialInstitutionProductRowItem build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        FinancialInstitutionProductRowItem.Builder builder = new FinancialInstitutionProductRowItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
