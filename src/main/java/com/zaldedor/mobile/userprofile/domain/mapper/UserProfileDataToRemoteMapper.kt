/*
 * Builds a remote profile from UserProfileData, turning each non-null field into a tagged entry;
 * the tags are the ones UserProfileDataRemoteMapper looks for, so a written value is found again
 * on reading.
 */
package com.zaldedor.mobile.userprofile.domain.mapper

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData
import com.galdalor.android.userprofile.client.model.remote.UserInfoRemote
import com.galdalor.android.userprofile.client.model.remote.UserProfileDataRemote

internal class UserProfileDataToRemoteMapper(
    private val addressToRemoteMapper: AddressToRemoteMapper
) {

    fun mapToRemote(domain: UserProfileData): UserProfileDataRemote {
        // Mobile is added before landline, and null fields are skipped.
        val phoneNumbers = buildList {
            domain.mobilePhone?.let {
                add(UserInfoRemote(value = it, type = "mobile"))
            }
            domain.landlinePhone?.let {
                add(UserInfoRemote(value = it, type = "landline"))
            }
        }
        val emails = domain.email?.let {
            listOf(UserInfoRemote(value = it, type = "personal"))
        }
        val addresses = domain.address?.let {
            listOf(addressToRemoteMapper.mapToRemote(it))
        }

        return UserProfileDataRemote(
            emails = emails,
            phoneNumbers = phoneNumbers.takeIf { it.isNotEmpty() },
            addresses = addresses
        )
    }
}
