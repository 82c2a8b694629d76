/*
 * Function1 that forwards each OverviewState it receives to OverviewScreen.renderState for the
 * captured screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.overview.OverviewScreen;
import com.galdalor.android.retail.journey.pockets.overview.OverviewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateObserver extends Lambda
        implements Function1 {

    public final void handleState(OverviewState state) {
        OverviewScreen overviewScreen = this.screen;
        // A null state throws here, reported under the name it, before renderState ever sees it.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        OverviewScreen.renderState(overviewScreen, state);
    }

    @Override
    public Object invoke(Object o) {
        // A non-OverviewState argument throws ClassCastException.
        this.handleState((OverviewState) o);
        return Unit.INSTANCE;
    }

    public StateObserver(OverviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    final OverviewScreen screen;
}
