/*
 * Produces the upcoming payments detail configuration on demand from the stored screen, not at
 * construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpcomingPaymentsDetailViewModelProvider extends Lambda implements Function0 {
    final UpcomingPaymentsDetailScreen screen;

    public UpcomingPaymentsDetailViewModelProvider(final UpcomingPaymentsDetailScreen upcomingPaymentsDetailScreen) {
        super(0);
        this.screen = upcomingPaymentsDetailScreen;
    }

    @Override
    @NotNull
    public final UpcomingPaymentsDetailConfiguration invoke() {
        // Reads the object returned by the screen's static getPaymentActionsOf accessor and
        // returns its configuration, which is declared not null.
        return UpcomingPaymentsDetailScreen.getPaymentActionsOf(this.screen).getConfiguration();
    }
}
