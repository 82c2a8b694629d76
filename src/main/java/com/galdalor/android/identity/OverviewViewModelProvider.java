/*
 * A zero-argument function that reads the current state from the captured overview screen's view
 * model each time it is invoked. Callers therefore see the latest state rather than one fixed at
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.overview.OverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverviewViewModelProvider extends Lambda implements Function0 {
    final OverviewScreen $screen;

    public OverviewViewModelProvider(OverviewScreen overviewScreen) {
        super(0);
        this.$screen = overviewScreen;
    }

    @Override
    @NotNull
    public final OverviewState invoke() {
        return OverviewScreen.getViewModelFromScreen(this.$screen).getState();
    }
}
