/*
 * Builds a ProductKind: a null initializer is rejected, the block fills an empty builder, and
 * build() is returned.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReportDslKt {
    public static final ProductKind buildReport(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ProductKind.Builder builder = new ProductKind.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
