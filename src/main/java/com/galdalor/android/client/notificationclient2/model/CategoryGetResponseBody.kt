/*
 * Holds an optional list of category names returned in a response, as a Moshi-serializable and
 * Parcelable value. Equality and hashing follow the list's own value comparison. The nested
 * Builder sets the list and passes it straight to the constructor, so a Builder that was never
 * configured yields null categories.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class CategoryGetResponseBody(
    @Json(name = "categories")
    val categories: kotlin.collections.List<String>? = null

) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is CategoryGetResponseBody && categories == other.categories

    override fun hashCode(): Int = Objects.hash(categories)

    override fun toString(): String = "CategoryGetResponseBody(categories=$categories)"

    class Builder {
        var categories: kotlin.collections.List<String>? = null

        fun categories(categories: kotlin.collections.List<String>?) = apply { this.categories = categories }
        fun build(): CategoryGetResponseBody = CategoryGetResponseBody(
            categories
        )
    }
}
