/*
 * Holds the optional fields of an identity update as an immutable value that Moshi can turn into
 * JSON and Android can put in a Parcel. Each of the eight properties defaults to null, so a caller
 * sets only the fields it wants to change. Builder, or the updateIdentityRequest helper that
 * drives it, collects values in mutable fields, and build passes them by position to the
 * constructor. equals, hashCode and toString are written by hand over the same eight properties,
 * in the same order.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class UpdateIdentityRequest(
    @Json(name = "fullName")
    val fullName: String? = null,

    @Json(name = "emailAddress")
    val emailAddress: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "requiredActions")
    val requiredActions: List<String>? = null,

    @Json(name = "givenName")
    val givenName: String? = null,

    @Json(name = "familyName")
    val familyName: String? = null,

    @Json(name = "attributes")
    val attributes: Map<String, String>? = null,

    @Json(name = "additions") val additions: Map<String, String>? = null
): Parcelable {

    /**
     * Compares all eight properties, and the lists and maps compare by content. Two requests built
     * from separate but equal collections are therefore equal, and two all-null requests are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is UpdateIdentityRequest &&
            fullName == other.fullName &&
            emailAddress == other.emailAddress &&
            mobileNumber == other.mobileNumber &&
            requiredActions == other.requiredActions &&
            givenName == other.givenName &&
            familyName == other.familyName &&
            attributes == other.attributes &&
            additions == other.additions
    }

    /**
     * Hashes the same eight properties that equals compares, so equal requests give equal hashes;
     * inside Objects.hash a null field counts as zero.
     */
    override fun hashCode(): Int = Objects.hash(
        fullName,
        emailAddress,
        mobileNumber,
        requiredActions,
        givenName,
        familyName,
        attributes,
        additions
    )

    override fun toString(): String =
        "UpdateIdentityRequest(fullName=$fullName,emailAddress=$emailAddress,mobileNumber=$mobileNumber," +
            "requiredActions=$requiredActions,givenName=$givenName,familyName=$familyName," +
            "attributes=$attributes,additions=$additions)"

    /**
     * Setter calls may come in any order and may repeat. The last value set for a field wins, and
     * any field never set stays null.
     */
    class Builder {
        var fullName: String? = null
        var emailAddress: String? = null
        var mobileNumber: String? = null
        var requiredActions: List<String>? = null
        var givenName: String? = null
        var familyName: String? = null
        var attributes: Map<String, String>? = null
        var additions: Map<String, String>? = null

        fun fullName(fullName: String?): Builder {
            this.fullName = fullName
            return this
        }

        fun emailAddress(emailAddress: String?): Builder {
            this.emailAddress = emailAddress
            return this
        }

        fun mobileNumber(mobileNumber: String?): Builder {
            this.mobileNumber = mobileNumber
            return this
        }

        fun requiredActions(requiredActions: List<String>?): Builder {
            this.requiredActions = requiredActions
            return this
        }

        fun givenName(givenName: String?): Builder {
            this.givenName = givenName
            return this
        }

        fun familyName(familyName: String?): Builder {
            this.familyName = familyName
            return this
        }

        fun attributes(attributes: Map<String, String>?): Builder {
            this.attributes = attributes
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * Arguments go by position, so their order must match the constructor's. Each call returns
         * a new request and leaves the builder usable.
         */
        fun build() = UpdateIdentityRequest(
            fullName, 
            emailAddress, 
            mobileNumber, 
            requiredActions, 
            givenName, 
            familyName, 
            attributes, 
            additions
        )
    }
}
