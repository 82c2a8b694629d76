package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import java.util.TimeZone

/**
 * Default rule of the Review step's time zone message: it is shown when the device is not on UTC,
 * the zone the payment dates are kept in, so the user knows the dates may differ from local ones.
 */
object TimeZoneMessageDefaults {

    fun defaultShouldDisplay(): (PaymentData) -> Boolean = {
        TimeZone.getDefault().getOffset(System.currentTimeMillis()) != 0
    }
}
