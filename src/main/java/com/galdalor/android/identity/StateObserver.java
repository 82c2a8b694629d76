package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.overview.OverviewScreen;
import com.galdalor.android.retail.journey.pockets.overview.OverviewState;

public final class StateObserver extends LambdaBase
        implements Function1 {

    /**
     * Forwards each emitted state to the screen's renderer. invoke expects an OverviewState.
     */
    public final void handleState(OverviewState state) {
        OverviewScreen overviewScreen = this.screen;
        Intrinsics.o(state, "it");
        OverviewScreen.renderState(overviewScreen, state);
    }

    @Override
    public Object invoke(Object o) {
        this.handleState((OverviewState) o);
        return KotlinUnit.INSTANCE;
    }

    public StateObserver(OverviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    final OverviewScreen screen;
}
