/*
 * Kotlin one-argument function that fills a blocked-screen configuration builder: invoke casts its
 * argument to the builder, runs configure on it and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedScreenConfigurator extends Lambda implements Function1 {
    final BlockedScreenConfiguration configuration;

    public BlockedScreenConfigurator(BlockedScreenConfiguration configuration) {
        super(1);
        this.configuration = configuration;
    }

    public final void configure(@NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder $this$BlockedScreenConfiguration) {
        Intrinsics.checkNotNullParameter($this$BlockedScreenConfiguration, "$this$BlockedScreenConfiguration");
        // Icon and positive button text are copied from the captured configuration. Title and
        // description below always come from StepUpConfiguration's account-blocked resources,
        // whatever the captured configuration holds.
        $this$BlockedScreenConfiguration.setTitleIcon(this.configuration.getTitleIcon());
        $this$BlockedScreenConfiguration.setTitleText(StepUpConfiguration.accountBlockedTitleResource());
        $this$BlockedScreenConfiguration.setDescriptionText(StepUpConfiguration.accountBlockedDescriptionResource());
        $this$BlockedScreenConfiguration.setPositiveButtonText(this.configuration.getPositiveButtonText());
    }

    @Override
    public Object invoke(Object builder) {
        // An argument that is not a builder throws ClassCastException here. A null argument passes
        // the cast and is then rejected by configure's parameter check.
        this.configure((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder)builder);
        return Unit.INSTANCE;
    }
}
