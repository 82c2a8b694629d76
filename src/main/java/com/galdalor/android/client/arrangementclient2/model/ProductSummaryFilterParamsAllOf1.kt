package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class ProductSummaryFilterParamsAllOf1(

    @Json(name = "legalEntityIds")
    public val legalEntityIds: Set<kotlin.String>? = null,

    @Json(name = "arrangementIds")
    public val arrangementIds: Set<kotlin.String>? = null,

    @Json(name = "ignoredArrangementIds")
    public val ignoredArrangementIds: Set<kotlin.String>? = null,

    @Json(name = "searchTerm")
    public val searchTerm: kotlin.String? = null,

    @Json(name = "orderBy")
    public val orderBy: Set<ProductSummaryFilterParamOrderBy>? = null,

    @Json(name = "direction")
    public val direction: SortDirection? = null
) : Parcelable {

    /**
     * A mutable builder whose setters are private, so fields change only through the set methods
     * or the assign methods. The set methods return the builder for chaining; the assign methods
     * return Unit. Fields never touched are built as null.
     */
    public class Builder {

        public var arrangementIds: Set<kotlin.String>? = null
            private set

        public var direction: SortDirection? = null
            private set

        public var ignoredArrangementIds: Set<kotlin.String>? = null
            private set

        public var legalEntityIds: Set<kotlin.String>? = null
            private set

        public var orderBy: Set<ProductSummaryFilterParamOrderBy>? = null
            private set

        public var searchTerm: kotlin.String? = null
            private set

        /**
         * Add the value for arrangementIds and return updated [Builder].
         *
         * @param arrangementIds The value to add
         * @return The updated [Builder]
         */
        public fun setArrangementIds(arrangementIds: Set<kotlin.String>?): Builder {
            // Replaces any earlier value rather than merging with it. Passing null clears the
            // field.
            this.arrangementIds = arrangementIds

            return this
        }

        /**
         * Assign arrangementIds value.
         *
         * @param arrangementIds The value to assign
         */
        public fun assignArrangementIds(arrangementIds: Set<kotlin.String>?) {
            this.arrangementIds = arrangementIds
        }

        /**
         * Set the value for direction and return updated [Builder].
         *
         * @param direction The value to set
         * @return The updated [Builder]
         */
        public fun setDirection(direction: SortDirection?): Builder {
            this.direction = direction

            return this
        }

        /**
         * Assign direction value.
         *
         * @param direction The value to assign
         */
        public fun assignDirection(direction: SortDirection?) {
            this.direction = direction
        }

        /**
         * Set the value for ignoredArrangementIds and return updated [Builder].
         *
         * @param ignoredArrangementIds The value to set
         * @return The updated [Builder]
         */
        public fun setIgnoredArrangementIds(ignoredArrangementIds: Set<kotlin.String>?): Builder {
            this.ignoredArrangementIds = ignoredArrangementIds

            return this
        }

        /**
         * Assign ignoredArrangementIds value.
         *
         * @param ignoredArrangementIds The value to assign
         */
        public fun assignIgnoredArrangementIds(ignoredArrangementIds: Set<kotlin.String>?) {
            this.ignoredArrangementIds = ignoredArrangementIds
        }

        /**
         * Set the value for legalEntityIds and return updated [Builder].
         *
         * @param legalEntityIds The value to set
         * @return The updated [Builder]
         */
        public fun setLegalEntityIds(legalEntityIds: Set<kotlin.String>?): Builder {
            this.legalEntityIds = legalEntityIds

            return this
        }

        /**
         * Assign legalEntityIds value.
         *
         * @param legalEntityIds The value to assign
         */
        public fun assignLegalEntityIds(legalEntityIds: Set<kotlin.String>?) {
            this.legalEntityIds = legalEntityIds
        }

        /**
         * Set the value for orderBy and return updated [Builder].
         *
         * @param orderBy The value to set
         * @return The updated [Builder]
         */
        public fun setOrderBy(orderBy: Set<ProductSummaryFilterParamOrderBy>?): Builder {
            this.orderBy = orderBy

            return this
        }

        /**
         * Assign orderBy value.
         *
         * @param orderBy The value to assign
         */
        public fun assignOrderBy(orderBy: Set<ProductSummaryFilterParamOrderBy>?) {
            this.orderBy = orderBy
        }

        /**
         * Set the value for searchTerm and return updated [Builder].
         *
         * @param searchTerm The value to set
         * @return The updated [Builder]
         */
        public fun setSearchTerm(searchTerm: kotlin.String?): Builder {
            this.searchTerm = searchTerm

            return this
        }

        /**
         * Assign searchTerm value.
         *
         * @param searchTerm The value to assign
         */
        public fun assignSearchTerm(searchTerm: kotlin.String?) {
            this.searchTerm = searchTerm
        }

        /**
         * Each call makes a new instance from the current fields. Reassigning a builder field
         * afterwards does not change instances already built.
         */
        public fun build(): ProductSummaryFilterParamsAllOf1 {
            return ProductSummaryFilterParamsAllOf1(
                legalEntityIds = legalEntityIds,
                arrangementIds = arrangementIds,
                ignoredArrangementIds = ignoredArrangementIds,
                searchTerm = searchTerm,
                orderBy = orderBy,
                direction = direction
            )
        }
    }

    /**
     * Set fields compare by content, so element order is ignored. This must stay in step with
     * hashCode.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        return (other is ProductSummaryFilterParamsAllOf1) &&
                legalEntityIds == other.legalEntityIds &&
                arrangementIds == other.arrangementIds &&
                ignoredArrangementIds == other.ignoredArrangementIds &&
                searchTerm == other.searchTerm &&
                orderBy == other.orderBy &&
                direction == other.direction
    }

    /**
     * Hashes the same six fields that equals compares, so equal instances hash alike. Objects.hash
     * accepts null fields.
     */
    override fun hashCode(): kotlin.Int {
        return java.util.Objects.hash(
            legalEntityIds,
            arrangementIds,
            ignoredArrangementIds,
            searchTerm,
            orderBy,
            direction
        )
    }

    /**
     * Null fields print as "null" with no space after the commas. For example, a default instance
     * prints as
     * ProductSummaryFilterParamsAllOf1(legalEntityIds=null,arrangementIds=null,...,direction=null).
     */
    override fun toString(): kotlin.String {
        return StringBuilder("ProductSummaryFilterParamsAllOf1(").apply {
            append("legalEntityIds=").append(legalEntityIds).append(",")
            append("arrangementIds=").append(arrangementIds).append(",")
            append("ignoredArrangementIds=").append(ignoredArrangementIds).append(",")
            append("searchTerm=").append(searchTerm).append(",")
            append("orderBy=").append(orderBy).append(",")
            // The last field ends with ")" instead of ",".
            append("direction=").append(direction).append(")")
        }.toString()
    }
}
