package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * PresentationDataGroupApprovalDetailsItemAllOf : Approval information regarding data group.
 *
 * @property dataGroupId Id of the data group
 * @property serviceAgreementId Id of the service agreement specific for this entry.
 * @property serviceAgreementName Name of the service agreement specific for this entry.
 * @property approvalId id of the approval
 * @property oldState The old state of the data group
 * @property newState The new state of the data group
 * @property addedDataItems List of items added to the data group.
 * @property removedDataItems List of items removed from the data group.
 * @property unmodifiedDataItems List of items unmodified in the data group.
 * @property legalEntityIds List of external legal entity IDs.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PresentationDataGroupApprovalDetailsItemAllOf(

    @Json(name = "dataGroupId")
    val dataGroupId: String? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "action")
    val action: PresentationApprovalAction? = null,

    @Json(name = "oldState")
    val oldState: PersistenceDataGroupState? = null,

    @Json(name = "newState")
    val newState: PersistenceDataGroupState? = null,

    @Json(name = "addedDataItems")
    val addedDataItems: List<String>? = null,

    @Json(name = "removedDataItems")
    val removedDataItems: List<String>? = null,

    @Json(name = "unmodifiedDataItems")
    val unmodifiedDataItems: List<String>? = null,

    @Json(name = "legalEntityIds")
    val legalEntityIds: List<String>? = null

) : Parcelable {

    /**
     * Compares all twelve fields by value, lists included. A new field must be added here, to
     * hashCode, toString, the Builder and the JSON adapter.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PresentationDataGroupApprovalDetailsItemAllOf) return false
        return dataGroupId == other.dataGroupId &&
            serviceAgreementId == other.serviceAgreementId &&
            serviceAgreementName == other.serviceAgreementName &&
            type == other.type &&
            approvalId == other.approvalId &&
            action == other.action &&
            oldState == other.oldState &&
            newState == other.newState &&
            addedDataItems == other.addedDataItems &&
            removedDataItems == other.removedDataItems &&
            unmodifiedDataItems == other.unmodifiedDataItems &&
            legalEntityIds == other.legalEntityIds
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances always share a hash.
     * Null fields are allowed.
     */
    override fun hashCode(): Int = Objects.hash(
        dataGroupId, serviceAgreementId, serviceAgreementName, type, approvalId, action,
        oldState, newState, addedDataItems, removedDataItems, unmodifiedDataItems, legalEntityIds
    )

    /**
     * Lists every field in constructor order, nulls printed as "null".
     */
    override fun toString(): String =
        "PresentationDataGroupApprovalDetailsItemAllOf(dataGroupId=$dataGroupId,serviceAgreementId=$serviceAgreementId,serviceAgreementName=$serviceAgreementName,type=$type,approvalId=$approvalId,action=$action,oldState=$oldState,newState=$newState,addedDataItems=$addedDataItems,removedDataItems=$removedDataItems,unmodifiedDataItems=$unmodifiedDataItems,legalEntityIds=$legalEntityIds)"

    /**
     * Mutable builder with every field defaulting to null. Calling build() with nothing set gives
     * an all-null instance, since no field is required.
     */
    class Builder {
        /**
         * Id of the data group
         */
        var dataGroupId: String? = null
        /**
         * Id of the service agreement specific for this entry.
         */
        var serviceAgreementId: String? = null
        /**
         * Name of the service agreement specific for this entry.
         */
        var serviceAgreementName: String? = null
        /**
         * Unlike its neighbours this field has no description; it maps to the JSON key "type".
         */
        var type: String? = null
        /**
         * id of the approval
         */
        var approvalId: String? = null
        var action: PresentationApprovalAction? = null
        /**
         * The old state of the data group
         */
        var oldState: PersistenceDataGroupState? = null
        /**
         * The new state of the data group
         */
        var newState: PersistenceDataGroupState? = null
        /**
         * List of items added to the data group.
         */
        var addedDataItems: List<String>? = null
        /**
         * List of items removed from the data group.
         */
        var removedDataItems: List<String>? = null
        /**
         * List of items unmodified in the data group.
         */
        var unmodifiedDataItems: List<String>? = null
        /**
         * List of external legal entity IDs.
         */
        var legalEntityIds: List<String>? = null

        /**
         * Id of the data group
         * @param [dataGroupId]
         */
        fun withDataGroupId(dataGroupId: String?) = apply { this.dataGroupId = dataGroupId }

        /**
         * Id of the service agreement specific for this entry.
         * @param [serviceAgreementId]
         */
        fun withServiceAgreementId(serviceAgreementId: String?) = apply { this.serviceAgreementId = serviceAgreementId }

        /**
         * Name of the service agreement specific for this entry.
         * @param [serviceAgreementName]
         */
        fun withServiceAgreementName(serviceAgreementName: String?) = apply { this.serviceAgreementName = serviceAgreementName }

        /**
         * Like every with* method, it returns this builder so calls can chain. Passing null clears
         * a value set earlier.
         */
        fun withType(type: String?) = apply { this.type = type }

        /**
         * id of the approval
         * @param [approvalId]
         */
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }

        /**
         * Stores the value as given; any check on the action happens outside this builder.
         */
        fun withAction(action: PresentationApprovalAction?) = apply { this.action = action }

        /**
         * The old state of the data group
         * @param [oldState]
         */
        fun withOldState(oldState: PersistenceDataGroupState?) = apply { this.oldState = oldState }

        /**
         * The new state of the data group
         * @param [newState]
         */
        fun withNewState(newState: PersistenceDataGroupState?) = apply { this.newState = newState }

        /**
         * List of items added to the data group.
         * @param [addedDataItems]
         */
        fun withAddedDataItems(addedDataItems: List<String>?) = apply { this.addedDataItems = addedDataItems }

        /**
         * List of items removed from the data group.
         * @param [removedDataItems]
         */
        fun withRemovedDataItems(removedDataItems: List<String>?) = apply { this.removedDataItems = removedDataItems }

        /**
         * List of items unmodified in the data group.
         * @param [unmodifiedDataItems]
         */
        fun withUnmodifiedDataItems(unmodifiedDataItems: List<String>?) = apply { this.unmodifiedDataItems = unmodifiedDataItems }

        /**
         * List of external legal entity IDs.
         * @param [legalEntityIds]
         */
        fun withLegalEntityIds(legalEntityIds: List<String>?) = apply { this.legalEntityIds = legalEntityIds }

        /**
         * @return [PresentationDataGroupApprovalDetailsItemAllOf]
         */
        fun build() = PresentationDataGroupApprovalDetailsItemAllOf (
            dataGroupId = dataGroupId,
            serviceAgreementId = serviceAgreementId,
            serviceAgreementName = serviceAgreementName,
            type = type,
            approvalId = approvalId,
            action = action,
            oldState = oldState,
            newState = newState,
            addedDataItems = addedDataItems,
            removedDataItems = removedDataItems,
            unmodifiedDataItems = unmodifiedDataItems,
            legalEntityIds = legalEntityIds
        )
    }
}
