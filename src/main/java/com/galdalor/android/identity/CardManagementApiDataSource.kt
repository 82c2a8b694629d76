package com.galdalor.android.identity

import com.galdalor.android.card_management_extension.data.dto.UserAddressDto

/**
 * The card management back end (CardManagementApiDataSourceImpl): the postal address a card is sent to.
 */
interface CardManagementApiDataSource {
    suspend fun fetchUserAddress(arrangementId: String): UserAddressDto
}
