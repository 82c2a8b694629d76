/*
 * Builds CardImagesRequestParams by running the given initializer on a fresh builder and then
 * building it. A null initializer throws before any builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuildersKt3 {
    public static final CardImagesRequestParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CardImagesRequestParams.Builder builder = new CardImagesRequestParams.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
