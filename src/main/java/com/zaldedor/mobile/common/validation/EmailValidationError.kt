package com.zaldedor.mobile.common.validation

import app.core.common.domain.validation.error.ValidationError

/**
 * Sealed, so exhaustive handling must cover both empty and invalid email.
 */
sealed class EmailValidationError : ValidationError {
    object InvalidEmail : EmailValidationError()
    object EmptyEmail : EmailValidationError()
}
