package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt4 {
    /**
     * Each call starts from a new builder, so no settings carry over from earlier configurations.
     */
    public static final ContactFormScreenObservabilityConfiguration ContactFormScreenObservabilityConfiguration(
            Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder builder =
                new ContactFormScreenObservabilityConfiguration.ObservabilityConfigurationBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
