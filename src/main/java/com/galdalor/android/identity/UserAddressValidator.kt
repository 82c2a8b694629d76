package com.galdalor.android.identity

import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import com.zaldedor.mobile.userprofile.screen.address.validation.UserAddressValidationError
import com.zaldedor.mobile.userprofile.screen.address.validation.UserAddressValidationResult

/**
 * Checks the address the profile form sends: street, postal code and city must be filled. A valid
 * address gives a null error list.
 */
internal class UserAddressValidator(private val address: UserAddress) {

    fun validate(): UserAddressValidationResult {
        val empty = listOf(address.streetAddress, address.postalCode, address.locality).any { it.isNullOrBlank() }
        return UserAddressValidationResult(if (empty) listOf(UserAddressValidationError.EmptyData) else null)
    }
}
