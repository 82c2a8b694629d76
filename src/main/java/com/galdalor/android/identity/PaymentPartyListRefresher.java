/*
 * A no-argument callback that asks the captured PaymentPartyListView to subscribe to its data.
 * Each invoke calls subscribeToData again and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import com.galdalor.android.retail.journey.payments.parties.view.PaymentPartyListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentPartyListRefresher
extends Lambda
implements Function0 {
    final PaymentPartyListView view;

    public PaymentPartyListRefresher(PaymentPartyListView paymentPartyListView) {
        super(0);
        this.view = paymentPartyListView;
    }

    public final void subscribe() {
        this.view.subscribeToData();
    }

    @Override
    public Object invoke() {
        this.subscribe();
        return Unit.INSTANCE;
    }
}
