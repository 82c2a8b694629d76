/*
 * Holds the request body for finding users by a list of legal entity ids. Optional filters cover
 * excluded ids, a text query, an external id, a cursor, an offset, a page size and a sort order.
 * Moshi maps it to JSON through the @Json names, and @Parcelize lets it travel in an Android
 * Parcel. The nested Builder collects values field by field before build() calls the constructor.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class GetUsersByLegalEntityIdsRequest public constructor(
    @Json(name = "legalEntityIds")
    public val legalEntityIds: List<String>,
    @Json(name = "excludeIds")
    public val excludeIds: List<String>? = null,
    @Json(name = "query")
    public val query: String? = null,
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "cursor")
    public val cursor: String? = null,
    @Json(name = "from")
    public val from: Int? = 0,
    @Json(name = "size")
    public val `size`: Int? = 10,
    @Json(name = "sortOrder")
    public val sortOrder: String? = null,
) : Parcelable {
    /**
     * Two requests are equal only when all eight properties match. Lists compare element by
     * element in order, so the same ids in a different order make a different request.
     */
    public override fun equals(other: Any?): Boolean = other is GetUsersByLegalEntityIdsRequest &&
        legalEntityIds == other.legalEntityIds &&
        excludeIds == other.excludeIds &&
        query == other.query &&
        externalId == other.externalId &&
        cursor == other.cursor &&
        from == other.from &&
        `size` == other.`size` &&
        sortOrder == other.sortOrder

    /**
     * Hashes the same eight properties that equals compares, so equal requests always hash alike.
     */
    public override fun hashCode(): Int = Objects.hash(legalEntityIds, excludeIds, query, externalId,
        cursor, from, `size`, sortOrder)

    public override fun toString(): String =
        "GetUsersByLegalEntityIdsRequest(legalEntityIds=$legalEntityIds,excludeIds=$excludeIds," +
            "query=$query,externalId=$externalId,cursor=$cursor,from=$from,size=${`size`}," +
            "sortOrder=$sortOrder)"

    /**
     * Every field starts null except from and size, which start at 0 and 10 to match the
     * constructor defaults. Each setter returns the builder, so calls can be chained.
     */
    public class Builder {
        public var legalEntityIds: List<String>? = null

        public var excludeIds: List<String>? = null

        public var query: String? = null

        public var externalId: String? = null

        public var cursor: String? = null

        public var from: Int? = 0

        public var size: Int? = 10

        public var sortOrder: String? = null

        public fun legalEntityIds(legalEntityIds: List<String>): Builder = apply {
            this.legalEntityIds = legalEntityIds
        }

        public fun excludeIds(excludeIds: List<String>?): Builder = apply {
            this.excludeIds = excludeIds
        }

        public fun query(query: String?): Builder = apply {
            this.query = query
        }

        public fun externalId(externalId: String?): Builder = apply {
            this.externalId = externalId
        }

        public fun cursor(cursor: String?): Builder = apply {
            this.cursor = cursor
        }

        public fun `from`(`from`: Int?): Builder = apply {
            this.from = from
        }

        public fun `size`(`size`: Int?): Builder = apply {
            this.size = size
        }

        public fun sortOrder(sortOrder: String?): Builder = apply {
            this.sortOrder = sortOrder
        }

        /**
         * Calling build() before setting legalEntityIds throws NullPointerException from the !!
         * check. Every other field is passed through as it is, nulls included, so a null from or
         * size set here is not replaced by 0 or 10.
         */
        public fun build(): GetUsersByLegalEntityIdsRequest = GetUsersByLegalEntityIdsRequest(
            legalEntityIds = legalEntityIds!!,
            excludeIds = excludeIds,
            query = query,
            externalId = externalId,
            cursor = cursor,
            from = from,
            size = size,
            sortOrder = sortOrder,
        )
    }
}
