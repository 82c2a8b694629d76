/*
 * An immutable model for an item with a required id and an optional string map of additions,
 * readable from JSON by Moshi and passable in an Android Parcel. Its Builder collects the fields
 * mutably before building.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * DTO which represents data item with additions and it's identifier
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class IdItem(
    @Json(name = "id")
    public val id: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    override fun toString(): String = "IdItem(id=$id,additions=$additions)"

    /**
     * Hashes the same two fields that data-class equals compares, so equal items get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(id, additions)

    /**
     * Builder class for [IdItem].
     */
    public class Builder {
        // Stays null until id() or direct assignment sets it. build() then throws
        // NullPointerException through !! if it is still null.
        public var id: String? = null

        public var additions: Map<String, String>? = null

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun id(id: String): Builder = apply {
            this.id = id
        }

        /**
         * Build method to get object instance.
         */
        public fun build(): IdItem = IdItem(
            id!!,
            additions
        )
    }
}
