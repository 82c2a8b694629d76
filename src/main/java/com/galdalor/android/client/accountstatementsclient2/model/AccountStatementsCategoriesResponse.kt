package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Representation of response with the collection of categories that belong to Account Statement List
 *
 * @property categories     List of categories of the Account Statements
 * @param additions         Any custom additions to the response.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementsCategoriesResponse(
    @Json(name = "categories") val categories: List<String>,
    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two responses are equal when both category lists match element by element in order and the
     * additions maps match.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountStatementsCategoriesResponse && categories == other.categories &&
            additions == other.additions

    /**
     * Same fields as equals, so equal responses hash equally.
     */
    override fun hashCode(): Int = Objects.hash(categories, additions)

    override fun toString(): String =
        "AccountStatementsCategoriesResponse(categories=$categories,additions=$additions)"

    /**
     * Builder class for AccountStatementsCategoriesResponse
     */
    public class Builder {
        /**
         * Nullable so the builder can start empty; build() throws NullPointerException if this is
         * still null.
         */
        public var categories: List<String>? = null

        public var additions: Map<String, String>? = null

        /**
         * Returns AccountStatementsCategoriesResponse
         */
        public fun build(): AccountStatementsCategoriesResponse = AccountStatementsCategoriesResponse(
            categories = categories!!,
            additions = additions,
        )

        /**
         * Sets the map of custom properties.
         *
         * @param additions
         * @return [Builder]
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        /**
         * Add list of categories.
         * @param categories
         * @return [Builder]
         */
        public fun withCategories(categories: List<String>): Builder = apply {
            // withCategories rules out null, but assigning the property directly can still leave
            // it null.
            this.categories = categories
        }
    }
}
