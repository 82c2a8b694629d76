/*
 * Holds a response body with a required arrangement id, a required privileges list and an optional
 * string-to-string map. Instances can be written to a Parcel, and JSON passes through the
 * generated adapter. Equality, hashing and the text form cover all three properties by value. The
 * nested Builder keeps each property in a nullable field, fills them through chaining or setter
 * methods, and checks only at build time that the two required ones were set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class ArrangementPrivilegesGetResponseBody(
    @Json(name = "arrangementId")
    val arrangementId: kotlin.String,
    @Json(name = "privileges")
    val privileges: kotlin.collections.List<Privilege>,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {

    /**
     * List equality compares elements in order, so the same privileges in a different order make
     * the bodies unequal; a null additions map equals only another null map.
     */
    override fun equals(other: Any?): Boolean =
        other is ArrangementPrivilegesGetResponseBody &&
            arrangementId == other.arrangementId &&
            privileges == other.privileges &&
            additions == other.additions

    /**
     * Hashes exactly the three properties that equals compares, so equal bodies always produce the
     * same hash.
     */
    override fun hashCode(): Int = Objects.hash(arrangementId, privileges, additions)

    override fun toString(): String =
        "ArrangementPrivilegesGetResponseBody(arrangementId=$arrangementId,privileges=$privileges,additions=$additions)"

    /**
     * A builder for [ArrangementPrivilegesGetResponseBody]
     */
    class Builder {

        /**
         * These fields start as null so a builder can be filled in any order; build throws a
         * NullPointerException through the !! operator if arrangementId or privileges is still
         * null.
         */
        private var arrangementId: kotlin.String? = null
        private var privileges: kotlin.collections.List<Privilege>? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null


	fun getArrangementId() : kotlin.String? = arrangementId

	fun getPrivileges() : kotlin.collections.List<Privilege>? = privileges

	fun getAdditions() : kotlin.collections.Map<kotlin.String, kotlin.String>? = additions

        /**
         * The chaining form returns the builder and takes only non-null values; the set form
         * returns nothing and accepts null, which makes a later build fail.
         */
        fun arrangementId(arrangementId: kotlin.String) = apply { this.arrangementId = arrangementId }
        fun setArrangementId(arrangementId: kotlin.String?) { this.arrangementId = arrangementId }

        fun privileges(privileges: kotlin.collections.List<Privilege>) = apply { this.privileges = privileges }
        fun setPrivileges(privileges: kotlin.collections.List<Privilege>?) { this.privileges = privileges }

        /**
         * additions may be left or set to null, and build passes it through unchanged.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.additions = additions }
        fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) { this.additions = additions }


        /**
        * Returns a [ArrangementPrivilegesGetResponseBody] using the properties from this builder.
        */
        fun build(): ArrangementPrivilegesGetResponseBody = ArrangementPrivilegesGetResponseBody(arrangementId = arrangementId!!, privileges = privileges!!, additions = additions)
    }
}
