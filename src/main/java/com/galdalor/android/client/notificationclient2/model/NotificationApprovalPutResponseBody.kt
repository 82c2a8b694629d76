package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Moshi generates NotificationApprovalPutResponseBodyJsonAdapter for this class. approvalStatus
 * defaults to null, so a response without that key still parses.
 */
@JsonClass(
    generateAdapter = true
)
@Parcelize
public class NotificationApprovalPutResponseBody public constructor (
    @Json(
        name = "approvalStatus"
    )
    public val approvalStatus: ApprovalStatus? = null
) : Parcelable {
    override fun toString(): String = buildString(57) {
            append("NotificationApprovalPutResponseBody").append('(').append("approvalStatus=").append(approvalStatus).append(')') }

    /**
     * Equality and hash both depend only on approvalStatus, which keeps them consistent for sets
     * and map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is NotificationApprovalPutResponseBody && approvalStatus == other.approvalStatus

    override fun hashCode(): Int = Objects.hash(approvalStatus)

    /**
     * The constructor is internal; outside the module, use
     * buildNotificationApprovalPutResponseBody.
     */
    public class Builder internal constructor() {
        public var approvalStatus: ApprovalStatus? = null

        /**
         * Sets the [NotificationApprovalPutResponseBody.approvalStatus] property.
         *
         * @param approvalStatus Sets the [NotificationApprovalPutResponseBody.approvalStatus] property with the provided 
         * [approvalStatus].
         * @return The [Builder] instance to which this function is being applied.
         * @see NotificationApprovalPutResponseBody.approvalStatus
         */
        public fun withApprovalStatus(approvalStatus: ApprovalStatus?): Builder = apply {
            this.approvalStatus = approvalStatus
        }

        /**
         * @return A built [NotificationApprovalPutResponseBody] instance from the existing state of this [Builder].
         * @see NotificationApprovalPutResponseBody
         */
        public fun build(): NotificationApprovalPutResponseBody = NotificationApprovalPutResponseBody(approvalStatus = approvalStatus)
    }
}
