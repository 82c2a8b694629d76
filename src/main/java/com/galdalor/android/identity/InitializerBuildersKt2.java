/*
 * Builds a ReplaceCardSuccessScreenConfiguration by handing a new builder to the initializer,
 * which sets its values, then calling build().
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerBuildersKt2 {

    public static final ReplaceCardSuccessScreenConfiguration create(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ReplaceCardSuccessScreenConfiguration.Builder builder = new ReplaceCardSuccessScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
