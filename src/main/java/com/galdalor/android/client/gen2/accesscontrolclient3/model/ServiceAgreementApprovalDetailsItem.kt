/*
 * Immutable approval record for a service agreement. Moshi reads and writes it through its
 * generated adapter, and Android can pass it between components as a Parcelable via @Parcelize.
 * Equality, hashing and the string form cover all five properties, and a mutable Builder offers an
 * alternative to the constructor.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This model class contains general approval details of a service agreement.
 *
 * @property serviceAgreementId Id of the Service Agreement
 * @property approvalId Id of the related approval
 * @property action Action to be approved
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ServiceAgreementApprovalDetailsItem(
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String,
    @Json(name = "approvalId")
    public val approvalId: String,
    @Json(name = "action")
    public val action: PresentationApprovalAction,
    @Json(name = "oldState")
    public val oldState: ServiceAgreementState? = null,
    @Json(name = "newState")
    public val newState: ServiceAgreementState? = null
) : Parcelable {

    /**
     * Two items are equal only when every property matches, including both optional states, where
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean = other is ServiceAgreementApprovalDetailsItem &&
        serviceAgreementId == other.serviceAgreementId &&
        approvalId == other.approvalId &&
        action == other.action &&
        oldState == other.oldState &&
        newState == other.newState

    /**
     * Objects.hash combines the same five properties that equals compares, so equal items get
     * equal hash codes; null states contribute 0.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, approvalId, action, oldState, newState)

    override fun toString(): String =
        "ServiceAgreementApprovalDetailsItem(serviceAgreementId=$serviceAgreementId,approvalId=$approvalId,action=$action,oldState=$oldState,newState=$newState)"

    /**
     * Mutable staging for an item: fields may be set in any order, and nothing is checked until
     * build.
     */
    public class Builder {
        public var serviceAgreementId: String? = null
        public var approvalId: String? = null
        public var action: PresentationApprovalAction? = null
        public var oldState: ServiceAgreementState? = null
        public var newState: ServiceAgreementState? = null

        /**
         * Throws NullPointerException if serviceAgreementId, approvalId or action is still null,
         * while the two states may stay null.
         */
        public fun build(): ServiceAgreementApprovalDetailsItem = ServiceAgreementApprovalDetailsItem(
            serviceAgreementId!!,
        approvalId!!,
        action!!,
        oldState,
        newState,
        )
    }
}
