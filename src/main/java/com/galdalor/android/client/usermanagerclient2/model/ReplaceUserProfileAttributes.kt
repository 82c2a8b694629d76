/*
 * Wraps one optional string-to-string map, additions, as a Parcelable value with a Moshi JSON
 * adapter. equals, hashCode and toString use only that map, compared by content.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(
    generateAdapter = true,
)
class ReplaceUserProfileAttributes(
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean = other is ReplaceUserProfileAttributes &&
      additions == other.additions

  override fun hashCode(): Int = Objects.hash(additions)

  override fun toString(): String = "ReplaceUserProfileAttributes(additions=$additions)"

  class Builder {
    var additions: Map<String, String>? = null

    /**
     * Returns the same Builder so calls can chain; null is accepted and clears the map.
     */
    fun withAdditions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }

    fun build(): ReplaceUserProfileAttributes = ReplaceUserProfileAttributes(additions)
  }
}
