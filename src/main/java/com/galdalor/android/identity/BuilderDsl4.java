package com.galdalor.android.identity;

public abstract class BuilderDsl4 {
    /**
     * Runs block against a fresh StatementPreviewArgs builder, then builds it.
     */
    public static final StatementPreviewArgs build(SingleArgBlock block) {
        Intrinsics.checkParameterNotNull(block, "block");
        final StatementPreviewArgs.Builder builder = new StatementPreviewArgs.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
