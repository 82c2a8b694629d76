/*
 * Holds one approval policy item, an approval type plus a count of approvals, as an immutable
 * value that Moshi maps to JSON and Android passes in a Parcel. Parceling writes the type through
 * its own writeToParcel and then the count, and CREATOR reads them back in that same order. A
 * mutable Builder collects both fields, either chainably or through bean-style setters, and build
 * requires both to be set.
 */
package com.galdalor.android.client.paymentorderclient2.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects

@JsonClass(generateAdapter = true)
public data class PolicyItemDetailsDto(
    @Json(name = "approvalType")
    public val approvalType: ApprovalTypeDto,
    @Json(name = "numberOfApprovals")
    public val numberOfApprovals: Int,
) : Parcelable {
    /**
     * Zero reports that the parcel holds no file descriptors or other special objects.
     */
    public override fun describeContents(): Int = 0
    /**
     * The write order must match createFromParcel: type first, then the Int count. The incoming
     * flags are not forwarded; 0 is passed instead.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        approvalType.writeToParcel(dest, 0)
        dest.writeInt(numberOfApprovals)
    }

    /**
     * Compares both fields, and hashCode below hashes the same two, so equal objects always share
     * a hash.
     */
    public override fun equals(other: Any?): Boolean = other is PolicyItemDetailsDto &&
            approvalType == other.approvalType && numberOfApprovals == other.numberOfApprovals

    public override fun hashCode(): Int = Objects.hash(approvalType, numberOfApprovals)
    public override fun toString(): String =
            "PolicyItemDetailsDto(approvalType=$approvalType,numberOfApprovals=$numberOfApprovals)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PolicyItemDetailsDto> =
                object : Parcelable.Creator<PolicyItemDetailsDto> {
            public override fun createFromParcel(source: Parcel): PolicyItemDetailsDto {
                // Reads the type with ApprovalTypeDto's own parcel creator, mirroring the
                // approvalType.writeToParcel call.
                val approvalType = parcelableCreator<ApprovalTypeDto>().createFromParcel(source)
                val numberOfApprovals = source.readInt()
                return PolicyItemDetailsDto(
                        approvalType = approvalType,
                        numberOfApprovals = numberOfApprovals,
                        )
            }

            public override fun newArray(size: Int): Array<PolicyItemDetailsDto?> =
                    arrayOfNulls(size)
        }
    }

    public class Builder {
        private var approvalType: ApprovalTypeDto? = null
        private var numberOfApprovals: Int? = null

        /**
         * Throws NullPointerException if either field was never set or was cleared through a null
         * setter.
         */
        public fun build(): PolicyItemDetailsDto = PolicyItemDetailsDto(
            approvalType = this.approvalType!!,
            numberOfApprovals = this.numberOfApprovals!!,
            )

        /**
         * The getters return null for unset fields rather than throwing.
         */
        public fun getApprovalType(): ApprovalTypeDto? = approvalType
        public fun getNumberOfApprovals(): Int? = numberOfApprovals
        public fun withApprovalType(approvalType: ApprovalTypeDto): Builder = apply {
            this.approvalType = approvalType
        }

        public fun withNumberOfApprovals(numberOfApprovals: Int): Builder = apply {
            this.numberOfApprovals = numberOfApprovals
        }

        public fun setApprovalType(approvalType: ApprovalTypeDto?): Unit {
            this.approvalType = approvalType
        }

        public fun setNumberOfApprovals(numberOfApprovals: Int?): Unit {
            this.numberOfApprovals = numberOfApprovals
        }
    }
}
