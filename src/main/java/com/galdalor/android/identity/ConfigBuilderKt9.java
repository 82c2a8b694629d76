/*
 * A builder helper: it creates a fresh ProductSummaryConfig.Builder, lets the block configure it
 * and returns the built config; a null block throws first.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt9 {
    public static final ProductSummaryConfig buildConfig(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        ProductSummaryConfig.Builder builder = new ProductSummaryConfig.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
