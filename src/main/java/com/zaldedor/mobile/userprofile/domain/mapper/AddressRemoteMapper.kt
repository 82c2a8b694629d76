/*
 * Converts a remote address into the domain UserAddress by copying five shared fields unchanged.
 */
package com.zaldedor.mobile.userprofile.domain.mapper

import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import com.galdalor.android.userprofile.client.model.remote.AddressRemote

internal class AddressRemoteMapper {

    fun mapToDomain(remote: AddressRemote): UserAddress {
        // State and the three address-line fields are always null, whatever the remote object
        // holds.
        return UserAddress(
            streetAddress = remote.streetAddress,
            locality = remote.locality,
            region = remote.region,
            postalCode = remote.postalCode,
            country = remote.country,
            stateProvince = null,
            addressFirstLine = null,
            addressSecondLine = null,
            addressThirdLine = null
        )
    }
}
