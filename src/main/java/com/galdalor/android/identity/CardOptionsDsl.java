package com.galdalor.android.identity;

public abstract class CardOptionsDsl {
    /**
     * Runs the block on a fresh builder, then builds; the block alone shapes the options.
     */
    public static final CardOptionsV2 build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "block");
        CardOptionsV2.Builder builder = new CardOptionsV2.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
