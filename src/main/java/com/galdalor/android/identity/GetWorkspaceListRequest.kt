/*
 * Carries the optional search text, paging cursor and page size for a workspace list request,
 * created through its Builder and passed between components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order: query string, cursor parcelable, then a presence flag
 * for maxItems followed by its value when present. Equality and hashing cover all three fields.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange

class GetWorkspaceListRequest private constructor(
    val query: String? = null,
    val cursor: ParcelableValue? = null,
    @IntRange(from = 1)
    val maxItems: Int? = null
) : Parcelable {

    class Builder : BaseBuilder() {
        var query: String? = null
        var cursor: ParcelableValue? = null
        var maxItems: Int? = null

        fun build(): GetWorkspaceListRequest = GetWorkspaceListRequest(
            query, cursor, maxItems
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(query)
        out.writeParcelable(cursor, flags)
        // presence flag, followed by the value when present
        if (maxItems == null) {
            // For example, maxItems 20 writes 1 then 20, while null writes just 0.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxItems)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetWorkspaceListRequest) return false

        if (query != other.query) return false
        if (cursor != other.cursor) return false
        if (maxItems != other.maxItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = query?.hashCode() ?: 0
        result = 31 * result + (cursor?.hashCode() ?: 0)
        result = 31 * result + (maxItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetWorkspaceListRequest(query=$query, cursor=$cursor, maxItems=$maxItems)"
    }

    companion object CREATOR : Parcelable.Creator<GetWorkspaceListRequest> {
        override fun createFromParcel(parcel: Parcel): GetWorkspaceListRequest {
            return GetWorkspaceListRequest(
                query = parcel.readString(),
                cursor = parcel.readParcelable(ParcelableValue::class.java.classLoader),
                maxItems = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GetWorkspaceListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
