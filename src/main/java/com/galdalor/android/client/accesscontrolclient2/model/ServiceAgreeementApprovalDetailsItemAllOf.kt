/*
 * Carries the same approval details as the six-property item but without the additions map: two
 * identifiers, an action, and the old and new states, all nullable and null by default. The
 * companion JSON adapter reads and writes exactly these five keys. Equality, hashing and the
 * string form cover all five properties. The nested Builder gathers values by chained calls or
 * direct assignment and builds an instance, leaving unset properties null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreeementApprovalDetailsItemAllOf(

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
     * Two instances are equal only when all five properties match; null matches only null.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreeementApprovalDetailsItemAllOf &&
            serviceAgreementId == other.serviceAgreementId &&
            approvalId == other.approvalId &&
            action == other.action &&
            oldState == other.oldState &&
            newState == other.newState

    /**
     * Uses the same five properties as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, approvalId, action, oldState, newState)

    override fun toString(): String =
        "ServiceAgreeementApprovalDetailsItemAllOf(serviceAgreementId=$serviceAgreementId,approvalId=$approvalId,action=$action,oldState=$oldState,newState=$newState)"

    /**
     * Every with* call returns the builder for chaining, and its fields can also be assigned
     * directly, as the inline DSL function does.
     */
    class Builder {
        var serviceAgreementId: String? = null
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        var oldState: ServiceAgreementState? = null
        var newState: ServiceAgreementState? = null

        fun withServiceAgreementId(serviceAgreementId: String?) = apply { this.serviceAgreementId = serviceAgreementId }
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }
        fun withAction(action: PresentationApprovalAction?) = apply { this.action = action }
        fun withOldState(oldState: ServiceAgreementState?) = apply { this.oldState = oldState }
        fun withNewState(newState: ServiceAgreementState?) = apply { this.newState = newState }

        /**
         * May be called more than once, and each call returns a new instance from the builder's
         * current values.
         */
        fun build() = ServiceAgreeementApprovalDetailsItemAllOf(
            serviceAgreementId = serviceAgreementId,
            approvalId = approvalId,
            action = action,
            oldState = oldState,
            newState = newState
        )
    }
}
