/*
 * Builds a ProductSummary2 by giving a new builder to the caller's block to configure and then
 * calling build, producing one instance per call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuildersKt {
    public static final ProductSummary2 buildRequest(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ProductSummary2.Builder builder = new ProductSummary2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
