/*
 * Defines the distinct ways card details can fail validation; CardInfoValidator collects these,
 * and CardFormIncomplete carries which of the three fields has the wrong length.
 */
package com.zaldedor.mobile.card_registration.ui.card_info.validation

internal sealed class CardInfoValidationError {
    data class CardFormIncomplete(val checkResult: Triple<Boolean, Boolean, Boolean>) : CardInfoValidationError()
    object CardExpiryDateError : CardInfoValidationError()
    object CardExpiryYearError : CardInfoValidationError()
    object BirthDateError : CardInfoValidationError()
}
