/*
 * Supplies the background IconResource from a FlowCompleteScreen's OobSuccessScreen configuration,
 * read again each time the function is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowCompleteScreenConfigProvider extends Lambda implements Function0 {
    final FlowCompleteScreen screen;

    @Override
    @NotNull
    public final IconResource invoke() {
        OobSuccessScreen screenConfiguration = FlowCompleteScreen.getScreenConfiguration(this.screen);
        // A null configuration means the property was read before it was set;
        // throwUninitializedPropertyAccessException throws, so the null assignment and the return
        // below are never reached.
        if (screenConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("screenConfiguration");
            screenConfiguration = null;
        }
        return screenConfiguration.getBackground();
    }
    public FlowCompleteScreenConfigProvider(FlowCompleteScreen $receiver) {
        super(0);
        screen = $receiver;
    }

}
