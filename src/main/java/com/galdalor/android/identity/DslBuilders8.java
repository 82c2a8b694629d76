/*
 * Builds request params by running the block on a new Builder and then calling build. The block's
 * return value is ignored; only its calls on the builder count.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders8 {
    public static final GetUnmaskedAttributeRequestParams build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        GetUnmaskedAttributeRequestParams.Builder builder = new GetUnmaskedAttributeRequestParams.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
