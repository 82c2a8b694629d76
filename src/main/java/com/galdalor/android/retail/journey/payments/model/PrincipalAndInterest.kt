package com.galdalor.android.retail.journey.payments.model

import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * Regular payment that covers both principal and interest.
 *
 * Represents a [PurposeOfPayment].
 */
@DataApi
@Parcelize
data class PrincipalAndInterest(
    override val freeText: String = "Principal and Interest",
) : PurposeOfPayment
