/*
 * Holds a single optional map of free-form string attributes, null by default. It can be written
 * to an Android Parcel and mapped to JSON, and its Builder sets the map before building.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Additional properties object
 */
@JsonClass(generateAdapter = true)
@Parcelize
public data class AdditionalProperties(
  /**
   * Custom key-value pair attributes
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Equality depends only on the map's contents, and two instances with null maps are equal.
   */
  public override fun equals(other: Any?): Boolean = other is AdditionalProperties &&
      additions == other.additions

  public override fun hashCode(): Int = Objects.hash(additions)

  public override fun toString(): String = "AdditionalProperties(additions=$additions)"

  public class Builder {
    public var additions: Map<String, String>? = null

    public fun build(): AdditionalProperties = AdditionalProperties(additions = additions)}
}
