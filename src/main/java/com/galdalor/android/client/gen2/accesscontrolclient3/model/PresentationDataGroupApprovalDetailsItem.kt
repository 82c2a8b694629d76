/*
 * Holds one data-group approval record that Moshi reads and writes as JSON and that Android can
 * pass in a Parcel. Five properties are required and seven are optional, defaulting to null.
 * Equality, hashing and text form are written out by hand over all twelve properties, so two items
 * with the same values compare equal. Builder gathers values in nullable vars and build() turns
 * them into an item.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class PresentationDataGroupApprovalDetailsItem(
    /** The ID of the data group. */
    @Json(name = "dataGroupId")
    public val dataGroupId: String,
    /** The service agreement ID. */
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String,
    /** The type of approval. */
    @Json(name = "type")
    public val type: String,
    /** The ID of the approval. */
    @Json(name = "approvalId")
    public val approvalId: String,
    @Json(name = "action")
    public val action: PresentationApprovalAction,
    /** The service agreement name. */
    @Json(name = "serviceAgreementName")
    public val serviceAgreementName: String? = null,
    @Json(name = "oldState")
    public val oldState: PersistenceDataGroupState? = null,
    @Json(name = "newState")
    public val newState: PersistenceDataGroupState? = null,
    /** The list of data items added. */
    @Json(name = "addedDataItems")
    public val addedDataItems: List<String>? = null,
    /** The list of data items removed. */
    @Json(name = "removedDataItems")
    public val removedDataItems: List<String>? = null,
    /** Optional, the list of data items that remain unmodified. */
    @Json(name = "unmodifiedDataItems")
    public val unmodifiedDataItems: List<String>? = null,
    /** The list of IDs of the legal entities. */
    @Json(name = "legalEntityIds")
    public val legalEntityIds: List<String>? = null
) : Parcelable {
    /**
     * Every property is compared with ==, so lists match element by element and two nulls match. A
     * property added to the constructor must also be added here, in hashCode and in toString, or
     * equal items could hash differently.
     */
    public override fun equals(other: Any?): Boolean =
        other is PresentationDataGroupApprovalDetailsItem &&
            dataGroupId == other.dataGroupId &&
            serviceAgreementId == other.serviceAgreementId &&
            type == other.type &&
            approvalId == other.approvalId &&
            action == other.action &&
            serviceAgreementName == other.serviceAgreementName &&
            oldState == other.oldState &&
            newState == other.newState &&
            addedDataItems == other.addedDataItems &&
            removedDataItems == other.removedDataItems &&
            unmodifiedDataItems == other.unmodifiedDataItems &&
            legalEntityIds == other.legalEntityIds

    /**
     * Hashes the same twelve values that equals compares, so equal items always give equal hashes;
     * null entries count as 0.
     */
    public override fun hashCode(): Int = Objects.hash(
        dataGroupId, serviceAgreementId, type, approvalId, action, serviceAgreementName, oldState,
        newState, addedDataItems, removedDataItems, unmodifiedDataItems, legalEntityIds
    )

    /**
     * Prints every property by name; unset optional values appear as null and lists show their
     * elements.
     */
    public override fun toString(): String =
        "PresentationDataGroupApprovalDetailsItem(dataGroupId=$dataGroupId," +
            "serviceAgreementId=$serviceAgreementId,type=$type,approvalId=$approvalId," +
            "action=$action,serviceAgreementName=$serviceAgreementName,oldState=$oldState," +
            "newState=$newState,addedDataItems=$addedDataItems,removedDataItems=$removedDataItems," +
            "unmodifiedDataItems=$unmodifiedDataItems,legalEntityIds=$legalEntityIds)"

    /**
     * Mutable counterpart of the item: every field starts null, the caller sets what it needs,
     * then calls build().
     */
    public class Builder {
        public var dataGroupId: String? = null
        public var serviceAgreementId: String? = null
        public var type: String? = null
        public var approvalId: String? = null
        public var action: PresentationApprovalAction? = null
        public var serviceAgreementName: String? = null
        public var oldState: PersistenceDataGroupState? = null
        public var newState: PersistenceDataGroupState? = null
        public var addedDataItems: List<String>? = null
        public var removedDataItems: List<String>? = null
        public var unmodifiedDataItems: List<String>? = null
        public var legalEntityIds: List<String>? = null

        /**
         * The five required fields are asserted with !!, so build throws NullPointerException if
         * dataGroupId, serviceAgreementId, type, approvalId or action was never set. Optional
         * fields pass through unchanged, so unset ones end up null, as the constructor defaults
         * would make them.
         */
        public fun build(): PresentationDataGroupApprovalDetailsItem =
            PresentationDataGroupApprovalDetailsItem(
                dataGroupId = dataGroupId!!,
                serviceAgreementId = serviceAgreementId!!,
                type = type!!,
                approvalId = approvalId!!,
                action = action!!,
                serviceAgreementName = serviceAgreementName,
                oldState = oldState,
                newState = newState,
                addedDataItems = addedDataItems,
                removedDataItems = removedDataItems,
                unmodifiedDataItems = unmodifiedDataItems,
                legalEntityIds = legalEntityIds
            )
    }
}
