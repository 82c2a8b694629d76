/*
 * Holds the query of an account statements request: account, date range, categories, paging by
 * from, cursor and size, sorting, and extra query parameters. Instances only come from
 * Builder.build, because the constructor is private. The builder offers fluent setters and plain
 * get/set pairs over the same fields. build requires from and size and keeps the sort defaults
 * unless they are changed. equals, hashCode and toString cover all ten fields, so two params with
 * the same values are equal and hash alike.
 */
package com.galdalor.android.retail.journey.accountstatements

import java.time.LocalDate

public class AccountStatementsRequestParams private constructor(
    /**
     * Account id.
     */
    public val accountId: String?,
    /**
     * Transactions date from.
     */
    public val dateFrom: LocalDate?,
    /**
     * Transactions date to.
     */
    public val dateTo: LocalDate?,
    /**
     * Transaction categories to be filtered by.
     */
    public val categories: List<String>?,
    /**
     * From page.
     */
    public val from: Int,
    /**
     * Cursor.
     */
    public val cursor: String?,
    /**
     * Size of page.
     */
    public val size: Int,
    /**
     * Sort by field name.
     */
    public val orderBy: String?,
    /**
     * Sort Direction.
     */
    public val direction: Direction?,

    /**
     * Additional query params.
     */
    public val additions: Map<String, String>?,
) {
    /**
     * Mutable and reusable: each build call makes a new params object from the fields as they are
     * at that moment.
     */
    public class Builder {
        private var accountId: String? = null
        private var dateFrom: LocalDate? = null
        private var dateTo: LocalDate? = null
        private var categories: List<String>? = null
        /**
         * from and size start unset and must be given before build.
         */
        private var from: Int? = null
        private var cursor: String? = null
        private var size: Int? = null
        private var additions: Map<String, String>? = null
        /**
         * Sorting defaults to "date" with DESC unless orderBy, direction or their setters change
         * it.
         */
        private var orderBy: String? = "date"
        private var direction: Direction? = Direction.DESC

        /**
         * Stores the map as passed, with no copy; categories is kept the same way, so later
         * changes to a mutable collection also show in params built from it.
         */
        public fun additions(additions: Map<String, String>): Builder {
            this.additions = additions
            return this
        }

        public fun accountId(accountId: String?): Builder {
            this.accountId = accountId
            return this
        }

        public fun categories(categories: List<String>?): Builder {
            this.categories = categories
            return this
        }

        public fun from(from: Int): Builder {
            this.from = from
            return this
        }

        /**
         * orderBy and direction accept only non-null values, while setOrderBy and setDirection
         * also accept null, which clears the default.
         */
        public fun orderBy(orderBy: String): Builder {
            this.orderBy = orderBy
            return this
        }

        public fun direction(direction: Direction): Builder {
            this.direction = direction
            return this
        }

        public fun dateFrom(from: LocalDate?): Builder {
            this.dateFrom = from
            return this
        }

        public fun dateTo(to: LocalDate?): Builder {
            this.dateTo = to
            return this
        }

        public fun cursor(cursor: String?): Builder {
            this.cursor = cursor
            return this
        }

        /**
         * The get/set pairs read and write the same fields as the fluent methods, but the setters
         * return nothing and accept null.
         */
        public fun getAccountId(): String? {
            return accountId
        }

        public fun setAccountId(accountId: String?) {
            this.accountId = accountId
        }

        public fun getCategories(): List<String>? {
            return categories
        }

        public fun setCategories(categories: List<String>?) {
            this.categories = categories
        }

        public fun getFrom(): Int? {
            return from
        }

        /**
         * setFrom(null) and setSize(null) put the builder back in the state where build fails.
         */
        public fun setFrom(from: Int?) {
            this.from = from
        }

        public fun getOrderBy(): String? {
            return orderBy
        }

        public fun setOrderBy(orderBy: String?) {
            this.orderBy = orderBy
        }

        public fun getSize(): Int? {
            return size
        }

        public fun setSize(size: Int?) {
            this.size = size
        }

        public fun getDirection(): Direction? {
            return direction
        }

        public fun setDirection(direction: Direction?) {
            this.direction = direction
        }

        public fun getDateFrom(): LocalDate? {
            return dateFrom
        }

        public fun setDateFrom(from: LocalDate?) {
            this.dateFrom = from
        }

        public fun getDateTo(): LocalDate? {
            return dateTo
        }

        public fun setDateTo(to: LocalDate?) {
            this.dateTo = to
        }

        public fun getAdditions(): Map<String, String>? {
            return additions
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun getCursor(): String? {
            return cursor
        }

        public fun setCursor(cursor: String?) {
            this.cursor = cursor
        }

        public fun size(size: Int): Builder {
            this.size = size
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException when from or size was never set or was
         * reset to null; every other field may stay null.
         */
        public fun build(): AccountStatementsRequestParams {
            return AccountStatementsRequestParams(
                accountId = accountId,
                dateFrom = dateFrom,
                dateTo = dateTo,
                categories = categories,
                from = requireNotNull(from),
                cursor = cursor,
                size = requireNotNull(size),
                orderBy = orderBy,
                direction = direction,
                additions = additions,
            )
        }
    }

    /**
     * Lists and maps compare by content through their own equals, so params built from equal but
     * distinct lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountStatementsRequestParams) return false

        if (accountId != other.accountId) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (categories != other.categories) return false
        if (from != other.from) return false
        if (cursor != other.cursor) return false
        if (size != other.size) return false
        if (orderBy != other.orderBy) return false
        if (direction != other.direction) return false
        if (additions != other.additions) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, with 0 for null; from and size are
        // added as plain ints. Example: all nullable fields null, from 0 and size 10 give 10 after
        // size and 10 × 31³ = 297910 at the end.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (dateFrom?.hashCode() ?: 0)
        result = 31 * result + (dateTo?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + from
        result = 31 * result + (cursor?.hashCode() ?: 0)
        result = 31 * result + size
        result = 31 * result + (orderBy?.hashCode() ?: 0)
        result = 31 * result + (direction?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, including cursor and additions, as they are.
     */
    override fun toString(): String =
        "AccountStatementsRequestParams(accountId=$accountId, " +
            "dateFrom=$dateFrom, " +
            "dateTo=$dateTo, " +
            "categories=$categories, " +
            "from=$from, " +
            "cursor=$cursor, " +
            "size=$size, " +
            "orderBy=$orderBy, " +
            "direction=$direction, " +
            "additions=$additions)"

    /**
     * value holds the same text as the constant's name.
     */
    public enum class Direction(public val value: String) {
        ASC("ASC"),
        DESC("DESC"),
    }
}
