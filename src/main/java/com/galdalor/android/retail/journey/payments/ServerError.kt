/*
 * A Throwable holding an optional message, usable as a failure cause.
 */
package com.galdalor.android.retail.journey.payments

import dev.drewhamilton.extracare.DataApi

@DataApi
class ServerError(override val message: String?) : Throwable(message)
