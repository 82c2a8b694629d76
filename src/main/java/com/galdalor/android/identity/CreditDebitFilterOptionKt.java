package com.galdalor.android.identity;

public abstract class CreditDebitFilterOptionKt {
    /**
     * The block configures a fresh builder. build runs once, after the block returns.
     */
    public static final CreditDebitFilterOption build(Function1 block) {
        Intrinsics.p(block, "block");
        CreditDebitFilterOption.CreditDebitFilterOptionBuilder baseBuilder = new CreditDebitFilterOption.CreditDebitFilterOptionBuilder();
        block.invoke(baseBuilder);
        return baseBuilder.build();
    }
}
