/*
 * Holds an optional phone number and optional string additions for use with Moshi and Parcel.
 * Equality, hashing and text output cover both fields, and the Builder can produce an instance
 * with either field left null.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class Contact(

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is Contact) {
            // Two contacts with both fields null are equal.
            return phoneNumber == other.phoneNumber && additions == other.additions
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(phoneNumber, additions)

    override fun toString(): String = "Contact(phoneNumber=$phoneNumber,additions=$additions)"

    class Builder {
        var phoneNumber: String? = null
        var additions: Map<String, String>? = null

        fun phoneNumber(phoneNumber: String?): Builder {
            this.phoneNumber = phoneNumber
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * Never fails, because both fields are nullable and default to null when not set.
         */
        fun build(): Contact = Contact(phoneNumber, additions)
    }
}
