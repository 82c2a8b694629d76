package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * All four fields are optional and default to null, so an instance with nothing set is a valid set
 * of parameters.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class PageableSearchableParameters(
    /** Full text search query parameter */
    @Json(name = "query")
    public val query: String? = null,
    /** Filtering cursor for pagination */
    @Json(name = "cursor")
    public val cursor: String? = null,
    /** The starting index from where the records are included in the query */
    @Json(name = "from")
    public val from: Int? = null,
    /** The number of records to be returned */
    @Json(name = "size")
    public val size: Int? = null,
) : Parcelable {
    /**
     * Builder fields start null and build() never throws; any field not set stays null in the
     * result.
     */
    public class Builder {
        public var query: String? = null
        public var cursor: String? = null
        public var from: Int? = null
        public var size: Int? = null

        public fun build(): PageableSearchableParameters {
            return PageableSearchableParameters(
                query = query,
                cursor = cursor,
                from = from,
                size = size,
            )
        }

        /**
         * @param query Full text search query parameter
         */
        public fun withQuery(query: String?): Builder = apply {
             this@Builder.query = query
        }

        /**
         * @param cursor Filtering cursor for pagination
         */
        public fun withCursor(cursor: String?): Builder = apply {
             this@Builder.cursor = cursor
        }

        /**
         * @param from The starting index from where the records are included in the query
         */
        public fun withFrom(from: Int?): Builder = apply {
             this@Builder.from = from
        }

        /**
         * @param size The number of records to be returned
         */
        public fun withSize(size: Int?): Builder = apply {
             this@Builder.size = size
        }
    }

    /**
     * No file descriptors are held, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Equality is by value over all four fields, so two instances built from the same values are
     * equal; hashCode uses the same four fields to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = (other is PageableSearchableParameters) && query == other.query && cursor == other.cursor && from == other.from && size == other.size

    override fun hashCode(): Int = Objects.hash(
        query,
        cursor,
        from,
        size
    )

    /**
     * Null fields print as "null", e.g. only query "abc" set gives
     * PageableSearchableParameters(query=abc,cursor=null,from=null,size=null).
     */
    override fun toString(): String {
        val result = buildString {
            append("PageableSearchableParameters(")
            append("query=")
            append(query)
            append(",")
            append("cursor=")
            append(cursor)
            append(",")
            append("from=")
            append(from)
            append(",")
            append("size=")
            append(size)
            append(")")
        }
        return result
    }
}
