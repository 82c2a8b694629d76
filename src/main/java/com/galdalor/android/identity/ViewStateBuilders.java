package com.galdalor.android.identity;

public abstract class ViewStateBuilders {
    /**
     * Applies the block to a fresh builder and returns what it builds; a null block throws.
     */
    public static final ExtraLoanInfoTermStatusFormatterParams buildState(SingleArgBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ExtraLoanInfoTermStatusFormatterParams.Builder builder = new ExtraLoanInfoTermStatusFormatterParams.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
