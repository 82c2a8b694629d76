/*
 * Holds one approval log entry as an immutable value: an optional map of extra string pairs, the
 * approver's id and full name, and the approval time. Moshi can read and write it through its
 * generated adapter, and Android can pass it in a Parcel. Every field defaults to null, so an
 * empty Builder or an empty JSON object gives an instance with all four fields null. The nested
 * Builder gathers values for build(), and toString, equals and hashCode all cover the same four
 * fields.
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
 * @property additions Additional information.
 * @property approverId Approver Id
 * @property approverFullName Approver Full Name
 * @property approvedAt Approved At
 */
@JsonClass(generateAdapter = true)

@Parcelize
data class PresentationApprovalLogItem(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "approverId")
    val approverId: String? = null,
    @Json(name = "approverFullName")
    val approverFullName: String? = null,
    @Json(name = "approvedAt")
    val approvedAt: java.time.OffsetDateTime? = null,
) : Parcelable {

    /**
     * Mutable gatherer of the four values. The with-methods return the builder for chaining, while
     * the set-methods return nothing, so both styles can be mixed before build().
     */
    class Builder {
        private var additions: Map<String, String>? = null
        private var approverId: String? = null
        private var approverFullName: String? = null
        private var approvedAt: java.time.OffsetDateTime? = null

        open fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        open fun setAdditions(additions: Map<String, String>?) { this.additions = additions }
        open fun getAdditions(): Map<String, String>? = additions
        open fun withApproverId(approverId: String?) = apply { this.approverId = approverId }
        open fun setApproverId(approverId: String?) { this.approverId = approverId }
        open fun getApproverId(): String? = approverId
        open fun withApproverFullName(approverFullName: String?) = apply { this.approverFullName = approverFullName }
        open fun setApproverFullName(approverFullName: String?) { this.approverFullName = approverFullName }
        open fun getApproverFullName(): String? = approverFullName
        open fun withApprovedAt(approvedAt: java.time.OffsetDateTime?) = apply { this.approvedAt = approvedAt }
        open fun setApprovedAt(approvedAt: java.time.OffsetDateTime?) { this.approvedAt = approvedAt }
        open fun getApprovedAt(): java.time.OffsetDateTime? = approvedAt

        /**
         * Each call makes a new instance from the current values, so one builder can produce
         * several items, and any field never set stays null.
         */
        open fun build() = PresentationApprovalLogItem(
            additions = additions,
            approverId = approverId,
            approverFullName = approverFullName,
            approvedAt = approvedAt,
        )
    }

    /**
     * Fields are joined by commas with no spaces, and nulls print as null, e.g.
     * PresentationApprovalLogItem(additions=null,approverId=a1,approverFullName=null,approvedAt=null).
     */
    override fun toString() = buildString {
        append("PresentationApprovalLogItem(")
        append("additions=").append(additions).append(",")
        append("approverId=").append(approverId).append(",")
        append("approverFullName=").append(approverFullName).append(",")
        append("approvedAt=").append(approvedAt).append(")")
    }

    override fun describeContents(): Int = 0

    /**
     * Null or any other type is unequal, and additions compare by their map entries.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PresentationApprovalLogItem) return false
        return additions == other.additions &&
            approverId == other.approverId &&
            approverFullName == other.approverFullName &&
            approvedAt == other.approvedAt
    }

    /**
     * Uses the same fields as equals, so equal items share a hash; Objects.hash accepts null
     * fields.
     */
    override fun hashCode(): Int = Objects.hash(additions, approverId, approverFullName, approvedAt)
}
