/*
 * Holds the current user's profile as an immutable value that Moshi maps to and from JSON and that
 * Android components can pass to one another as a Parcelable. Five string fields are required,
 * while preferredLanguage and additions default to null when absent. equals, hashCode and toString
 * are overridden over all seven fields. The nested Builder assembles an instance step by step and
 * checks the required fields only when build is called.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
data class GetOwnUser (

    @Json(name = "id")
    val id: kotlin.String,

    @Json(name = "externalId")
    val externalId: kotlin.String,

    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String,

    @Json(name = "fullName")
    val fullName: kotlin.String,

    @Json(name = "legalEntityName")
    val legalEntityName: kotlin.String,

    @Json(name = "preferredLanguage")
    val preferredLanguage: kotlin.String? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String?>? = null

) : Parcelable {

    /**
     * Compares all seven properties; additions is compared by map content, so two users whose maps
     * are separate instances with equal entries are still equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is GetOwnUser &&
                id == other.id &&
                externalId == other.externalId &&
                legalEntityId == other.legalEntityId &&
                fullName == other.fullName &&
                legalEntityName == other.legalEntityName &&
                preferredLanguage == other.preferredLanguage &&
                this.additions == other.additions 
    }

    /**
     * Hashes the same seven properties that equals compares, so equal objects yield equal hashes;
     * Objects.hash accepts the null optional fields.
     */
    override fun hashCode(): Int {
        return Objects.hash( id , externalId , legalEntityId , fullName , legalEntityName , preferredLanguage , additions ) 
    }

    override fun toString(): String {
        return (StringBuilder("GetOwnUser(id=$id,externalId=$externalId,legalEntityId=$legalEntityId,fullName=$fullName,legalEntityName=$legalEntityName,preferredLanguage=$preferredLanguage,additions=")
		.append(additions).append(")")).toString()
    }

    /**
     * Keeps every value in a nullable var so fields can be set in any order, and each setter
     * returns the builder for chaining.
     */
    class Builder {
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var legalEntityId: kotlin.String? = null
        var fullName: kotlin.String? = null
        var legalEntityName: kotlin.String? = null
        var preferredLanguage: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String?>? = null

        fun id(id: kotlin.String) = apply {
            this.id = id
        }
        fun externalId(externalId: kotlin.String) = apply {
            this.externalId = externalId
        }
        fun legalEntityId(legalEntityId: kotlin.String) = apply {
            this.legalEntityId = legalEntityId
        }
        fun fullName(fullName: kotlin.String) = apply {
            this.fullName = fullName
        }
        fun legalEntityName(legalEntityName: kotlin.String) = apply {
            this.legalEntityName = legalEntityName
        }
        fun preferredLanguage(preferredLanguage: kotlin.String?) = apply {
            this.preferredLanguage = preferredLanguage
        }
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String?>?) = apply {
            this.additions = additions
        }
        /**
         * Throws NullPointerException through !! if any of the five required fields was never set;
         * the two optional fields pass through as null.
         */
        fun build() = GetOwnUser(
            id = id!!,
            externalId = externalId!!,
            legalEntityId = legalEntityId!!,
            fullName = fullName!!,
            legalEntityName = legalEntityName!!,
            preferredLanguage = preferredLanguage,
            additions = additions,
        )
    }
}
