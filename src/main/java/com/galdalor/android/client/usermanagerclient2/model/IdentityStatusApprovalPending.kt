/*
 * Carries the approvalId of an identity that is awaiting approval, mapped from JSON by Moshi and
 * passable as a Parcelable. Unlike the session model, this id is required. Equality and hashing
 * depend on approvalId alone.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class IdentityStatusApprovalPending(
    @Json(name = "approvalId")
    val approvalId: String
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is IdentityStatusApprovalPending &&
        approvalId == other.approvalId

    override fun hashCode(): Int = Objects.hash(approvalId)

    override fun toString(): String = "IdentityStatusApprovalPending(approvalId=$approvalId)"

    class Builder() {
        var approvalId: String? = null
        /**
         * Throws NullPointerException if approvalId was never set.
         */
        fun build(): IdentityStatusApprovalPending = IdentityStatusApprovalPending(
            approvalId = approvalId!!,
        )

        fun withApprovalId(approvalId: String): Builder = apply {
            this.approvalId = approvalId
        }
    }
}
