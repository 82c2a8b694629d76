/*
 * Throwable holding an optional message and an optional per-month limit string.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
class P2pMaxPaymentAmountPerMonthLimitError(
    override val message: String?,
    val limit: String?
) : Throwable(message)
