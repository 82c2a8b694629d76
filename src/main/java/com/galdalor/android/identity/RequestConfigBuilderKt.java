package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestConfigBuilderKt {
    public static final RequestConfig buildRequestConfig(
            Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        RequestConfig.RequestConfigBuilder builder = new RequestConfig.RequestConfigBuilder();
        // block configures the builder in place. Its return value is ignored.
        block.invoke(builder);
        return builder.build();
    }
}
