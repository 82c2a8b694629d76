/*
 * Wraps a user's card delivery address; the empty form holds an all-null address, not a null one.
 */
package com.galdalor.android.card_management_extension.data.dto

import androidx.annotation.Keep

@Keep
data class UserAddressDto(
    val cardDeliveryAddress: CardDeliveryAddressDto?,
) {

    companion object {
        fun createEmpty() = UserAddressDto(cardDeliveryAddress = CardDeliveryAddressDto.createEmpty())
    }
}
