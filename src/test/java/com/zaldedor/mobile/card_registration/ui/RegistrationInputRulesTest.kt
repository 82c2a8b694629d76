/*
 * Checks the card form and credential validators directly, without Android or a server: each case
 * breaks one rule and compares the exact error list or error type reported. cardErrors and
 * credentials reduce each validator's result to what is compared, so valid input shows up as an
 * empty list or null.
 */
package com.zaldedor.mobile.card_registration.ui

import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidationError
import com.zaldedor.mobile.card_registration.ui.card_info.validation.CardInfoValidator
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.UserDataValidationErrorType
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.UserDataValidationResult
import com.zaldedor.mobile.card_registration.ui.update_credentials.validation.UserDataValidator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules that the card registration screens apply before anything is sent. */
class RegistrationInputRulesTest {

    /**
     * Returns the validator's error list, empty for a valid form.
     */
    private fun cardErrors(number: String, expiry: String, birth: String) =
        CardInfoValidator(number, expiry, birth).validate().errors

    @Test
    fun cardInfoAcceptsACompleteFormAndRejectsEachBadField() {
        assertEquals(emptyList<CardInfoValidationError>(), cardErrors("454333", "03/29", "30/11/1979"))
        // Only the card number is shortened here, so the true in the Triple's first position marks
        // the number field as the incomplete one.
        assertEquals(
            listOf(CardInfoValidationError.CardFormIncomplete(Triple(true, false, false))),
            cardErrors("45433", "03/29", "30/11/1979")
        )
        // Month 13 fails the date check, while year 00 fails a separate year check, so the two are
        // distinct errors.
        assertEquals(listOf(CardInfoValidationError.CardExpiryDateError), cardErrors("454333", "13/29", "30/11/1979"))
        assertEquals(listOf(CardInfoValidationError.CardExpiryYearError), cardErrors("454333", "07/00", "30/11/1979"))
        // A day that does not exist in its month and a year in the nineteenth century both give
        // BirthDateError.
        assertEquals(listOf(CardInfoValidationError.BirthDateError), cardErrors("454333", "03/29", "31/02/1979"))
        assertEquals(listOf(CardInfoValidationError.BirthDateError), cardErrors("454333", "03/29", "31/12/1899"))
    }

    /**
     * A valid result is not a UserDataValidationError, so the safe cast yields null and
     * credentials returns null.
     */
    private fun credentials(name: String, pass: String, confirmation: String) =
        (UserDataValidator(name, pass, confirmation).validate() as? UserDataValidationResult.UserDataValidationError)
            ?.userDataValidationErrorType

    @Test
    fun credentialsReportTheFirstBrokenRule() {
        assertEquals(null, credentials("lena79", "Abcdefg1", "Abcdefg1"))
        assertEquals(UserDataValidationErrorType.INCOMPLETE, credentials("lena79", "", ""))
        assertEquals(UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS, credentials("le a", "Abcdefg1", "Abcdefg1"))
        // A three-character name gives USERNAME_LENGTH, while the six-character name above passes.
        assertEquals(UserDataValidationErrorType.USERNAME_LENGTH, credentials("len", "Abcdefg1", "Abcdefg1"))
        assertEquals(UserDataValidationErrorType.PASSWORD_MISMATCH, credentials("lena79", "Abcdefg1", "Abcdefg2"))
        // The password has upper case, lower case and a digit, so only its equality with the name
        // is broken.
        assertEquals(UserDataValidationErrorType.PASSWORD_MATCH_USERNAME, credentials("Abcdefg1", "Abcdefg1", "Abcdefg1"))
        // Lower-casing the first letter of an accepted password is enough to give
        // INSECURE_PASSWORD.
        assertEquals(UserDataValidationErrorType.INSECURE_PASSWORD, credentials("lena79", "abcdefg1", "abcdefg1"))
    }
}
