/*
 * Enumerates six user-data validation error kinds; this file neither sets nor checks them.
 */
package com.zaldedor.mobile.card_registration.ui.create_credentials.validation

enum class UserDataValidationErrorType {
    INCOMPLETE,
    USERNAME_FORBIDDEN_CHARACTERS,
    USERNAME_LENGTH,
    PASSWORD_MISMATCH,
    INSECURE_PASSWORD,
    PASSWORD_MATCH_USERNAME
}
