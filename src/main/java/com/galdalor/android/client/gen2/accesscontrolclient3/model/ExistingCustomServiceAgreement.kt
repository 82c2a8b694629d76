/*
 * Holds a service agreement identifier together with its participant info, and can be parcelled
 * and converted to JSON through its Moshi adapter. Equality, hashing and toString are written by
 * hand over both fields, so two instances with equal fields compare equal and hash alike. The
 * nested Builder gathers the fields one at a time before build creates the instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(
    generateAdapter = true
)
class ExistingCustomServiceAgreement(
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
    @Json(name = "participantInfo")
    val participantInfo: ParticipantInfo
): Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is ExistingCustomServiceAgreement &&
            serviceAgreementId == other.serviceAgreementId &&
            participantInfo == other.participantInfo
    }

    override fun hashCode(): Int = Objects.hash(serviceAgreementId, participantInfo)

    override fun toString(): String =
        "ExistingCustomServiceAgreement(serviceAgreementId=$serviceAgreementId,participantInfo=$participantInfo)"

    /**
     * Builder class for [ExistingCustomServiceAgreement].
     */
    class Builder {
        var serviceAgreementId: String? = null
        var participantInfo: ParticipantInfo? = null
        /**
         * Throws NullPointerException if either field is still null when build is called.
         */
        fun build() = ExistingCustomServiceAgreement(
            serviceAgreementId = serviceAgreementId!!,
            participantInfo = participantInfo!!
        )
    }
}
