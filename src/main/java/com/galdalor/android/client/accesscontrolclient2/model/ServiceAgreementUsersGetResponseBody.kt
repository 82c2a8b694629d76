/*
 * Holds one service agreement user as an immutable value that Moshi maps by the listed JSON names
 * and Android can pass around as a Parcelable. Four strings are required, while the additions map
 * and the legal entity name may be null. Instances come from the constructor or from the chained
 * Builder, whose build call checks the required fields. Equality, hashing and the text form all
 * cover the same six fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * A single service agreement user
 *
 * Properties: [id]  [externalId]  [legalEntityId]  [fullName]  [additions]  [legalEntityName]
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementUsersGetResponseBody(
    @Json(name = "id")
    val id: kotlin.String,
    @Json(name = "externalId")
    val externalId: kotlin.String,
    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String,
    @Json(name = "fullName")
    val fullName: kotlin.String,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @Json(name = "legalEntityName")
    val legalEntityName: kotlin.String? = null,
) : Parcelable {

    /**
     * Compares field by field; the additions map is compared by its entries, so two different map
     * instances with the same entries still count as equal, and null matches only null.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementUsersGetResponseBody &&
            id == other.id &&
            externalId == other.externalId &&
            legalEntityId == other.legalEntityId &&
            fullName == other.fullName &&
            additions == other.additions &&
            legalEntityName == other.legalEntityName

    /**
     * Hashes the same six fields that equals compares, so equal objects always hash alike;
     * Objects.hash counts a null field as zero.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, legalEntityId, fullName, additions, legalEntityName)

    override fun toString(): String =
        "ServiceAgreementUsersGetResponseBody(id=$id,externalId=$externalId,legalEntityId=$legalEntityId,fullName=$fullName,additions=$additions,legalEntityName=$legalEntityName)"

    /**
     * Properties: [id]  [externalId]  [legalEntityId]  [fullName]  [additions]  [legalEntityName]
     */
    class Builder {
        /**
         * Every field starts null so that build can detect any required value that was never set.
         */
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var legalEntityId: kotlin.String? = null
        var fullName: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var legalEntityName: kotlin.String? = null

        /**
         * Each setter returns this builder for chaining; the required setters take non-null
         * strings, so a value can be replaced but not cleared.
         */
        fun id(id: kotlin.String) = apply { this.id = id }
        fun externalId(externalId: kotlin.String) = apply { this.externalId = externalId }
        fun legalEntityId(legalEntityId: kotlin.String) = apply { this.legalEntityId = legalEntityId }
        fun fullName(fullName: kotlin.String) = apply { this.fullName = fullName }
        /**
         * The two optional setters accept null, which clears a value set earlier.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.additions = additions }
        fun legalEntityName(legalEntityName: kotlin.String?) = apply { this.legalEntityName = legalEntityName }
        /**
         * Returns a [ServiceAgreementUsersGetResponseBody] instance.
         * @throws NullPointerException if any required field is unset.
         */
        fun build() = ServiceAgreementUsersGetResponseBody(
            id = id!!,
            externalId = externalId!!,
            legalEntityId = legalEntityId!!,
            fullName = fullName!!,
            additions = additions,
            legalEntityName = legalEntityName,
        )
    }
}
