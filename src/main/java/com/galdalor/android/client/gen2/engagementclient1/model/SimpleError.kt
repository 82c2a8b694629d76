/*
 * Holds an error with an optional message and an optional key, both defaulting to null. Moshi can
 * parse it, it can be sent through a Parcel, and its mutable Builder can assemble it.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class SimpleError(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "key")
  public val key: String? = null,
) : Parcelable {
  /**
   * Hashes the same two properties that the data class compares, so equal instances give equal
   * hashes.
   */
  override fun hashCode(): Int = Objects . hash ( this . message , this . key )

  override fun toString(): String = buildString {
      append("SimpleError(")
      append("message=").append(message)
      append(',')
      append("key=").append(key)
      append(')')
  }

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public fun build(): SimpleError {
      return SimpleError(
          message = message,
          key = key
      )
    }
  }
}
