/*
 * Holds the same approval detail values as PresentationFunctionGroupApprovalDetailsItem minus its
 * additions map, as an immutable value that Moshi maps to JSON and Android parcels. All eight
 * properties are nullable with null defaults. Its Builder gathers values through setters or
 * chainable with-methods and passes them all to the constructor in build; equals, hashCode and
 * toString each read the same eight properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * There is no additions property, so an additions key in incoming JSON has no parameter here and
 * Moshi skips it; only the eight named keys reach the constructor.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupApprovalDetailsItemAllOf(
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
     * Property-wise == over eight values; two instances differing only in the order of
     * permissionMatrix entries are unequal, since list equality is ordered.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationFunctionGroupApprovalDetailsItemAllOf &&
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
     * Uses the same eight inputs as equals, in declaration order, so equal instances hash alike;
     * all-null inputs still give a defined value.
     */
    override fun hashCode(): Int = Objects.hash(functionGroupId, serviceAgreementId, serviceAgreementName, approvalId, action, oldState, newState, permissionMatrix)

    /**
     * Output begins with the class name and an open parenthesis and ends with a closing one; for
     * example, an empty instance prints functionGroupId=null through permissionMatrix=null, eight
     * pairs joined by commas.
     */
    override fun toString(): kotlin.String =
        StringBuilder("PresentationFunctionGroupApprovalDetailsItemAllOf(")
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
     * Zero flags: no file descriptors in the parcelled data.
     */
    override fun describeContents(): Int = 0

    /**
     * Private fields mirror the eight properties, all starting at null; the builder does no
     * validation and no synchronization.
     */
    class Builder {

        private var functionGroupId: kotlin.String? = null
        private var serviceAgreementId: kotlin.String? = null
        private var serviceAgreementName: kotlin.String? = null
        private var approvalId: kotlin.String? = null
        private var action: PresentationApprovalAction? = null
        private var oldState: PresentationFunctionGroupState? = null
        private var newState: PresentationFunctionGroupState? = null
        private var permissionMatrix: List<PermissionMatrixItem>? = null

        /**
         * Getters report the pending value of each field.
         */
        fun getAction() = this.action
        fun getApprovalId() = this.approvalId
        fun getFunctionGroupId() = this.functionGroupId
        fun getNewState() = this.newState
        fun getOldState() = this.oldState
        fun getPermissionMatrix() = this.permissionMatrix
        fun getServiceAgreementId() = this.serviceAgreementId
        fun getServiceAgreementName() = this.serviceAgreementName

        /**
         * Setters replace one field and return Unit; a later call for the same field wins.
         */
        fun setAction(action: PresentationApprovalAction?) {
            this.action = action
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
         * Chainable variants of the setters that return this same builder, letting a single
         * expression fill several fields before build.
         */
        fun withAction(action: PresentationApprovalAction?): Builder {
            this.action = action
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
         * Creates a new item from whatever the fields hold at call time; the builder stays usable,
         * and calling build again after more changes gives a separate item while earlier ones keep
         * their values, apart from sharing the same list reference when permissionMatrix was not
         * replaced.
         */
        fun build(): PresentationFunctionGroupApprovalDetailsItemAllOf =
            PresentationFunctionGroupApprovalDetailsItemAllOf(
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
