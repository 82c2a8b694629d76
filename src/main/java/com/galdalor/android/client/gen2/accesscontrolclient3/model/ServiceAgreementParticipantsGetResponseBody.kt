/*
 * Models one service agreement participant as an immutable value that Moshi reads and writes and
 * that Android can pass in a Parcel. Only additions and customerCategory may be absent. Equality,
 * hashing and the text form cover the same seven fields, and the nested Builder gathers values
 * before a single constructor call.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Contains information about a service agreement participant
 * 
 * @param additions key/value map of 'addition' elements
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementParticipantsGetResponseBody (
    @Json(name = "id") val id: kotlin.String,
    @Json(name = "externalId") val externalId: kotlin.String,
    @Json(name = "name") val name: kotlin.String,
    @Json(name = "sharingUsers") val sharingUsers: kotlin.Boolean,
    @Json(name = "sharingAccounts") val sharingAccounts: kotlin.Boolean,
    @Json(name = "additions") val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @Json(name = "customerCategory") val customerCategory: CustomerCategory? = null
) : Parcelable {

    /**
     * additions is compared by map content, so separately built maps holding the same pairs match,
     * as do two null maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementParticipantsGetResponseBody &&
            id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            sharingUsers == other.sharingUsers &&
            sharingAccounts == other.sharingAccounts &&
            additions == other.additions &&
            customerCategory == other.customerCategory
    }

    /**
     * Uses exactly the fields that equals compares, so equal bodies always hash alike.
     */
    override fun hashCode(): Int = Objects.hash(id, externalId, name, sharingUsers, sharingAccounts, additions, customerCategory)

    override fun toString(): String =
        "ServiceAgreementParticipantsGetResponseBody(id=$id,externalId=$externalId,name=$name,sharingUsers=$sharingUsers,sharingAccounts=$sharingAccounts,additions=$additions,customerCategory=$customerCategory)"

    /**
     * Mutable builder; [build] requires id, externalId, name, sharingUsers and sharingAccounts to be set.
     */
    class Builder {
        var id: kotlin.String? = null
        var externalId: kotlin.String? = null
        var name: kotlin.String? = null
        var sharingUsers: kotlin.Boolean? = null
        var sharingAccounts: kotlin.Boolean? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var customerCategory: CustomerCategory? = null

        /**
         * Throws NullPointerException at the first unset required field, checked in the order id,
         * externalId, name, sharingUsers, sharingAccounts. Each call builds a new body from the
         * current values, so one builder can be reused.
         */
        fun build(): ServiceAgreementParticipantsGetResponseBody = ServiceAgreementParticipantsGetResponseBody(
            id = id!!,
            externalId = externalId!!,
            name = name!!,
            sharingUsers = sharingUsers!!,
            sharingAccounts = sharingAccounts!!,
            additions = additions,
            customerCategory = customerCategory
        )
    }
}
