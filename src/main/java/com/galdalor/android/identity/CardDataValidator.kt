package com.galdalor.android.identity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This class contains the validation of the data filled to enroll a new Card
 */
class CardDataValidator {

    companion object {
        /**
         * Only 4 or 6 characters pass the card number check.
         */
        private const val CARD_NUMBER_LENGTH_LONG = 6
        private const val CARD_NUMBER_LENGTH_SHORT = 4
        private const val EXPIRY_DATE_LENGTH = 5
        private const val BIRTH_DATE_LENGTH = 10

        private const val CARD_EXPIRY_DATE_FORMAT = "MM/yy"
        private const val BIRTHDAY_DATE_FORMAT = "dd/MM/yyyy"
    }

    /**
     * This method validates the string date given to match the formatted date pattern
     * @param dateText date in string format
     * @param pattern format that needs to be matched
     * @return true if matches the pattern, false on an unmatched pattern
     */
    private fun isValidDate(dateText: String, pattern: String): Boolean {
        // Non-lenient parsing, so "13/25" fails instead of rolling over into the next year.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply { isLenient = false }
        return try {
            simpleDateFormat.isLenient = false
            // parse accepts a valid prefix followed by extra text, so the length checks in
            // validateCard bound the input.
            simpleDateFormat.parse(dateText) != null
        } catch (e: ParseException) {
            false
        }
    }

    private fun isDateInRange(
        dateText: String,
        lowerBoundText: String,
        pattern: String,
        openEnded: Boolean = false
    ): Boolean {
        // Lenient, and parse throws on bad text. validateCard only calls this after isValidDate
        // has passed.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val lowerBound = simpleDateFormat.parse(lowerBoundText)?.time ?: 0L
        val timeToCheck = simpleDateFormat.parse(dateText)?.time ?: 0L
        val now = Date().time
        // Both ends are inclusive; a future date fails unless openEnded.
        val isNotOpenEndedAndInRange: Boolean = (timeToCheck in lowerBound..now)
        val isOpenEndedAndInRange: Boolean = (timeToCheck >= lowerBound)
        // A time of 0 is treated as a parse failure.
        return lowerBound != 0L &&
            timeToCheck != 0L &&
            (if (openEnded) isOpenEndedAndInRange else isNotOpenEndedAndInRange)
    }

    /**
     * Checks the part after "/", which is the yy field of MM/yy; "05/00" fails. Input without "/"
     * throws.
     */
    private fun isValidExpiryMonth(expiry: String) =
        (expiry.split("/")[1].toIntOrNull() ?: 0) > 0

    /**
     * This method validates the data submitted for enrollment
     * @param cardNumber card number submitted for verification
     * @param cardExpiration card expiration date submitted for verification
     * @param dateOfBirth date of birth submitted
     */
    fun validateCard(cardNumber: String, cardExpiration: String, dateOfBirth: String): CardInfoValidationResult {
        // Every failing check adds its own error instead of stopping at the first.
        val errors = mutableListOf<ValidationError>()

        // Validate field lengths
        val cardNumberValidation = TripleValue(
            cardNumber.isEmpty() || (cardNumber.length != CARD_NUMBER_LENGTH_SHORT && cardNumber.length != CARD_NUMBER_LENGTH_LONG),
            cardExpiration.isEmpty() || cardExpiration.length != 5,
            dateOfBirth.isEmpty() || dateOfBirth.length != 10
        )
        // One CardNumberError carries all three flags: card number, expiry length and birth date
        // length.
        if (cardNumberValidation.first || cardNumberValidation.second || cardNumberValidation.third) {
            errors.add(ValidationError.CardNumberError(cardNumberValidation))
        }

        // Validate card expiration date
        if (!isValidDate(cardExpiration, CARD_EXPIRY_DATE_FORMAT)) {
            errors.add(ValidationError.ExpiryFormatError)
        } else if (!isValidExpiryMonth(cardExpiration)) {
            errors.add(ValidationError.ExpiryDateError)
        }

        // Validate birthdate of customer
        if (!isValidDate(dateOfBirth, BIRTHDAY_DATE_FORMAT) ||
            !isDateInRange(
                dateOfBirth,
                "01/01/1900",
                BIRTHDAY_DATE_FORMAT
            )
        ) {
            errors.add(ValidationError.BirthDateError)
        }

        // Return the validation result
        return CardInfoValidationResult(errors)
    }
}
