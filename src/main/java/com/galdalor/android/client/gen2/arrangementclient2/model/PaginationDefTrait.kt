/*
 * Holds pagination parameters from and size as nullable integers that default to 0 and 10. Moshi
 * maps them under the same JSON names, and the class is parcelable on Android. Equality and
 * hashing cover both fields and require the same class. The Builder repeats the constructor
 * defaults, so an untouched builder yields from 0 and size 10, and nulls set explicitly pass
 * through unchanged.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * @constructor Create [PaginationDefTrait] object to be used as a model in the library.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class PaginationDefTrait(
        @Json(name = "from")
        val from: Int? = 0,
        @Json(name = "size")
        val size: Int? = 10
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return other is PaginationDefTrait && from == other.from && size == other.size
    }

    override fun hashCode(): Int = Objects.hash(from, size)

    override fun toString(): String = buildString {
        append("PaginationDefTrait(")
        append("from=$from")
        append(",size=$size")
        append(")")
    }

    class Builder {

        var from: Int? = 0
        var size: Int? = 10

        /**
         * @return [PaginationDefTrait]
         */
        fun build(): PaginationDefTrait {
            return PaginationDefTrait(
                    from = from,
                    size = size
            )
        }
    }
}
