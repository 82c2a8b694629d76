/*
 * Converts a domain UserAddress into a remote address, copying five fields and tagging each result
 * "home".
 */
package com.zaldedor.mobile.userprofile.domain.mapper

import com.zaldedor.mobile.userprofile.domain.model.UserAddress
import com.galdalor.android.userprofile.client.model.remote.AddressRemote

internal class AddressToRemoteMapper {

    fun mapToRemote(domain: UserAddress): AddressRemote {
        // State and the address-line fields are not read, so they are lost.
        return AddressRemote(
            streetAddress = domain.streetAddress,
            locality = domain.locality,
            region = domain.region,
            postalCode = domain.postalCode,
            country = domain.country,
            type = "home"
        )
    }
}
