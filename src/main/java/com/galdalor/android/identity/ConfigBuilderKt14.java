/*
 * Produces ClosePocketRequestParams by handing a new builder to the initializer and then building
 * it; a null initializer is rejected before any builder is made.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt14 {

    public static final ClosePocketRequestParams build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ClosePocketRequestParams.ClosePocketRequestParamsBuilder builder = new ClosePocketRequestParams.ClosePocketRequestParamsBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
