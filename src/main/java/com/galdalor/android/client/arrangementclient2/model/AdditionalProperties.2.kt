package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class AdditionalProperties(
  @Json(name = "additions")
  public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Value equality on additions alone. hashCode hashes the same field, so equal objects hash
   * alike.
   */
  override fun equals(other: Any?): Boolean {
    if (other is AdditionalProperties) {
      return additions == other.additions
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    return Objects.hash(
      additions
    )
  }

  override fun toString(): String {
    return StringBuilder()
      .append("AdditionalProperties")
      .append("(additions=")
      .append(additions)
      .append(')')
      .toString()
  }

  /**
   * Builder class for [AdditionalProperties] objects.
   */
  public class Builder {
    public var additions: Map<String, String>? = null

    /**
     * Constructs a new [AdditionalProperties] instance.
     */
    public fun build(): AdditionalProperties = AdditionalProperties(
      additions = additions
    )
  }
}

/**
 * Runs the initializer on a fresh Builder. If additions is never set it stays null.
 */
public fun buildAdditionalProperties(initializer: AdditionalProperties.Builder.() -> Unit): AdditionalProperties =
  AdditionalProperties.Builder().apply(initializer).build()
