/*
 * Sets the journey configuration on a quick-action provider params builder, reading it from the
 * captured Query each time the block runs. As a one-argument Kotlin function, invoke casts its
 * argument to that builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurer3 extends Lambda implements Function1 {

    final Query configProvider;

    public QuickActionButtonConfigurer3(Query configProvider) {
        super(1);
        this.configProvider = configProvider;
    }

    public final void configure(@NotNull QuickActionButtonConfigurationProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonConfigurationProviderParams");
        // Replaces any journey configuration already set on the builder.
        builder.setJourneyConfiguration(configProvider.getConfiguration());
    }

    @Override
    public Object invoke(Object object) {
        configure((QuickActionButtonConfigurationProviderParams.Builder) object);
        return Unit.INSTANCE;
    }
}
