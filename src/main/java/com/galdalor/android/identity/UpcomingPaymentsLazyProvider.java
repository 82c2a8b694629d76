package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.view.list.UpcomingPaymentsScreen;

import org.jetbrains.annotations.NotNull;

public final class UpcomingPaymentsLazyProvider extends Lambda implements Function0 {
    final UpcomingPaymentsScreen screen;

    public UpcomingPaymentsLazyProvider(UpcomingPaymentsScreen upcomingPaymentsScreen) {
        super(0);
        this.screen = upcomingPaymentsScreen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // Builds a fresh holder on each call, wrapping a provider bound to this screen.
        return NavControllerHandles.holderOf(new NavControllerProvider13(this.screen));
    }
}
