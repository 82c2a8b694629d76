package com.galdalor.android.identity;

public abstract class DslBuilder {
    /**
     * Runs the block on a fresh Builder, then builds from it.
     */
    public static final AccountsJourneyArgs build(x88 singleArgBlock) {
        qa9.p(singleArgBlock, "block");
        AccountsJourneyArgs.Builder builder = new AccountsJourneyArgs.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
