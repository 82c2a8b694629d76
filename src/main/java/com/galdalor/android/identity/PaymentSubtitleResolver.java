/*
 * Finds the subtitle for a payment's chosen option. When the payment has both a recipient party
 * and an amount option, it looks up the matching option in the configuration and returns that
 * option's subtitle; otherwise it returns null. The shared INSTANCE acts as a two-argument
 * function whose invoke casts both arguments and delegates.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.AmountOption;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSubtitleResolver extends Lambda implements Function2 {
    public static final PaymentSubtitleResolver INSTANCE = new PaymentSubtitleResolver();

    public PaymentSubtitleResolver() {
        super(2);
    }

    @Nullable
    public final DeferredText resolveSubtitle(@NotNull PaymentData paymentData, @NotNull PaymentOptionConfiguration paymentOptionConfiguration) {
        Intrinsics.checkNotNullParameter(paymentData, "paymentData");
        Intrinsics.checkNotNullParameter(paymentOptionConfiguration, "paymentOptionConfiguration");
        PaymentParty toParty = paymentData.getToParty();
        // Without a recipient the amount option is never read, and the result is null.
        if (toParty != null) {
            AmountOption amountOption = paymentData.getAmountOption();
            // For example, a payment with a recipient but no amount option returns null here,
            // before the configuration is consulted.
            if (amountOption == null) {
                return null;
            }
            // The lookup may find no option for this amount and party, which also ends in null.
            PaymentOption findPaymentOptionFor = PaymentPartyUtilsKt.findPaymentOptionFor(amountOption, toParty, paymentOptionConfiguration);
            if (findPaymentOptionFor != null) {
                return findPaymentOptionFor.getSubtitle();
            }
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return resolveSubtitle((PaymentData) obj, (PaymentOptionConfiguration) obj2);
    }
}
