/*
 * Carries a card delivery address, with the name to emboss, as six nullable strings; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.galdalor.android.card_management_extension.data.dto

import androidx.annotation.Keep

@Keep
data class CardDeliveryAddressDto(
    val embossingName: String?,
    val buildingNumber: String?,
    val streetName: String?,
    val townName: String?,
    val postalCode: String?,
    val country: String?,
) {

    companion object {
        /**
         * Gives an address whose six fields are all null.
         */
        fun createEmpty() = CardDeliveryAddressDto(
            embossingName = null,
            buildingNumber = null,
            streetName = null,
            townName = null,
            postalCode = null,
            country = null
        )
    }
}
