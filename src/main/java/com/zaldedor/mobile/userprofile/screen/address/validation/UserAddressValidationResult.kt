/*
 * Binds the address error type to the shared ValidationResult and passes the possibly null error
 * list straight through.
 */
package com.zaldedor.mobile.userprofile.screen.address.validation

import com.zaldedor.mobile.common.validation.base.ValidationResult

public class UserAddressValidationResult(
    errors: List<UserAddressValidationError>?
) : ValidationResult<UserAddressValidationError>(errors)
