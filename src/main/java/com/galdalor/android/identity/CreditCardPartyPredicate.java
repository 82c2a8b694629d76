/*
 * A shared, stateless two-argument predicate over payment data and the payment journey
 * configuration. It answers true only when the payment's destination party is a credit card and
 * that party has another payment option under the configuration's payment option settings. Every
 * other case, including a missing destination party, gives false.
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

public final class CreditCardPartyPredicate extends Lambda implements Function2 {
    /**
     * The single instance built in the static block; the class holds no state, so one object
     * serves all callers.
     */
    public static final CreditCardPartyPredicate INSTANCE;

    @Override
    public Object invoke(final Object o, final Object o1) {
        // The generic entry point casts both arguments, so passing other types throws
        // ClassCastException before any check runs.
        return invoke((PaymentData) o, (PaymentJourneyConfiguration) o1);
    }

    @NotNull
    public final Boolean invoke(@NotNull final PaymentData paymentData, @NotNull final PaymentJourneyConfiguration paymentJourneyConfiguration) {
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        Intrinsics.checkNotNullParameter(paymentJourneyConfiguration, "configuration");
        final PaymentParty toParty = paymentData.getToParty();
        // A null destination party leaves the type null, and instanceof on null is false, so the
        // else branch returns false.
        final PaymentPartyType paymentPartyType = (toParty == null) ? null : toParty.getPaymentPartyType();
        Boolean b;
        if (paymentPartyType instanceof PaymentPartyType.CreditCard) {
            final PaymentParty creditCardParty = paymentData.getToParty();
            // The party is read again and checked for null before hasOtherPaymentOption is called
            // on it.
            b = creditCardParty != null && PaymentPartyUtilsKt.hasOtherPaymentOption(creditCardParty, paymentJourneyConfiguration.getPaymentOptionConfiguration());
        }
        else {
            b = false;
        }
        return b;
    }

    static {
        INSTANCE = new CreditCardPartyPredicate();
    }

    public CreditCardPartyPredicate() {
        // 2 is the arity reported to the Kotlin Lambda base, matching the two parameters of
        // invoke.
        super(2);
    }
}
