/*
 * Pairs a source party type with a destination party type as a single filter entry.
 */
package com.galdalor.android.retail.journey.payments.filters

import com.galdalor.android.retail.journey.payments.model.PaymentPartyType
import dev.drewhamilton.extracare.DataApi

@DataApi
data class PaymentPartyTypeCombination(

    val from: PaymentPartyType,

    val to: PaymentPartyType
)
