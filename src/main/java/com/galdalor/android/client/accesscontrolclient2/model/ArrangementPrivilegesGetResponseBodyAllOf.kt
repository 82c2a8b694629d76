/*
 * Holds a partial form of the privileges response in which both the arrangement id and the
 * privileges list are optional and default to null. Instances can be written to a Parcel, and JSON
 * passes through the generated adapter. Equality, hashing and the text form cover both properties
 * by value. The nested Builder fills nullable fields by chaining or setters, and its build never
 * fails because nothing is required.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class ArrangementPrivilegesGetResponseBodyAllOf(
    @Json(name = "arrangementId")
    val arrangementId: kotlin.String? = null,
    @Json(name = "privileges")
    val privileges: kotlin.collections.List<Privilege>? = null
) : Parcelable {

    /**
     * Two instances with both properties null are equal; list comparison is element by element and
     * order-sensitive.
     */
    override fun equals(other: Any?): Boolean =
        other is ArrangementPrivilegesGetResponseBodyAllOf &&
            arrangementId == other.arrangementId &&
            privileges == other.privileges

    override fun hashCode(): Int = Objects.hash(arrangementId, privileges)

    override fun toString(): String =
        "ArrangementPrivilegesGetResponseBodyAllOf(arrangementId=$arrangementId,privileges=$privileges)"

    /**
     * A builder for [ArrangementPrivilegesGetResponseBodyAllOf]
     */
    class Builder {

        /**
         * Any field left unset is passed to the constructor as null, which matches the class
         * default.
         */
        private var arrangementId: kotlin.String? = null
        private var privileges: kotlin.collections.List<Privilege>? = null


	fun getArrangementId() : kotlin.String? = arrangementId

	fun getPrivileges() : kotlin.collections.List<Privilege>? = privileges

        /**
         * The chaining and set variants differ only in return type; both accept null.
         */
        fun arrangementId(arrangementId: kotlin.String?) = apply { this.arrangementId = arrangementId }
        fun setArrangementId(arrangementId: kotlin.String?) { this.arrangementId = arrangementId }

        fun privileges(privileges: kotlin.collections.List<Privilege>?) = apply { this.privileges = privileges }
        fun setPrivileges(privileges: kotlin.collections.List<Privilege>?) { this.privileges = privileges }


        /**
        * Returns a [ArrangementPrivilegesGetResponseBodyAllOf] using the properties from this builder.
        */
        fun build(): ArrangementPrivilegesGetResponseBodyAllOf = ArrangementPrivilegesGetResponseBodyAllOf(arrangementId = arrangementId, privileges = privileges)
    }
}
