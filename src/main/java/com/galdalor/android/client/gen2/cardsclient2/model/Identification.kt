/*
 * Carries an identification value, its type and an optional string-to-string map of additions. The
 * generated adapter parses it from JSON, and it can be passed between Android components as a
 * Parcelable. Equality and hashing compare all three fields by value, including the contents of
 * the map.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Identification(
    @Json(name = "value")
    public val value: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is Identification &&
        value == other.value &&
        type == other.type &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(value, type, additions)

    override fun toString(): String = "Identification(value=$value,type=$type,additions=$additions)"

    public class Builder {
        public var value: String? = null

        public var type: String? = null

        public var additions: Map<String, String>? = null

        /**
         * Throws IllegalStateException when value or type was never set; additions may remain
         * null.
         */
        public fun build(): Identification = Identification(
            value = checkNotNull(value),
            type = checkNotNull(type),
            additions = additions,
        )
    }
}
