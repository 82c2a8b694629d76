/*
 * Wraps a list of PresentationFunctionDataGroup entries as a read-only value that can be parcelled
 * and read or written as JSON, with equality based only on that list.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Presents a list of PresentationFunctionDataGroup objects.
 *
 */

@Parcelize
@JsonClass(generateAdapter = true)
class ListOfFunctionGroupsWithDataGroups(

        /* Represents a list of PresentationFunctionDataGroup entries. */
        @Json(name = "items")
        val items: List<PresentationFunctionDataGroup>

) : Parcelable {
        /**
         * Equality and the hash both depend only on items, so two instances with equal lists
         * behave as the same map key.
         */
        override fun equals(other: Any?): Boolean = other is ListOfFunctionGroupsWithDataGroups
                && items == other.items

        override fun hashCode(): Int = Objects.hash(items)

        override fun toString(): String = buildString(37) {
                append("ListOfFunctionGroupsWithDataGroups(")
                append("items=$items")
                append(')')
        }

        class Builder {
                var items: List<PresentationFunctionDataGroup>? = null

                fun items(items: List<PresentationFunctionDataGroup>) = apply { this.items = items }

                /**
                 * Throws NullPointerException if items was never set.
                 */
                fun build(): ListOfFunctionGroupsWithDataGroups = ListOfFunctionGroupsWithDataGroups(items!!)
        }
}
