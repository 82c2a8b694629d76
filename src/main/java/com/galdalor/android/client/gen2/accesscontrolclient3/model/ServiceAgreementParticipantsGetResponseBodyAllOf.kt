/*
 * Holds the participant fields as a value in which every property is optional, so any subset may
 * be absent, and it has no additions map. Moshi reads and writes it through the generated adapter,
 * it can travel in a Parcel, and equals, hashCode and toString all span the same six fields.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This schema contains information about a service agreement participant.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementParticipantsGetResponseBodyAllOf (
    @Json(name = "id") val id: kotlin.String? = null,
    @Json(name = "externalId") val externalId: kotlin.String? = null,
    @Json(name = "name") val name: kotlin.String? = null,
    @Json(name = "sharingUsers") val sharingUsers: kotlin.Boolean? = null,
    @Json(name = "sharingAccounts") val sharingAccounts: kotlin.Boolean? = null,
    @Json(name = "customerCategory") val customerCategory: CustomerCategory? = null
) : Parcelable {

    /**
     * Null fields count as equal to each other, so two bodies built with no values set are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementParticipantsGetResponseBodyAllOf &&
            id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            sharingUsers == other.sharingUsers &&
            sharingAccounts == other.sharingAccounts &&
            customerCategory == other.customerCategory
    }

    override fun hashCode(): Int = Objects.hash(id, externalId, name, sharingUsers, sharingAccounts, customerCategory)

    override fun toString(): String =
        "ServiceAgreementParticipantsGetResponseBodyAllOf(id=$id,externalId=$externalId,name=$name,sharingUsers=$sharingUsers,sharingAccounts=$sharingAccounts,customerCategory=$customerCategory)"

    class Builder {
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var sharingUsers: kotlin.Boolean? = null
        var sharingAccounts: kotlin.Boolean? = null
        var customerCategory: CustomerCategory? = null

        /**
         * Never throws, since every field may be null; an untouched builder yields a body with all
         * six fields null.
         */
        fun build(): ServiceAgreementParticipantsGetResponseBodyAllOf = ServiceAgreementParticipantsGetResponseBodyAllOf(
            id = id,
            externalId = externalId,
            name = name,
            sharingUsers = sharingUsers,
            sharingAccounts = sharingAccounts,
            customerCategory = customerCategory
        )
    }
}
