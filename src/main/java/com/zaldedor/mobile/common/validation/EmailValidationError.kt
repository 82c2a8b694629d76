/*
 * Sealed set of two singleton email errors, InvalidEmail and EmptyEmail, for exhaustive matching.
 */
package com.zaldedor.mobile.common.validation

import com.zaldedor.mobile.common.validation.base.ValidationError

sealed class EmailValidationError : ValidationError {
    object InvalidEmail : EmailValidationError()
    object EmptyEmail : EmailValidationError()
}
