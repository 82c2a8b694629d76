/*
 * Models one function-group approval detail record as an immutable value that Moshi can read from
 * and write to JSON and Android can pass through a Parcel. Every property is nullable and defaults
 * to null, so a partly filled payload still yields an object. The nested Builder collects values
 * through setters or chainable with-methods, then hands them all to the constructor in build.
 * Equality, hashing and text output all cover the same nine properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupApprovalDetailsItem(
    @Json(name = "additions")
    val additions: Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "functionGroupId")
    val functionGroupId: kotlin.String? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: kotlin.String? = null,

    @Json(name = "serviceAgreementName")
    val serviceAgreementName: kotlin.String? = null,

    @Json(name = "approvalId")
    val approvalId: kotlin.String? = null,

    @Json(name = "action")
    val action: PresentationApprovalAction? = null,

    @Json(name = "oldState")
    val oldState: PresentationFunctionGroupState? = null,

    @Json(name = "newState")
    val newState: PresentationFunctionGroupState? = null,

    @Json(name = "permissionMatrix")
    val permissionMatrix: List<PermissionMatrixItem>? = null

) : Parcelable {

    /**
     * Compares all nine properties with ==, so the map and list are compared by content rather
     * than identity; a PresentationFunctionGroupApprovalDetailsItemAllOf holding the same shared
     * values is never equal, because the type check fails first.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationFunctionGroupApprovalDetailsItem &&
            additions == other.additions &&
            functionGroupId == other.functionGroupId &&
            serviceAgreementId == other.serviceAgreementId &&
            serviceAgreementName == other.serviceAgreementName &&
            approvalId == other.approvalId &&
            action == other.action &&
            oldState == other.oldState &&
            newState == other.newState &&
            permissionMatrix == other.permissionMatrix
    }

    /**
     * Hashes the same nine properties that equals reads, so equal objects get equal hash codes;
     * null properties are accepted, so an item from an empty Builder hashes without error.
     */
    override fun hashCode(): Int = Objects.hash(additions, functionGroupId, serviceAgreementId, serviceAgreementName, approvalId, action, oldState, newState, permissionMatrix)

    /**
     * Appends each property as name=value, separated by commas without spaces, and null properties
     * print as the text null; for example, setting only approvalId to a1 gives approvalId=a1 while
     * the other eight read like additions=null.
     */
    override fun toString(): kotlin.String =
        StringBuilder("PresentationFunctionGroupApprovalDetailsItem(")
            .append("additions=").append(additions).append(",")
            .append("functionGroupId=").append(functionGroupId).append(",")
            .append("serviceAgreementId=").append(serviceAgreementId).append(",")
            .append("serviceAgreementName=").append(serviceAgreementName).append(",")
            .append("approvalId=").append(approvalId).append(",")
            .append("action=").append(action).append(",")
            .append("oldState=").append(oldState).append(",")
            .append("newState=").append(newState).append(",")
            .append("permissionMatrix=").append(permissionMatrix).append(")")
            .toString()

    /**
     * Returns 0 to report that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Mutable holder with one private field per property, each starting at null; nothing is
     * checked, so build with no prior calls yields an all-null item.
     */
    class Builder {

        private var additions: Map<kotlin.String, kotlin.String>? = null
        private var functionGroupId: kotlin.String? = null
        private var serviceAgreementId: kotlin.String? = null
        private var serviceAgreementName: kotlin.String? = null
        private var approvalId: kotlin.String? = null
        private var action: PresentationApprovalAction? = null
        private var oldState: PresentationFunctionGroupState? = null
        private var newState: PresentationFunctionGroupState? = null
        private var permissionMatrix: List<PermissionMatrixItem>? = null

        /**
         * Read back what has been set so far, before build is called.
         */
        fun getAction() = this.action
        fun getAdditions() = this.additions
        fun getApprovalId() = this.approvalId
        fun getFunctionGroupId() = this.functionGroupId
        fun getNewState() = this.newState
        fun getOldState() = this.oldState
        fun getPermissionMatrix() = this.permissionMatrix
        fun getServiceAgreementId() = this.serviceAgreementId
        fun getServiceAgreementName() = this.serviceAgreementName

        /**
         * Each set method overwrites one field and returns nothing, so these cannot be chained;
         * passing null clears a value set earlier.
         */
        fun setAction(action: PresentationApprovalAction?) {
            this.action = action
        }

        fun setAdditions(additions: Map<kotlin.String, kotlin.String>?) {
            this.additions = additions
        }

        fun setApprovalId(approvalId: kotlin.String?) {
            this.approvalId = approvalId
        }

        fun setFunctionGroupId(functionGroupId: kotlin.String?) {
            this.functionGroupId = functionGroupId
        }

        fun setNewState(newState: PresentationFunctionGroupState?) {
            this.newState = newState
        }

        fun setOldState(oldState: PresentationFunctionGroupState?) {
            this.oldState = oldState
        }

        fun setPermissionMatrix(permissionMatrix: List<PermissionMatrixItem>?) {
            this.permissionMatrix = permissionMatrix
        }

        fun setServiceAgreementId(serviceAgreementId: kotlin.String?) {
            this.serviceAgreementId = serviceAgreementId
        }

        fun setServiceAgreementName(serviceAgreementName: kotlin.String?) {
            this.serviceAgreementName = serviceAgreementName
        }

        /**
         * The with methods store the same value as the matching setter but return this builder, so
         * calls chain, for example Builder().withApprovalId(id).withAction(action).build().
         */
        fun withAction(action: PresentationApprovalAction?): Builder {
            this.action = action
            return this
        }

        fun withAdditions(additions: Map<kotlin.String, kotlin.String>?): Builder {
            this.additions = additions
            return this
        }

        fun withApprovalId(approvalId: kotlin.String?): Builder {
            this.approvalId = approvalId
            return this
        }

        fun withFunctionGroupId(functionGroupId: kotlin.String?): Builder {
            this.functionGroupId = functionGroupId
            return this
        }

        fun withNewState(newState: PresentationFunctionGroupState?): Builder {
            this.newState = newState
            return this
        }

        fun withOldState(oldState: PresentationFunctionGroupState?): Builder {
            this.oldState = oldState
            return this
        }

        fun withPermissionMatrix(permissionMatrix: List<PermissionMatrixItem>?): Builder {
            this.permissionMatrix = permissionMatrix
            return this
        }

        fun withServiceAgreementId(serviceAgreementId: kotlin.String?): Builder {
            this.serviceAgreementId = serviceAgreementId
            return this
        }

        fun withServiceAgreementName(serviceAgreementName: kotlin.String?): Builder {
            this.serviceAgreementName = serviceAgreementName
            return this
        }

        /**
         * Passes the current field values by name into the constructor; the map and list go in as
         * the same references, so items built twice from one builder share them, while later set
         * calls do not change items already built.
         */
        fun build(): PresentationFunctionGroupApprovalDetailsItem =
            PresentationFunctionGroupApprovalDetailsItem(
                additions = this.additions,
                functionGroupId = this.functionGroupId,
                serviceAgreementId = this.serviceAgreementId,
                serviceAgreementName = this.serviceAgreementName,
                approvalId = this.approvalId,
                action = this.action,
                oldState = this.oldState,
                newState = this.newState,
                permissionMatrix = this.permissionMatrix
            )
    }
}
