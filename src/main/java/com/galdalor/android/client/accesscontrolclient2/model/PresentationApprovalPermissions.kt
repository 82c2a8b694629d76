/*
 * Immutable, Parcelable approval-permission model that Moshi maps to a JSON object with a required
 * items list and optional additions and approvalId, which the nested builder can also assemble
 * step by step. Equality, hashing and the string form all come from these three properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationApprovalPermissions (
    @Json(name = "items") val items: List<PresentationFunctionDataGroup>,
    @Json(name = "additions") val additions: Map<String, String>? = null,
    @Json(name = "approvalId") val approvalId: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean = other is PresentationApprovalPermissions &&
        items == other.items && additions == other.additions && approvalId == other.approvalId

    override fun hashCode(): Int = Objects.hash(items, additions, approvalId)

    override fun toString(): String =
        "PresentationApprovalPermissions(items=$items,additions=$additions,approvalId=$approvalId)"

    /**
     * Mutable builder in which withItems must be called before build, because build asserts items
     * non-null and throws NullPointerException otherwise.
     */
    class Builder {
        var items: List<PresentationFunctionDataGroup>? = null
        var additions: Map<String, String>? = null
        var approvalId: String? = null
        fun withItems(items: List<PresentationFunctionDataGroup>) = apply { this.items = items }
        fun withAdditions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun withApprovalId(approvalId: String?) = apply { this.approvalId = approvalId }

        /**
         * The other two properties may stay null, matching the constructor defaults.
         */
        fun build() = PresentationApprovalPermissions(
            items = items!!,
            additions = additions,
            approvalId = approvalId,
        )
    }
}
