/*
 * Fills a BlockedScreenConfiguration builder for the biometric lockout screen. The generic invoke
 * casts its argument to the builder and calls configure. configure copies the title icon and
 * positive button text from the captured configuration and takes the title and description from
 * StepUpConfiguration's lockout resources. invoke then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedScreenConfigurer extends Lambda implements Function1 {
    final BlockedScreenConfiguration configSource;

    public BlockedScreenConfigurer(BlockedScreenConfiguration configSource) {
        super(1);
        this.configSource = configSource;
    }

    public final void configure(@NotNull BlockedScreenConfiguration.BlockedScreenConfigurationBuilder builder) {
        // A null builder throws here, before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$BlockedScreenConfiguration");
        builder.setTitleIcon(this.configSource.getTitleIcon());
        builder.setTitleText(StepUpConfiguration.biometricLockedOutTitleResource());
        builder.setDescriptionText(StepUpConfiguration.biometricLockedOutDescriptionResource());
        builder.setPositiveButtonText(this.configSource.getPositiveButtonText());
    }

    @Override
    public Object invoke(Object builder) {
        configure((BlockedScreenConfiguration.BlockedScreenConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }
}
