/*
 * Checks the personal message for emptiness and disallowed characters, returning it with an
 * Invalid error when either check fails.
 */
package com.zaldedor.mobile.referral.presentation.screen.form

import java.util.regex.Pattern

class ReferralFormValidator(private val personalMessage: String) {
    companion object {
        // Letters, digits, spaces and a fixed set of punctuation only
        const val REGULAR_EXPRESSION =
            "^[\\p{L}\\d?!€*_=\\-+.,:;/()\"@ ]*$"
    }

    fun validate(): ReferralFormValidationResult {
        val hasInvalidChars = !Pattern.compile(REGULAR_EXPRESSION).matcher(personalMessage)
            .matches()
        // The regex's * accepts an empty string, so emptiness needs its own test; "Hi #1" fails on
        // #.
        val errors =
            if (personalMessage.isEmpty() || hasInvalidChars)
                listOf(ReferralFormValidationError.Invalid)
            else null
        return ReferralFormValidationResult(personalMessage, errors)
    }
}
