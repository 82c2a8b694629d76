package com.galdalor.android.identity;

public abstract class FinancialInstitutionProductRowItemDsl {
    /**
     * Each call runs the block on a new builder and returns what it builds.
     */
    public static final FinancialInstitutionProductRowItem build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        FinancialInstitutionProductRowItem.Builder builder = new FinancialInstitutionProductRowItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
