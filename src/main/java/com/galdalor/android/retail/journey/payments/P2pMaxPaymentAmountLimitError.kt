/*
 * Throwable holding an optional message and an optional maximum limit string.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
class P2pMaxPaymentAmountLimitError(
    override val message: String?,
    val limit: String?
) : Throwable(message)
