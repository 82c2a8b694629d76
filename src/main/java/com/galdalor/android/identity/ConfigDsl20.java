/*
 * Creates a CommonErrorsConfiguration by handing a fresh Builder to the initializer to configure,
 * then building it; whatever the initializer returns is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl20 {
    public static final CommonErrorsConfiguration buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CommonErrorsConfiguration.Builder builder = new CommonErrorsConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
