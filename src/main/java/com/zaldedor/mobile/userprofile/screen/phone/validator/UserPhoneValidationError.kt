/*
 * Declares the validation errors for a user phone value, currently only an empty phone.
 */
package com.zaldedor.mobile.userprofile.screen.phone.validator

import com.zaldedor.mobile.common.validation.base.ValidationError

sealed class UserPhoneValidationError : ValidationError {
    object EmptyPhone : UserPhoneValidationError()
}
