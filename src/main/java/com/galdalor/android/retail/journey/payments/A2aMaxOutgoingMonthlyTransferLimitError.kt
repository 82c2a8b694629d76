/*
 * Data-class Throwable that stores its limit as a nullable string.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
data class A2aMaxOutgoingMonthlyTransferLimitError(
    override val message: String?,
    val limit: String?,
) : Throwable(message)
