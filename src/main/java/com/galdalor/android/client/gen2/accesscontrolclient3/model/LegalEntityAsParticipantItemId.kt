/*
 * Holds a legal entity id with an optional service agreement id. It can be serialized by a
 * Moshi-generated adapter and passed through an Android Parcel.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntityAsParticipantItemId(
    @Json(name = "legalEntityId")
    val legalEntityId: kotlin.String,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String? = null
) : Parcelable {

    /**
     * Equality and hashCode are both based on exactly these two fields, so equal instances hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is LegalEntityAsParticipantItemId &&
            legalEntityId == other.legalEntityId &&
            serviceAgreementId == other.serviceAgreementId
    }

    override fun hashCode(): Int = Objects.hash(legalEntityId, serviceAgreementId)

    override fun toString(): String =
        "LegalEntityAsParticipantItemId(legalEntityId=$legalEntityId,serviceAgreementId=$serviceAgreementId)"

    class Builder {
        var legalEntityId: String? = null
        var serviceAgreementId: String? = null

        // legalEntityId must have been set before building
        fun build(): LegalEntityAsParticipantItemId =
            LegalEntityAsParticipantItemId(legalEntityId!!, serviceAgreementId)
    }
}

/**
 * Applies the initializer to a fresh Builder, then builds. It throws NullPointerException if the
 * initializer leaves legalEntityId null.
 */
fun build(initializer: LegalEntityAsParticipantItemId.Builder.() -> Unit):
    LegalEntityAsParticipantItemId = LegalEntityAsParticipantItemId.Builder().apply(initializer)
    .build()
