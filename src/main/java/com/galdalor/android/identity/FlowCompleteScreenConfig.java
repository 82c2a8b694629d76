/*
 * No-argument function that reads the screen's configuration and returns its dismiss action,
 * looking it up again on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowCompleteScreenConfig extends Lambda implements Function0 {

    final FlowCompleteScreen screen;

    public FlowCompleteScreenConfig(FlowCompleteScreen flowCompleteScreen) {
        super(0);
        this.screen = flowCompleteScreen;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        OobSuccessScreen oobSuccessScreen = FlowCompleteScreen.getScreenConfiguration(this.screen);
        // A configuration not yet set makes throwUninitializedPropertyAccessException throw with
        // the name screenConfiguration, so the call fails instead of returning null.
        if (oobSuccessScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfiguration");
        }
        return oobSuccessScreen.getDismissAction();
    }
}
