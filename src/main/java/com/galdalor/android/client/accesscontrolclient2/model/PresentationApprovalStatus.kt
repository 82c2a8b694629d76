/*
 * Holds an optional map of extra string pairs and an optional approval status as a value that
 * Android can parcel and a generated Moshi adapter can read or write as JSON. Equality, hash and
 * toString all use both properties. The nested Builder collects them one call at a time, and
 * build() passes them to the constructor, leaving any unset one null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationApprovalStatus(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
    @Json(name = "approvalStatus")
    val approvalStatus: ApprovalStatus? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is PresentationApprovalStatus &&
            additions == other.additions &&
            approvalStatus == other.approvalStatus

    override fun hashCode(): Int = Objects.hash(additions, approvalStatus)

    override fun toString(): String =
        "PresentationApprovalStatus(additions=$additions,approvalStatus=$approvalStatus)"

    class Builder() {
        var additions: Map<String, String>? = null
        var approvalStatus: ApprovalStatus? = null

        fun additions(additions: Map<String, String>?) =
            apply { this.additions = additions }

        fun approvalStatus(approvalStatus: ApprovalStatus?) =
            apply { this.approvalStatus = approvalStatus }

        /**
         * Both properties may be null, so build() succeeds even when neither setter was called.
         */
        fun build(): PresentationApprovalStatus = PresentationApprovalStatus(
            additions,
            approvalStatus,
        )
    }
}
