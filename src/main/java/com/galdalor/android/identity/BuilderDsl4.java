package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDsl4 {
    /**
     * Runs block against a fresh StatementPreviewArgs builder, then builds it.
     */
    public static final StatementPreviewArgs build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final StatementPreviewArgs.Builder builder = new StatementPreviewArgs.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
