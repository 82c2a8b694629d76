/*
 * Models a JSON object with an optional string-to-string map named additions. It is parcelable on
 * Android and marked for a generated Moshi adapter, and a Builder lets callers set the map before
 * building.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class AdditionalPropertiesAware(

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is AdditionalPropertiesAware && additions == other.additions

    /**
     * Objects.hash over a null map returns 31, so every instance without additions shares that
     * hash, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(additions)

    override fun toString(): String = "AdditionalPropertiesAware(additions=$additions)"

    /** Builder for [AdditionalPropertiesAware]. */
    public class Builder {
        /** See [AdditionalPropertiesAware.additions]. */
        public var additions: Map<String, String>? = null

        public fun build(): AdditionalPropertiesAware = AdditionalPropertiesAware(
            additions = additions,
        )
    }
}
