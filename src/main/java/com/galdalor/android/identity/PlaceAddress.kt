package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A representation of a Place.
 *
 * @param addressLine1 first line of place address
 * @param addressLine2 second line of place address
 * @param addressLine3 third line of place address
 * @param postalCode the postal code. Generally a specific sequence of characters added to postal address for automated sorting purpose
 * @param country country
 * @param additions custom place address additions in key-value pairs.
 */
@Parcelize
data class PlaceAddress private constructor(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all six fields. Map equality on additions ignores entry order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceAddress) return false

        if (addressLine1 != other.addressLine1) return false
        if (addressLine2 != other.addressLine2) return false
        if (addressLine3 != other.addressLine3) return false
        if (postalCode != other.postalCode) return false
        if (country != other.country) return false
        if (additions != other.additions) return false

        return true
    }

    /**
     * Must stay consistent with equals; a field added to one must be added to the other. Null
     * fields count as 0, so an all-null address hashes to 0. Each step multiplies the running
     * value by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = addressLine1?.hashCode() ?: 0
        result = 31 * result + (addressLine2?.hashCode() ?: 0)
        result = 31 * result + (addressLine3?.hashCode() ?: 0)
        result = 31 * result + (postalCode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }
}
