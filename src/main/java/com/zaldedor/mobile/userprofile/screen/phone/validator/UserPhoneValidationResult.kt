/*
 * Wraps a possibly null list of phone validation errors as a ValidationResult typed to those
 * errors.
 */
package com.zaldedor.mobile.userprofile.screen.phone.validator

import com.zaldedor.mobile.common.validation.base.ValidationResult

internal class UserPhoneValidationResult(errors: List<UserPhoneValidationError>?) :
    ValidationResult<UserPhoneValidationError>(errors)
