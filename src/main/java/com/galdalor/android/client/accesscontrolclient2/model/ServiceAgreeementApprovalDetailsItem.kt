/*
 * Models one approval record for a service agreement: an optional string map, two identifiers, an
 * action, and the states before and after. Every property is nullable and defaults to null. Moshi
 * is asked to generate a JSON adapter for it, and Parcelize supplies its Parcelable code. Because
 * this is a plain class and not a data class, equality, hashing and the string form are written by
 * hand over all six properties. The nested Builder collects values through chained calls and hands
 * them to the constructor, so any property never set ends up null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreeementApprovalDetailsItem(

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "action")
    val action: PresentationApprovalAction? = null,

    @Json(name = "oldState")
    val oldState: ServiceAgreementState? = null,

    @Json(name = "newState")
    val newState: ServiceAgreementState? = null
) : Parcelable {

    /**
     * Compares all six properties with ==. For additions this compares map contents, so two items
     * built from separate but equal maps are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreeementApprovalDetailsItem &&
            additions == other.additions &&
            serviceAgreementId == other.serviceAgreementId &&
            approvalId == other.approvalId &&
            action == other.action &&
            oldState == other.oldState &&
            newState == other.newState

    /**
     * Hashes the same six properties that equals compares, which keeps equal items at equal
     * hashes; a null property adds 0 to the hash.
     */
    override fun hashCode(): Int = Objects.hash(additions, serviceAgreementId, approvalId, action, oldState, newState)

    override fun toString(): String =
        "ServiceAgreeementApprovalDetailsItem(additions=$additions,serviceAgreementId=$serviceAgreementId,approvalId=$approvalId,action=$action,oldState=$oldState,newState=$newState)"

    /**
     * Fields are public vars, so callers can assign them directly instead of through the with*
     * methods; each with* method returns this builder for chaining.
     */
    class Builder {
        var additions: Map<String, String>? = null
        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: ServiceAgreementState? = null
        var newState: ServiceAgreementState? = null

        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun withServiceAgreementId(serviceAgreementId: String?) = apply { this.serviceAgreementId = serviceAgreementId }
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }
        fun withAction(action: PresentationApprovalAction?) = apply { this.action = action }
        fun withOldState(oldState: ServiceAgreementState?) = apply { this.oldState = oldState }
        fun withNewState(newState: ServiceAgreementState?) = apply { this.newState = newState }

        /**
         * Each call creates a new item from the current field values, so the builder can be
         * reused. The additions map is passed as the same reference, not copied.
         */
        fun build() = ServiceAgreeementApprovalDetailsItem(
            additions = additions,
            serviceAgreementId = serviceAgreementId,
            approvalId = approvalId,
            action = action,
            oldState = oldState,
            newState = newState
        )
    }
}
