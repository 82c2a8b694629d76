/*
 * Carries optional pagination values from and size, with from defaulting to 0 and size to null,
 * across JSON, Parcels and a Builder. The Parcel form writes a presence flag for each field and
 * the value only when present, which keeps null apart from 0.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
public class PaginationTrait public constructor(
    /**
     * Index of the first accounts to return
     */
    @Json(name = "from")
    public val from: Int? = 0,
    @Json(name = "size")
    public val size: Int? = null,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, from = 0 and size = 20 writes 1, 0, 1, 20, while both null writes 0, 0.
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
    }

    /**
     * Produces for example PaginationTrait(from=0,size=null), with a null field printed as null.
     */
    override fun toString(): String = StringBuilder().apply {
        append("PaginationTrait(")
        append("from=").append(from).append(',')
        append("size=").append(size).append(')')
    }.toString()

    override fun equals(other: Any?): Boolean {
        return other is PaginationTrait &&
                from == other.from &&
                size == other.size
    }

    override fun hashCode(): Int = Objects.hash(
        from,
        size
    )

    /**
     * The defaults mirror the constructor, so an untouched Builder builds from = 0, size = null.
     */
    public class Builder public constructor() {
        public var from: Int? = 0

        public var size: Int? = null

        /**
         * Index of the first accounts to return
         */
        public fun from(from: Int?): Builder = apply { this.from = from }

        public fun size(size: Int?): Builder = apply { this.size = size }

        public fun build(): PaginationTrait {
            return PaginationTrait(
                from = from,
                size = size,
            )
        }
    }

    public class Creator : Parcelable.Creator<PaginationTrait> {
        /**
         * Arguments are read in source order, from's flag and value first and then size's, the
         * order writeToParcel used; any nonzero flag counts as present.
         */
        public override fun createFromParcel(parcel: Parcel): PaginationTrait = PaginationTrait(
            from = if(parcel.readInt()==0) null else parcel.readInt(),
            size = if(parcel.readInt()==0) null else parcel.readInt()
        )

        public override fun newArray(size: Int): Array<PaginationTrait?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaginationTrait> = Creator()
    }
}
