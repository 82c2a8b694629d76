/*
 * Parcelable model in which approvalId and items are both optional and default to null, with a
 * builder that can produce an instance having neither set. Equality and hashing compare the two
 * properties by value, so two empty instances are equal.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationApprovalPermissionsAllOf (
    @Json(name = "approvalId") val approvalId: String? = null,
    @Json(name = "items") val items: List<PresentationFunctionDataGroup>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean = other is PresentationApprovalPermissionsAllOf &&
        approvalId == other.approvalId && items == other.items

    override fun hashCode(): Int = Objects.hash(approvalId, items)

    override fun toString(): String =
        "PresentationApprovalPermissionsAllOf(approvalId=$approvalId,items=$items)"

    /**
     * Unlike the builder of PresentationApprovalPermissions, build here never throws, because no
     * property is required.
     */
    class Builder {
        var approvalId: String? = null
        var items: List<PresentationFunctionDataGroup>? = null
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }
        fun withItems(items: List<PresentationFunctionDataGroup>?) = apply { this.items = items }

        fun build() = PresentationApprovalPermissionsAllOf(
            approvalId = approvalId,
            items = items,
        )
    }
}
