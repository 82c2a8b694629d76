package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Moshi generates NotificationApprovalPutRequestBodyJsonAdapter for this class. Both fields
 * default to null, so an empty JSON object gives a body with neither set.
 */
@JsonClass(
    generateAdapter = true
)
@Parcelize
public class NotificationApprovalPutRequestBody public constructor (
    @Json(
        name = "approvalStatus"
    )
    public val approvalStatus: ApprovalStatus? = null,
    @Json(
        name = "additions"
    )
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * 35 is only the starting capacity; the buffer grows for longer maps.
     */
    override fun toString(): String = buildString(35) {
            append("NotificationApprovalPutRequestBody").append('(').append("approvalStatus=").append(approvalStatus).append(',').append("additions=").append(additions).append(')') }

    /**
     * additions is compared by map content, so maps with equal entries in a different insertion
     * order still compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is NotificationApprovalPutRequestBody && approvalStatus == other.approvalStatus && additions == other.additions

    override fun hashCode(): Int = Objects.hash(approvalStatus, additions)

    /**
     * The constructor is internal, so callers outside the module get a Builder through
     * buildNotificationApprovalPutRequestBody. Fields left unset stay null in the built body.
     */
    public class Builder internal constructor() {
        public var approvalStatus: ApprovalStatus? = null
        public var additions: Map<String, String>? = null

        /**
         * Sets the [NotificationApprovalPutRequestBody.approvalStatus] property.
         *
         * @param approvalStatus Sets the [NotificationApprovalPutRequestBody.approvalStatus] property with the provided 
         * [approvalStatus].
         * @return The [Builder] instance to which this function is being applied.
         * @see NotificationApprovalPutRequestBody.approvalStatus
         */
        public fun withApprovalStatus(approvalStatus: ApprovalStatus?): Builder = apply {
            this.approvalStatus = approvalStatus
        }

        /**
         * Sets the [NotificationApprovalPutRequestBody.additions] property.
         *
         * @param additions Sets the [NotificationApprovalPutRequestBody.additions] property with the provided [additions].
         * @return The [Builder] instance to which this function is being applied.
         * @see NotificationApprovalPutRequestBody.additions
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * @return A built [NotificationApprovalPutRequestBody] instance from the existing state of this [Builder].
         * @see NotificationApprovalPutRequestBody
         */
        public fun build(): NotificationApprovalPutRequestBody = NotificationApprovalPutRequestBody(approvalStatus = approvalStatus, additions = additions)
    }
}
