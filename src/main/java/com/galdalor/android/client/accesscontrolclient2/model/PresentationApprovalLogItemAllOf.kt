/*
 * Holds the approver part of an approval log entry: approver id, full name and approval time,
 * without the extra-information map. It is an immutable value that Moshi reads and writes through
 * its generated adapter and that can travel in an Android Parcel. All three fields default to
 * null. The nested Builder gathers values for build(), and toString, equals and hashCode cover the
 * same three fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Approval Log Item
 *
 * @property approverId Approver Id
 * @property approverFullName Approver Full Name
 * @property approvedAt Approved At
 */
@JsonClass(generateAdapter = true)

@Parcelize
data class PresentationApprovalLogItemAllOf(
    @Json(name = "approverId")
    val approverId: String? = null,
    @Json(name = "approverFullName")
    val approverFullName: String? = null,
    @Json(name = "approvedAt")
    val approvedAt: java.time.OffsetDateTime? = null,
) : Parcelable {

    /**
     * With-methods chain by returning the builder, set-methods return nothing, and unset fields
     * stay null in build().
     */
    class Builder {
        private var approverId: String? = null
        private var approverFullName: String? = null
        private var approvedAt: java.time.OffsetDateTime? = null

        open fun withApproverId(approverId: String?) = apply { this.approverId = approverId }
        open fun setApproverId(approverId: String?) { this.approverId = approverId }
        open fun getApproverId(): String? = approverId
        open fun withApproverFullName(approverFullName: String?) = apply { this.approverFullName = approverFullName }
        open fun setApproverFullName(approverFullName: String?) { this.approverFullName = approverFullName }
        open fun getApproverFullName(): String? = approverFullName
        open fun withApprovedAt(approvedAt: java.time.OffsetDateTime?) = apply { this.approvedAt = approvedAt }
        open fun setApprovedAt(approvedAt: java.time.OffsetDateTime?) { this.approvedAt = approvedAt }
        open fun getApprovedAt(): java.time.OffsetDateTime? = approvedAt

        open fun build() = PresentationApprovalLogItemAllOf(
            approverId = approverId,
            approverFullName = approverFullName,
            approvedAt = approvedAt,
        )
    }

    /**
     * Example output:
     * PresentationApprovalLogItemAllOf(approverId=a1,approverFullName=null,approvedAt=null).
     */
    override fun toString() = buildString {
        append("PresentationApprovalLogItemAllOf(")
        append("approverId=").append(approverId).append(",")
        append("approverFullName=").append(approverFullName).append(",")
        append("approvedAt=").append(approvedAt).append(")")
    }

    override fun describeContents(): Int = 0

    /**
     * Null or another type is unequal, including a PresentationApprovalLogItem with the same
     * approver values.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PresentationApprovalLogItemAllOf) return false
        return approverId == other.approverId &&
            approverFullName == other.approverFullName &&
            approvedAt == other.approvedAt
    }

    /**
     * Uses the fields that equals compares, so equal values hash alike.
     */
    override fun hashCode(): Int = Objects.hash(approverId, approverFullName, approvedAt)
}
