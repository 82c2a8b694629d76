/*
 * Builds a UniversalJourneyConfigurations. It makes a fresh Builder, lets the caller's initializer
 * set fields on it, then calls build. Because the builder is local, each call starts from a new
 * builder.
 */
package com.galdalor.android.retail.journey.app.universal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class ConfigurationKt {
    public static final UniversalJourneyConfigurations build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UniversalJourneyConfigurations.Builder builder = new UniversalJourneyConfigurations.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
