package com.galdalor.android.identity;

public abstract class BuilderDsl {
    /**
     * Runs init on a fresh builder and then builds. Init must set whatever build requires.
     */
    public static final ComposeMessageScreenArgs build(SingleArgBlock singleArgBlock) {
        Intrinsics.p(singleArgBlock, "init");

        ComposeMessageScreenArgs.Builder builder = new ComposeMessageScreenArgs.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
