package com.galdalor.android.identity;

public abstract class BuilderHelper {
    /**
     * Runs block on a new builder, ignores its result, then builds.
     */
    public static final AccountDetailsRow build(x88 block) {
        qa9.p(block, "block");
        AccountDetailsRow.Builder builder = new AccountDetailsRow.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
