/*
 * Formats a subscriber number for a country by passing both to the platform's
 * PhoneNumberUtils.formatNumber.
 */
package com.galdalor.android.design.country.formatter

import android.telephony.PhoneNumberUtils

internal object AndroidPhoneFormatter : PhoneFormatter {
    override fun format(countryCode: String, subscriberNumber: String): String? {
        return PhoneNumberUtils.formatNumber(subscriberNumber, countryCode)
    }
}
