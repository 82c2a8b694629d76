package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * This is the description for the `YearMonth` model.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class YearMonth(
    /**
     * year
     */
    @Json(name = "year")
    val year: String? = null,
    /**
     * month
     */
    @Json(name = "month")
    val month: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /**
     * Equal only when year, month and additions all match; a null other fails the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is YearMonth) return false
        return year == other.year &&
            month == other.month &&
            additions == other.additions
    }

    /**
     * Uses the same three properties as equals, so equal values hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(year, month, additions)
    }

    override fun toString(): String {
        return "YearMonth(year=$year,month=$month,additions=$additions)"
    }

    /**
     * A builder for type [YearMonth] instances.
     *
     * val yearMonth = YearMonth.Builder()
     *   .year(year)
     *   .month(month)
     *   .additions(additions)
     *   .build()
     *
     * @constructor Create empty Builder
     */
    class Builder {
        /**
         * Every field is optional, so build() never throws, even on an empty Builder. year and
         * month are plain strings and are not checked as numbers or ranges.
         */
        var year: String? = null
        var month: String? = null
        var additions: Map<String, String>? = null

        /**
         * Sets  year
         */
        fun year(year: String?) = apply { this.year = year }

        /**
         * Sets  month
         */
        fun month(month: String?) = apply { this.month = month }
        /**
         * Passing null here matches the constructor default.
         */
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        /**
         * Builds and returns an instance of [YearMonth].
         */
        fun build() = YearMonth(
            year = year,
            month = month,
            additions = additions,
        )
    }
}
