/*
 * Deferred action that loads payment details for one payment order and binds them to the upcoming
 * payments detail screen. When invoked, it asks the screen's view model for the details as
 * observable data and attaches the screen's details observer, tied to the view lifecycle.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.view.details.UpcomingPaymentsDetailScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentsDetailObserver extends Lambda implements Function0 {
    final UpcomingPaymentsDetailScreen screen;

    final PaymentOrderViewData flow;


    public PaymentsDetailObserver(UpcomingPaymentsDetailScreen screen, PaymentOrderViewData flow) {
        super(0);
        this.screen = screen;
        this.flow = flow;
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        UpcomingPaymentsDetailViewModel viewModel = UpcomingPaymentsDetailScreen.viewModelOf(screen);
        PaymentOrderViewData flow = this.flow;
        UpcomingPaymentsDetailScreen screen = this.screen;
        // Observing with the view lifecycle owner stops delivery once that view lifecycle ends.
        viewModel.getPaymentDetails(flow).observe(screen.getViewLifecycleOwner(), UpcomingPaymentsDetailScreen.detailsObserverOf(screen));
    }
}
