package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * The profile of the user.
 *
 *
 * @param fullName Full name of the user.
 * @param phoneMinusAddresses Phone addresses associated to the user.
 * @param electronicMinusAddresses Electronic addresses associated to the user, for example, email.
 * @param postalMinusAddresses Postal addresses associated to the user.
 * @param additions User profile can be extended with informative labeled fields, which are represented by `additions` attribute. Keys and values can have any format, for example, `{“employee-id”:"123"}`.
 *
 */
@Parcelize
@JsonClass(generateAdapter = true)
class UserProfile (

    @Json(name = "fullName")
    val fullName: String,

    @Json(name = "phone-addresses")
    val phoneMinusAddresses: List<GetPhoneAddress>? = null,

    @Json(name = "electronic-addresses")
    val electronicMinusAddresses: List<GetElectronicAddress>? = null,

    @Json(name = "postal-addresses")
    val postalMinusAddresses: List<GetPostalAddress>? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

    ) : Parcelable {

    /**
     * Compares all five properties structurally, so profiles holding equal lists and maps are
     * equal even when the collections are different instances.
     */
    override fun equals(other: Any?): Boolean =
        other is UserProfile &&
            fullName == other.fullName &&
            phoneMinusAddresses == other.phoneMinusAddresses &&
            electronicMinusAddresses == other.electronicMinusAddresses &&
            postalMinusAddresses == other.postalMinusAddresses &&
            additions == other.additions

    /**
     * Hashes exactly the properties that equals compares, keeping the two consistent; null
     * properties are accepted.
     */
    override fun hashCode(): Int =
        Objects.hash(fullName, phoneMinusAddresses, electronicMinusAddresses, postalMinusAddresses, additions)

    override fun toString(): String =
        "UserProfile(fullName=$fullName,phoneMinusAddresses=$phoneMinusAddresses," +
            "electronicMinusAddresses=$electronicMinusAddresses,postalMinusAddresses=$postalMinusAddresses," +
            "additions=$additions)"

    /**
     * Mutable builder for callers that cannot use named arguments; every property starts null and
     * each setter returns the builder for chaining.
     */
    class Builder {
        var fullName: String? = null
        var phoneMinusAddresses: List<GetPhoneAddress>? = null
        var electronicMinusAddresses: List<GetElectronicAddress>? = null
        var postalMinusAddresses: List<GetPostalAddress>? = null
        var additions: Map<String, String>? = null

        /**
         * Only fullName refuses null here, matching the non-null constructor parameter.
         */
        fun fullName(fullName: String) = apply { this.fullName = fullName }
        fun phoneMinusAddresses(phoneMinusAddresses: List<GetPhoneAddress>?) = apply { this.phoneMinusAddresses = phoneMinusAddresses }
        fun electronicMinusAddresses(electronicMinusAddresses: List<GetElectronicAddress>?) = apply { this.electronicMinusAddresses = electronicMinusAddresses }
        fun postalMinusAddresses(postalMinusAddresses: List<GetPostalAddress>?) = apply { this.postalMinusAddresses = postalMinusAddresses }
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
        /**
         * Throws NullPointerException if fullName was never set; optional properties left
         * untouched stay null.
         */
        fun build() = UserProfile(fullName!!, phoneMinusAddresses, electronicMinusAddresses, postalMinusAddresses, additions)
    }
}
