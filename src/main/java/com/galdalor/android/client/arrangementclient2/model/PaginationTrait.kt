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

    public override fun writeToParcel(p0: Parcel, p1: Int) {
        if (from == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(from)
        }
        if (size == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            p0.writeInt(size)
        }
    }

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
        public override fun createFromParcel(p0: Parcel): PaginationTrait = PaginationTrait(
            from = if(p0.readInt()==0) null else p0.readInt(),
            size = if(p0.readInt()==0) null else p0.readInt()
        )

        public override fun newArray(p0: Int): Array<PaginationTrait?> = arrayOfNulls(p0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PaginationTrait> = Creator()
    }
}
