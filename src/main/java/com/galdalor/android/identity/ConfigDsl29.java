package com.galdalor.android.identity;

public abstract class ConfigDsl29 {
    /**
     * Runs the initializer on a new builder and then builds. The initializer's own return value is
     * ignored.
     */
    public static final CreatePocketGoalScreenExitParams build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "initializer");
        CreatePocketGoalScreenExitParams.Builder builder = new CreatePocketGoalScreenExitParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
