/*
 * Holds a legal entity id together with an optional additions map and an optional service
 * agreement id. Moshi maps these fields by their @Json key names, and @Parcelize lets Android pass
 * the object as a Parcelable. equals, hashCode and toString use all three fields, so instances
 * with equal values compare equal. The nested Builder sets fields fluently and then builds the
 * object.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true)
class LegalEntityAsParticipantItemId (
    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String? = null
) : Parcelable {

    /**
     * Map equality compares entries, so additions holding the same pairs in any order are equal,
     * and null equals only null.
     */
    override fun equals(other: Any?): Boolean =
        other is LegalEntityAsParticipantItemId && legalEntityId == other.legalEntityId &&
            additions == other.additions && serviceAgreementId == other.serviceAgreementId

    override fun hashCode(): Int = Objects.hash(legalEntityId, additions, serviceAgreementId)

    override fun toString(): String =
        "LegalEntityAsParticipantItemId(legalEntityId=$legalEntityId,additions=$additions,serviceAgreementId=$serviceAgreementId)"

    /**
     * A builder for [LegalEntityAsParticipantItemId]
     */
    class Builder() {
        /**
         * Every builder field starts null. build() throws NullPointerException through !! when
         * legalEntityId was never set, while unset optional fields stay null, just as with the
         * constructor defaults.
         */
        var legalEntityId: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var serviceAgreementId: kotlin.String? = null
        fun legalEntityId(legalEntityId: kotlin.String) = this.apply { this.legalEntityId = legalEntityId }
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = this.apply { this.additions = additions }
        fun serviceAgreementId(serviceAgreementId: kotlin.String?) = this.apply { this.serviceAgreementId = serviceAgreementId }

        /**
         * build
         *
         * @return [LegalEntityAsParticipantItemId]
         */
        fun build(): LegalEntityAsParticipantItemId = LegalEntityAsParticipantItemId(
            legalEntityId = this.legalEntityId!!,
            additions = this.additions,
            serviceAgreementId = this.serviceAgreementId
        )
    }
}
