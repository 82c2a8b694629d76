/*
 * Holds the user and agreement context of a request as an immutable value that Moshi serializes
 * through its generated adapter and Android passes between components as a Parcelable. Three
 * fields are required and three default to null. The nested Builder collects them one at a time
 * and checks the required ones only in build(). Equality, hashing and the text form all cover the
 * same six fields, so instances built from equal inputs compare and hash equal.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ContextualInformation(

    @Json(name = "externalUserId")
    val externalUserId: String,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,

    @Json(name = "origin")
    val origin: String,

    @Json(name = "internalUserId")
    val internalUserId: String? = null,

    @Json(name = "legalEntityId")
    val legalEntityId: String? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Every with-method returns this same builder so calls chain, and a later call for a field
     * overwrites an earlier one; nothing is checked until build().
     */
    class Builder {

        var externalUserId: String? = null

        var serviceAgreementId: String? = null

        var origin: String? = null

        var internalUserId: String? = null

        var legalEntityId: String? = null

        var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException when externalUserId, serviceAgreementId or origin was never
         * set, while the three optional fields pass through as null.
         */
        fun build(): ContextualInformation =
            ContextualInformation(externalUserId!!, serviceAgreementId!!, origin!!, internalUserId, legalEntityId, additions)


        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun withExternalUserId(externalUserId: String) = apply { this.externalUserId = externalUserId }

        fun withInternalUserId(internalUserId: String?) = apply { this.internalUserId = internalUserId }

        fun withLegalEntityId(legalEntityId: String?) = apply { this.legalEntityId = legalEntityId }

        fun withOrigin(origin: String) = apply { this.origin = origin }

        fun withServiceAgreementId(serviceAgreementId: String) = apply { this.serviceAgreementId = serviceAgreementId }

    }

    /**
     * additions is compared with Map equality, so two maps with the same entries match whatever
     * their implementation or iteration order.
     */
    override fun equals(other: Any?): Boolean {
        return other is ContextualInformation
            && this.externalUserId == other.externalUserId
            && this.serviceAgreementId == other.serviceAgreementId
            && this.origin == other.origin

            && this.internalUserId == other.internalUserId

            && this.legalEntityId == other.legalEntityId

            && this.additions == other.additions
    }

    /**
     * Uses the same six fields as equals, so equal objects get equal hashes; a null field
     * contributes zero.
     */
    override fun hashCode(): Int =
        Objects.hash(externalUserId, serviceAgreementId, origin,  internalUserId,  legalEntityId,  additions)

    /**
     * Unset optional fields appear as the text null, for example internalUserId=null, and fields
     * are separated by commas with no spaces.
     */
    override fun toString(): String =
        StringBuilder("ContextualInformation(externalUserId=").append(externalUserId).append(",serviceAgreementId=").append(serviceAgreementId).append(",origin=").append(origin).append(",internalUserId=").append(internalUserId).append(",legalEntityId=").append(legalEntityId).append(",additions=").append(additions).append(')').toString()
}
