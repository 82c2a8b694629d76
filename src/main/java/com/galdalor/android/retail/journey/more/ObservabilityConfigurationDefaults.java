/*
 * Shared one-argument block for ObservabilityConfiguration3.Builder that applies no settings and
 * leaves the builder as it receives it. MoreConfigurationBuilder passes its INSTANCE to
 * InitializerKt.build to get its default observability configuration.
 */
package com.galdalor.android.retail.journey.more;

import com.galdalor.android.identity.ObservabilityConfiguration3;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObservabilityConfigurationDefaults extends Lambda implements Function1 {
    public static final ObservabilityConfigurationDefaults INSTANCE = new ObservabilityConfigurationDefaults();

    public ObservabilityConfigurationDefaults() {
        super(1);
    }

    public final void configure(@NotNull ObservabilityConfiguration3.Builder builder) {
        // Only a null check; no settings are applied.
        Intrinsics.checkNotNullParameter(builder, "$this$ObservabilityConfiguration");
    }

    @Override
    public Object invoke(Object builder) {
        configure((ObservabilityConfiguration3.Builder) builder);
        return Unit.INSTANCE;
    }
}
