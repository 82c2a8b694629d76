/*
 * Immutable model wrapping one required content string, with JSON handled by a generated Moshi
 * adapter, Parcelable support from Parcelize, and equality, hashing and toString based on that
 * string alone.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class SelectedCreativeResourceAllOf(
    @Json(name = "content")
    public val content: String,
) : Parcelable {
    public override fun equals(other: Any?): Boolean = other is SelectedCreativeResourceAllOf &&
            content == other.content

    public override fun hashCode(): Int = Objects.hash(content)

    public override fun toString(): String = "SelectedCreativeResourceAllOf(content=$content)"

    public class Builder {
        public var content: String? = null

        /**
         * Throws NullPointerException when content was never set.
         */
        public fun build(): SelectedCreativeResourceAllOf = SelectedCreativeResourceAllOf(
                content = content!!,
        )
    }
}
