/*
 * Checks the card number, expiry and birth date strings and reports every problem found rather
 * than stopping at the first one. validate flags all three fields whose length is wrong, then
 * parses the expiry and the birth date with strict date formats, adding each error to one list.
 * Each date helper builds its own formatter per call, so the class keeps no state beyond the three
 * inputs.
 */
package com.zaldedor.mobile.card_registration.ui.card_info.validation

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CardInfoValidator(
    private val cardNumber: String,
    private val cardExpiration: String,
    private val dateOfBirth: String,
) {
    internal companion object {
        const val CARD_NUMBER_LENGTH = 6
        const val EXPIRY_DATE_LENGTH = 5
        const val BIRTH_DATE_LENGTH = 10

        const val CARD_EXPIRY_DATE_FORMAT = "MM/yy"
        const val BIRTHDAY_DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * Strict parsing rejects out-of-range fields such as month 13 instead of rolling them over,
     * and any ParseException counts as invalid.
     */
    private fun isValidDate(date: String, dateFormat: String): Boolean {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        sdf.isLenient = false
        sdf.isLenient = false
        try {
            if (sdf.parse(date) == null) return false
        } catch (e: ParseException) {
            return false
        }
        return true
    }

    private fun isDateInRange(
        subjectDate: String,
        minDate: String,
        dateFormat: String,
        compareAsBirthdate: Boolean = false,
    ): Boolean {
        val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
        // parse throws on unparseable text, so callers must check isValidDate first.
        val minDateInMills = sdf.parse(minDate)?.time ?: 0L
        val subjectDateInMills = sdf.parse(subjectDate)?.time ?: 0L
        val nowInMills = Date().time
        // With compareAsBirthdate false the date must lie between minDate and the current time,
        // e.g. 15/06/1990 passes while any date after today fails.
        return when {
            minDateInMills == 0L -> false
            subjectDateInMills == 0L -> false
            compareAsBirthdate -> subjectDateInMills >= minDateInMills
            else -> minDateInMills <= subjectDateInMills && nowInMills >= subjectDateInMills
        }
    }

    // The year part of the expiry date must be a positive number
    private fun hasPositiveExpiryYear(cardExpiration: String): Boolean {
        // Only called after the expiry parsed as MM/yy, so a '/' is present and index 1 exists;
        // e.g. "12/00" parses, but its year 00 gives 0 and fails.
        val expiryYear = cardExpiration.split("/")[1].toIntOrNull() ?: 0
        return expiryYear > 0
    }

    fun validate(): CardInfoValidationResult {
        val validationErrors = mutableListOf<CardInfoValidationError>()

        // Each flag is true when that field's length differs from the expected one, e.g. a 7-digit
        // card number sets first; the whole triple is reported.
        val cardFormCheckResults = Triple(
            cardNumber.isEmpty() || cardNumber.length != CARD_NUMBER_LENGTH,
            cardExpiration.isEmpty() || cardExpiration.length != EXPIRY_DATE_LENGTH,
            dateOfBirth.isEmpty() || dateOfBirth.length != BIRTH_DATE_LENGTH
        )

        if (cardFormCheckResults.first || cardFormCheckResults.second || cardFormCheckResults.third) {
            validationErrors += CardInfoValidationError.CardFormIncomplete(cardFormCheckResults)
        }

        if (!isValidDate(cardExpiration, CARD_EXPIRY_DATE_FORMAT)) {
            validationErrors += CardInfoValidationError.CardExpiryDateError
        } else if (!hasPositiveExpiryYear(cardExpiration)) {
            validationErrors += CardInfoValidationError.CardExpiryYearError
        }

        // The || short-circuits, so isDateInRange only parses a birth date that already passed
        // strict parsing, with 01/01/1900 as the earliest accepted date.
        if (isValidDate(dateOfBirth, BIRTHDAY_DATE_FORMAT).not() ||
            isDateInRange(dateOfBirth, "01/01/1900", BIRTHDAY_DATE_FORMAT).not()
        ) {
            validationErrors += CardInfoValidationError.BirthDateError
        }

        return CardInfoValidationResult(validationErrors)
    }
}
