/*
 * A sealed set of address validation errors: either required data is missing or the postal code is
 * invalid.
 */
package com.zaldedor.mobile.userprofile.screen.address.validation

import com.zaldedor.mobile.common.validation.base.ValidationError

public sealed class UserAddressValidationError : ValidationError {
    object EmptyData : UserAddressValidationError()

    object InvalidPostalCodeData : UserAddressValidationError()
}
