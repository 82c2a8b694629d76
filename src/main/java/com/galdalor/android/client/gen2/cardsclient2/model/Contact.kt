/*
 * Contact holds an optional phone number, email and string-to-string additions map, and serves
 * both as a Parcelable and as a Moshi JSON model. Equality, hashing and text form are written out
 * by hand over all three fields, and Builder or buildContact gives a mutable way to assemble one.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Contact(

    @Json(name = "phoneNumber")
    public val phoneNumber: String? = null,

    @Json(name = "email")
    public val email: String? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Map equality compares entries by content, so additions maps of different implementations
     * with the same entries still count as equal.
     */
    public override fun equals(other: Any?): Boolean =
        other is Contact &&
            phoneNumber == other.phoneNumber &&
            email == other.email &&
            additions == other.additions

    public override fun hashCode(): Int = Objects.hash(phoneNumber, email, additions)

    public override fun toString(): String =
        "Contact(phoneNumber=$phoneNumber,email=$email,additions=$additions)"

    /**
     * Every property is nullable, so build cannot fail, and an untouched builder gives a Contact
     * with all fields null.
     */
    public class Builder {
        public var phoneNumber: String? = null
        public var email: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Validates and builds [Contact] based on Builder properties.
         *
         * @throws NullPointerException if any non-nullable property has not been set.
         */
        public fun build(): Contact = Contact(
            phoneNumber = phoneNumber,
            email = email,
            additions = additions
        )
    }
}
