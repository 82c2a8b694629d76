/*
 * Holds pagination parameters from and size as nullable integers, where from defaults to 0 and
 * size defaults to null. Moshi maps both under the same JSON names, and the class is parcelable on
 * Android. Equality and hashing cover both fields and require the same class. The Builder starts
 * from the same defaults, so an untouched builder yields from 0 and size null.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @constructor Create [PaginationTrait] object to be used as a model in the library.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PaginationTrait(
        @Json(name = "from")
        val from: Int? = 0,
        @Json(name = "size")
        val size: Int? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is PaginationTrait && from == other.from && size == other.size
    }

    override fun hashCode(): Int = Objects.hash(from, size)

    override fun toString(): String = buildString {
        append("PaginationTrait(")
        append("from=$from")
        append(",size=$size")
        append(")")
    }

    class Builder {

        var from: Int? = 0
        var size: Int? = null

        /**
         * @return [PaginationTrait]
         */
        fun build(): PaginationTrait {
            return PaginationTrait(
                    from = from,
                    size = size
            )
        }
    }
}
