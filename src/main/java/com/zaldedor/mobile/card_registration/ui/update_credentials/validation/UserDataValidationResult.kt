/*
 * Models the outcome of user data validation: one success object, or an error carrying its error
 * type.
 */
package com.zaldedor.mobile.card_registration.ui.update_credentials.validation

internal sealed class UserDataValidationResult {

    object UserDataValidationSuccess : UserDataValidationResult()

    data class UserDataValidationError(val userDataValidationErrorType: UserDataValidationErrorType) : UserDataValidationResult()
}
