package com.galdalor.android.retail.journey.app.universal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class ConfigurationKt {
    /**
     * Runs the initializer on a fresh builder and builds once, so each call yields an independent
     * configuration.
     */
    public static final UniversalJourneyConfigurations build(Function1 block0) {
        Intrinsics.checkNotNullParameter(block0, "initializer");
        UniversalJourneyConfigurations.Builder builder = new UniversalJourneyConfigurations.Builder();
        block0.invoke(builder);
        return builder.build();
    }
}
