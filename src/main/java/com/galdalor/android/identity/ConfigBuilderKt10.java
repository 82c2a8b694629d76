/*
 * Creates an ActivateCardCvvScreenConfiguration builder, lets the initializer set its fields, and
 * returns what build produces from that state.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt10 {
    public static final ActivateCardCvvScreenConfiguration buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ActivateCardCvvScreenConfiguration.Builder builder = new ActivateCardCvvScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
