/*
 * Wraps a single optional approval status as a value that can be parcelled and mapped to JSON, and
 * equality, hash and toString depend only on that field. The Builder lets callers set the field by
 * name, and build() copies it into a new instance, leaving it null if it was never set.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationApprovalStatusAllOf(
    @Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is PresentationApprovalStatusAllOf && approvalStatus == other.approvalStatus

    override fun hashCode(): Int = Objects.hash(approvalStatus)

    override fun toString(): String =
        "PresentationApprovalStatusAllOf(approvalStatus=$approvalStatus)"

    class Builder() {
        var approvalStatus: ApprovalStatus? = null

        fun approvalStatus(approvalStatus: ApprovalStatus?) =
            apply { this.approvalStatus = approvalStatus }

        fun build(): PresentationApprovalStatusAllOf = PresentationApprovalStatusAllOf(
            approvalStatus,
        )
    }
}
