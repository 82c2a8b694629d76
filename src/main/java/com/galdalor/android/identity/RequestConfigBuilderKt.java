/*
 * Creates an ExternalActionConfiguration by handing a fresh builder to the given block to fill in,
 * then building it; a null block fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestConfigBuilderKt {
    public static final ExternalActionConfiguration buildRequestConfig(
            Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ExternalActionConfiguration.Builder builder = new ExternalActionConfiguration.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
