package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Model class that represents a legal entity item ID along with its additional information.
 *
 * @property id a String that represents the ID of the legal entity item.
 * @property additions a map that contains additional information about the legal entity item.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class LegalEntityItemId(
        @Json(name = "id") public val id: String,
        @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equal only when id and additions both match. additions is compared by map content, and null
     * equals only null.
     */
    override fun equals(other: Any?): Boolean = other is LegalEntityItemId &&
            id == other.id &&
            additions == other.additions

    /**
     * Hashes exactly the fields that equals compares, so equal items share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(id, additions)

    override fun toString(): String = "LegalEntityItemId(id=$id,additions=$additions)"

    /**
     * Builder class for constructing a [LegalEntityItemId] object.
     */
    public class Builder {
        /**
         * Stays null until withId or a direct assignment sets it.
         */
        public var id: String? = null

        public var additions: Map<String, String>? = null

        /**
         * Builds a new [LegalEntityItemId] instance with the provided values
         *
         * @throws [NullPointerException] if the id is not set
         */
        public fun build(): LegalEntityItemId = LegalEntityItemId(
                id = id!!,
                additions = additions,
        )

        /**
         * Sets the additions for the legal entity item.
         *
         * @param additions a map containing key-value pairs representing additional information
         * @return the current [Builder] instance.
         */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            // Null is allowed and replaces any map set earlier.
            this.additions = additions
        }

        /**
         * Sets the id for the legal entity item.
         *
         * @param id a String representing the ID of the legal entity item.
         * @return the current [Builder] instance.
         */
        public fun withId(id: String): Builder = apply {
            this.id = id
        }
    }
}
