/*
 * Like LegalEntityAsParticipantItemId without the additions map. It is a Parcelable JSON model
 * with a required legalEntityId and an optional serviceAgreementId, with equals, hashCode and
 * toString based on its values and a fluent Builder.
 * LegalEntityAsParticipantItemIdAllOfJsonAdapter reads and writes its JSON form.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
class LegalEntityAsParticipantItemIdAllOf (
    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is LegalEntityAsParticipantItemIdAllOf && legalEntityId == other.legalEntityId &&
            serviceAgreementId == other.serviceAgreementId

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(legalEntityId, serviceAgreementId)

    override fun toString(): String =
        "LegalEntityAsParticipantItemIdAllOf(legalEntityId=$legalEntityId,serviceAgreementId=$serviceAgreementId)"

    /**
     * A builder for [LegalEntityAsParticipantItemIdAllOf]
     */
    class Builder() {
        /**
         * build() fails with NullPointerException if legalEntityId is still null, while
         * serviceAgreementId may stay null.
         */
        var legalEntityId: kotlin.String? = null
        var serviceAgreementId: kotlin.String? = null
        fun legalEntityId(legalEntityId: kotlin.String) = this.apply { this.legalEntityId = legalEntityId }
        fun serviceAgreementId(serviceAgreementId: kotlin.String?) = this.apply { this.serviceAgreementId = serviceAgreementId }

        /**
         * build
         *
         * @return [LegalEntityAsParticipantItemIdAllOf]
         */
        fun build(): LegalEntityAsParticipantItemIdAllOf = LegalEntityAsParticipantItemIdAllOf(
            legalEntityId = this.legalEntityId!!,
            serviceAgreementId = this.serviceAgreementId
        )
    }
}
