package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import org.jetbrains.annotations.NotNull;

public final class UpcomingPaymentsDetailStateFactory extends Lambda implements Function0 {

    final UpcomingPaymentsDetailScreen screen;

    public UpcomingPaymentsDetailStateFactory(UpcomingPaymentsDetailScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Each call wraps the screen in a new holder and returns it as parameters. Nothing is
        // cached between calls.
        return NavControllerHandles.parametersOf(new UpcomingPaymentsDetailScreenHolder(this.screen));
    }
}
