/*
 * Holds the filter, paging and sort criteria of an account statements query as an immutable,
 * parcelable value that Moshi reads and writes through a generated adapter. Every field is
 * nullable, and from and size fall back to 0 and 10 when they are left out. Equality, hashing and
 * text form are written out by hand over all ten fields. A nested Builder and a matching top-level
 * function let callers set only the fields they need before a single build call creates the
 * request.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementsPostRequest(

    @Json(name = "accountIds")
    val accountIds: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "dateFrom")
    val dateFrom: kotlin.String? = null,

    @Json(name = "dateTo")
    val dateTo: kotlin.String? = null,

    @Json(name = "category")
    val category: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "from")
    val from: kotlin.Int? = 0,

    @Json(name = "cursor")
    val cursor: kotlin.String? = null,

    @Json(name = "size")
    val size: kotlin.Int? = 10,

    @Json(name = "orderBy")
    val orderBy: kotlin.String? = null,

    @Json(name = "direction")
    val direction: AccountStatementsPostRequest.Direction? = null,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is AccountStatementsPostRequest) return false
        return accountIds == other.accountIds &&
            dateFrom == other.dateFrom &&
            dateTo == other.dateTo &&
            category == other.category &&
            from == other.from &&
            cursor == other.cursor &&
            size == other.size &&
            orderBy == other.orderBy &&
            direction == other.direction &&
            additions == other.additions
    }

    /**
     * Hashes the same ten fields that equals compares, so two requests that are equal always give
     * the same hash code.
     */
    override fun hashCode(): Int = Objects.hash(
        accountIds,
        dateFrom,
        dateTo,
        category,
        from,
        cursor,
        size,
        orderBy,
        direction,
        additions
    )

    override fun toString(): String =
        "AccountStatementsPostRequest(accountIds=$accountIds,dateFrom=$dateFrom,dateTo=$dateTo,category=$category" +
            ",from=$from,cursor=$cursor,size=$size,orderBy=$orderBy,direction=$direction,additions=$additions)"

    /**
     *
     *
     * Values: ASC,DESC
     */
    enum class Direction(val value: kotlin.String) {
        @Json(name = "ASC") ASC("ASC"),
        @Json(name = "DESC") DESC("DESC");

        /**
         * Returns the value string, which for both constants is the same as the constant name and
         * its JSON name.
         */
        override fun toString(): kotlin.String = value
    }


    /**
    * Builder for [AccountStatementsPostRequest].
    */
    class Builder {

        var accountIds: kotlin.collections.List<kotlin.String>? = null
        var dateFrom: kotlin.String? = null
        var dateTo: kotlin.String? = null
        var category: kotlin.collections.List<kotlin.String>? = null
        /**
         * Starts at 0, and size below starts at 10, matching the constructor defaults, so a
         * builder left untouched builds the same request as calling the constructor with no
         * arguments.
         */
        var from: kotlin.Int? = 0
        var cursor: kotlin.String? = null
        var size: kotlin.Int? = 10
        var orderBy: kotlin.String? = null
        var direction: AccountStatementsPostRequest.Direction? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

    fun build(): AccountStatementsPostRequest = AccountStatementsPostRequest(
        accountIds = accountIds,
        dateFrom = dateFrom,
        dateTo = dateTo,
        category = category,
        from = from,
        cursor = cursor,
        size = size,
        orderBy = orderBy,
        direction = direction,
        additions = additions
    )
    }
}


/**
 * Creates a fresh Builder, runs the initializer on it and then builds. For example, setting only
 * size = 25 gives from 0, size 25 and every other field null.
 */
fun buildAccountStatementsPostRequest(
    initializer: AccountStatementsPostRequest.Builder.() -> Unit
): AccountStatementsPostRequest = AccountStatementsPostRequest.Builder().apply(initializer).build()
