package com.galdalor.android.design.country.formatter

/**
 * Formats a subscriber number for display in the given country (ISO 3166 two-letter code). Null
 * means the number cannot be formatted and is shown as typed.
 */
public interface PhoneFormatter {
    public fun format(countryCode: String, subscriberNumber: String): String?
}
