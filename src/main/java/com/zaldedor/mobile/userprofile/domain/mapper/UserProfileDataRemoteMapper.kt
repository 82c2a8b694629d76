/*
 * Reads a remote profile into UserProfileData, choosing one value per contact kind by its type
 * tag; a missing list or no match gives a null field.
 */
package com.zaldedor.mobile.userprofile.domain.mapper

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.userprofile.client.model.remote.AddressRemote
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote

internal class UserProfileDataRemoteMapper(
    private val addressRemoteMapper: AddressRemoteMapper
) {

    fun mapToDomain(remote: UserProfileDataRemote): UserProfileData {
        // A phone needs an exact tag match; otherwise that field is null.
        val mobilePhone = remote.phoneNumbers?.firstOrNull { it.type == "mobile" }?.value
        val landlinePhone = remote.phoneNumbers?.firstOrNull { it.type == "landline" }?.value
        // Example: emails [work a, personal b] gives b, while [work a] falls back to a.
        val email = remote.emails?.firstOrNull { it.type == "personal" }?.value
            ?: remote.emails?.firstOrNull()?.value
        val address = findHomeAddress(remote.addresses)?.let { addressRemoteMapper.mapToDomain(it) }

        return UserProfileData(
            mobilePhone = mobilePhone,
            landlinePhone = landlinePhone,
            email = email,
            address = address
        )
    }

    /**
     * Returns the "home" address, else the first entry; a null or empty list gives null.
     */
    private fun findHomeAddress(addressList: List<AddressRemote>?): AddressRemote? {
        return addressList?.firstOrNull { it.type == "home" } ?: addressList?.firstOrNull()
    }
}
