/*
 * Holds the response to an employee notification post: a management id, an approval status, the
 * ids of the notifications, and an optional string map of additions. Moshi serializes it through
 * its generated adapter, and Parcelize makes it Parcelable. The Builder lets callers set the
 * fields one by one before calling build(). Only additions may be left out.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Only additions has a default (null), so it is the one constructor argument that the JSON adapter
 * can leave out through its bit mask.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class NotificationsEmployeePostResponseBody(
    @Json(name = "managementId")
    public val managementId: String,
    @Json(name = "approvalStatus")
    public val approvalStatus: ApprovalStatus,
    @Json(name = "notificationIds")
    public val notificationIds: List<String>,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    override fun toString(): String =
        "NotificationsEmployeePostResponseBody(managementId=$managementId,approvalStatus=$approvalStatus," +
            "notificationIds=$notificationIds,additions=$additions)"

    /**
     * Equality covers all four fields, including additions, where two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean = other is NotificationsEmployeePostResponseBody &&
        managementId == other.managementId && approvalStatus == other.approvalStatus &&
        notificationIds == other.notificationIds && additions == other.additions

    override fun hashCode(): Int = Objects.hash(managementId, approvalStatus, notificationIds, additions)

    /**
     * The Builder's fields start as null, so a Builder that has not been touched cannot build
     * until the three required setters have run.
     */
    public class Builder {
        public var managementId: String? = null

        public var approvalStatus: ApprovalStatus? = null

        public var notificationIds: List<String>? = null

        public var additions: Map<String, String>? = null

        public fun managementId(managementId: String): Builder {
            this.managementId = managementId
            return this
        }

        public fun approvalStatus(approvalStatus: ApprovalStatus): Builder {
            this.approvalStatus = approvalStatus
            return this
        }

        public fun notificationIds(notificationIds: List<String>): Builder {
            this.notificationIds = notificationIds
            return this
        }

        // Unlike the other setters, this one accepts null, which clears any additions set earlier.
        public fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        // If any of the three required fields is unset, !! throws NullPointerException. additions
        // passes through unchanged and may stay null.
        public fun build(): NotificationsEmployeePostResponseBody = NotificationsEmployeePostResponseBody(
            managementId = managementId!!,
            approvalStatus = approvalStatus!!,
            notificationIds = notificationIds!!,
            additions = additions,
        )
    }
}
