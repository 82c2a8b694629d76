/*
 * Describes a service agreement by its id and its participant info, both required and non-null,
 * serialized by Moshi through its generated adapter and passable through a Parcel. Equality and
 * hashing compare both values. The nested Builder holds them as nullable fields so they can be set
 * in any order, and build checks them only at the end. buildExistingCustomServiceAgreement applies
 * a block to a fresh Builder and returns what build gives.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ExistingCustomServiceAgreement(
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ExistingCustomServiceAgreement && serviceAgreementId == other.serviceAgreementId &&
            participantInfo == other.participantInfo

    override fun hashCode(): Int = Objects.hash(serviceAgreementId, participantInfo)

    override fun toString(): String =
        "ExistingCustomServiceAgreement(serviceAgreementId=$serviceAgreementId,participantInfo=$participantInfo)"

    class Builder {
        private var serviceAgreementId: String? = null
        private var participantInfo: ParticipantInfo? = null

        fun withServiceAgreementId(serviceAgreementId: String): Builder {
            this.serviceAgreementId = serviceAgreementId
            return this
        }

        fun withParticipantInfo(participantInfo: ParticipantInfo): Builder {
            this.participantInfo = participantInfo
            return this
        }

        fun getServiceAgreementId(): String? {
            return serviceAgreementId
        }

        fun getParticipantInfo(): ParticipantInfo? {
            return participantInfo
        }

        /**
         * Unlike withServiceAgreementId, this setter accepts null, which leaves the Builder unable
         * to build until a real id is set.
         */
        fun setServiceAgreementId(serviceAgreementId: String?) {
            this.serviceAgreementId = serviceAgreementId
        }

        fun setParticipantInfo(participantInfo: ParticipantInfo?) {
            this.participantInfo = participantInfo
        }

        /**
         * The non-null assertions throw NullPointerException if either value was never set or was
         * set back to null.
         */
        fun build(): ExistingCustomServiceAgreement = ExistingCustomServiceAgreement(serviceAgreementId!!,
            participantInfo!!)
    }
}

inline fun buildExistingCustomServiceAgreement(initializer: ExistingCustomServiceAgreement.Builder.() -> Unit):
        ExistingCustomServiceAgreement = ExistingCustomServiceAgreement.Builder().apply(initializer).build()
