package com.galdalor.android.identity;

public abstract class ReplaceCardSuccessExitParamsBuilders {
    /**
     * Each call gets its own Builder, so init blocks never share state.
     */
    public static final ReplaceCardSuccessExitParams build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "init");
        ReplaceCardSuccessExitParams.Builder replaceCardSuccessExitParamsBuilder = new ReplaceCardSuccessExitParams.Builder();
        singleArgBlock.invoke(replaceCardSuccessExitParamsBuilder);
        return replaceCardSuccessExitParamsBuilder.build();
    }
}
