package com.galdalor.android.retail.journey.payments.filters

import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * Decides which parties may be picked as source or destination, given the counterpart already
 * picked (null when none is).
 */
public interface PaymentPartyListFilter {
    public fun filterFromPaymentParty(fromPaymentParty: PaymentParty, toPaymentParty: PaymentParty?): Boolean

    public fun filterToPaymentParty(fromPaymentParty: PaymentParty?, toPaymentParty: PaymentParty): Boolean
}
