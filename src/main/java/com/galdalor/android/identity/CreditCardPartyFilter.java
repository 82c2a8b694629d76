/*
 * Two-argument predicate telling whether a payment goes to a credit-card party, ignoring the
 * journey configuration.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditCardPartyFilter extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final CreditCardPartyFilter instance = new CreditCardPartyFilter();

    public CreditCardPartyFilter() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point: casts both arguments and throws ClassCastException if either has
        // the wrong type.
        return invoke((PaymentData) obj, (PaymentJourneyConfiguration) obj2);
    }

    @NotNull
    public final Boolean invoke(@NotNull PaymentData paymentData,
            @NotNull PaymentJourneyConfiguration paymentJourneyConfiguration) {
        PaymentPartyType paymentPartyType;
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        // The configuration is only null-checked; it takes no part in the result.
        Intrinsics.checkNotNullParameter(paymentJourneyConfiguration, "<anonymous parameter 1>");
        PaymentParty toParty = paymentData.getToParty();
        // A missing recipient or party type gives false; a recipient typed
        // PaymentPartyType.CreditCard gives true, any other type false.
        return Boolean.valueOf((toParty == null || (paymentPartyType = toParty.getPaymentPartyType()) == null) ? false
                : paymentPartyType instanceof PaymentPartyType.CreditCard);
    }
}
