/*
 * Carries a place search's coordinates, radius and optional type filters as a Parcelable. The
 * builder checks the three required BigDecimals before it calls the internal constructor.
 * writeToParcel writes the fields in a fixed order: latitude, longitude and radius as
 * Serializable, then type and types as strings.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PlacesRequestParameters internal constructor(
    val latitude: BigDecimal,
    val longitude: BigDecimal,
    val radius: BigDecimal,
    val type: String? = null,
    val types: List<String>? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(latitude)
        dest.writeSerializable(longitude)
        dest.writeSerializable(radius)
        dest.writeString(type)
        dest.writeStringList(types)
    }

    override fun describeContents(): Int {
        return 0
    }

    class PlacesRequestParametersBuilder {

        var latitude: BigDecimal? = null
        var longitude: BigDecimal? = null
        var radius: BigDecimal? = null
        var type: String? = null
        var types: List<String>? = null

        fun build(): PlacesRequestParameters {

            // Checks run in the order latitude, longitude, radius, so only the first missing field
            // is reported; type and types may stay null.
            if (latitude == null) {
                throw IllegalStateException("A PlacesRequestParameters must have latitude")
            }
            if (longitude == null) {
                throw IllegalStateException("A PlacesRequestParameters must have longitude")
            }
            if (radius == null) {
                throw IllegalStateException("A PlacesRequestParameters must have radius")
            }

            // The builder's mutable vars can't be smart-cast, so !! is needed even though the
            // checks above guarantee non-null values.
            return PlacesRequestParameters(
                latitude!!, longitude!!, radius!!, type, types)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacesRequestParameters> = SerializableFieldsCreator()
    }
}
