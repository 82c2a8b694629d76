package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SchemaKt {
    /**
     * Builds a {@link ChildLoanRowItem} by applying the initializer to a new builder.
     */
    public static final ChildLoanRowItem buildSchema(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        // The initializer runs on a fresh builder, and build is called only after it returns.
        ChildLoanRowItem.Builder builder = new ChildLoanRowItem.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
