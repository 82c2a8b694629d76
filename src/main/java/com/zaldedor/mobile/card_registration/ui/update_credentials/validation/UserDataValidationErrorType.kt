/*
 * Lists the kinds of failure a user-data check can report, one constant per rule.
 */
package com.zaldedor.mobile.card_registration.ui.update_credentials.validation

enum class UserDataValidationErrorType {
    INCOMPLETE,
    USERNAME_FORBIDDEN_CHARACTERS,
    USERNAME_LENGTH,
    PASSWORD_MISMATCH,
    INSECURE_PASSWORD,
    PASSWORD_MATCH_USERNAME
}
