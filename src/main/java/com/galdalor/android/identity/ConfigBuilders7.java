/*
 * Builds travel destination selection UI data by creating a new builder, letting the caller's
 * initializer set its fields, and then calling build. The initializer must not be null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilders7 {
    public static final TravelDestinationSelectionUiData build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelDestinationSelectionUiData.Builder builder = new TravelDestinationSelectionUiData.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
