package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * DTO which represents data item object identifier
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class IdItemAllOf(
    @Json(name = "id")
    public val id: String? = null
) : Parcelable {
    /**
     * Hashes id alone; a null id gives Objects.hash(null) = 31.
     */
    override fun hashCode(): Int = Objects.hash(id)

    /**
     * Builder class for [IdItemAllOf].
     */
    public class Builder {
        // Null is allowed here, and build() passes it through unchanged.
        public var id: String? = null

        public fun id(id: String?): Builder = apply {
            this.id = id
        }

        /**
         * Build method to get object instance.
         */
        public fun build(): IdItemAllOf = IdItemAllOf(
            id
        )
    }
}
