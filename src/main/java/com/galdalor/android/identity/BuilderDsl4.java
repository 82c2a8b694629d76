/*
 * Creates an AccountStatementPreviewArgs by handing a new builder to a caller-supplied block and
 * then building it. Only the block's changes to the builder matter; its return value is ignored.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BuilderDsl4 {
    /**
     * Runs block against a fresh AccountStatementPreviewArgs builder, then builds it.
     */
    public static final AccountStatementPreviewArgs build(Function1 block) {
        // A null block fails here, before any builder is created.
        Intrinsics.checkNotNullParameter(block, "block");
        final AccountStatementPreviewArgs.Builder builder = new AccountStatementPreviewArgs.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
