/*
 * Creates a fresh builder for the travel destination selection screen configuration, lets the
 * caller's function mutate it, and returns the built configuration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TravelDestinationConfigBuilders {
    public static final TravelDestinationSelectionScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TravelDestinationSelectionScreenConfiguration.TravelDestinationSelectionScreenConfigurationBuilder travelDestinationSelectionScreenConfigurationBuilder = new TravelDestinationSelectionScreenConfiguration.TravelDestinationSelectionScreenConfigurationBuilder();
        // The initializer's return value is ignored and only its effects on the builder count, so
        // an initializer that does nothing yields the builder's defaults.
        initializer.invoke(travelDestinationSelectionScreenConfigurationBuilder);
        return travelDestinationSelectionScreenConfigurationBuilder.build();
    }
}
