/*
 * Throwable holding a nullable message and a nullable limit value.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
data class A2aMaxOutgoingTransferLimitError(
    override val message: String?,
    val limit: String?,
) : Throwable(message)
