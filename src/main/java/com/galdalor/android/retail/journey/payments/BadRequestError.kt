/*
 * Throwable that carries only a nullable message, which is handed to the Throwable constructor.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
internal data class BadRequestError(
    override val message: String?
) : Throwable(message)
