/*
 * Exposes a profile's name and its phone, electronic and postal address lists; any of them may be
 * null.
 */
package com.galdalor.android.client.userprofile.dto

import com.galdalor.android.common.utils.dto.DbsDto

interface UserProfile : DbsDto {
    val fullName: String?
    val phoneAddresses: List<PhoneAddress>?
    val electronicAddresses: List<ElectronicAddress>?
    val postalAddresses: List<PostalAddress>?
}
