/*
 * Narrows ValidationResult to email errors and passes the nullable error list to the base
 * unchanged.
 */
package com.zaldedor.mobile.common.validation

import com.zaldedor.mobile.common.validation.base.ValidationResult

class EmailValidationResult(
    errors: List<EmailValidationError>?
) : ValidationResult<EmailValidationError>(errors)
