package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.MinimumPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.OutstandingPaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PastDuePaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentDuePaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOption
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration
import com.galdalor.android.retail.journey.payments.configuration.PayoffAmountPaymentOption
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.android.retail.journey.payments.model.MinimumAmountOption
import com.galdalor.android.retail.journey.payments.model.OutstandingAmountOption
import com.galdalor.android.retail.journey.payments.model.PastDueAmountOption
import com.galdalor.android.retail.journey.payments.model.PaymentDueAmountOption
import com.galdalor.android.retail.journey.payments.model.PayoffAmountOption
import com.galdalor.deferredresources.DeferredText

/**
 * Gives the text of the selected amount option shown on the amount review, or null for none.
 */
typealias AmountOptionTextProvider = (PaymentData, PaymentOptionConfiguration) -> DeferredText?

/**
 * The title of the first configured payment option of the same kind as the selected amount
 * option; null when no amount option is selected or no option of that kind is configured.
 */
fun defaultAmountOptionText(): AmountOptionTextProvider = { paymentData, configuration ->
    val options = configuration.paymentOptions + listOfNotNull(configuration.preselectedPaymentOption)
    val option: PaymentOption? = when (paymentData.amountOption) {
        null -> null
        is MinimumAmountOption -> options.firstOrNull { it is MinimumPaymentOption }
        is OutstandingAmountOption -> options.firstOrNull { it is OutstandingPaymentOption }
        is PastDueAmountOption -> options.firstOrNull { it is PastDuePaymentOption }
        is PaymentDueAmountOption -> options.firstOrNull { it is PaymentDuePaymentOption }
        is PayoffAmountOption -> options.firstOrNull { it is PayoffAmountPaymentOption }
        else -> options.firstOrNull { it.id == paymentData.amountOption?.id }
    }
    option?.title
}
