/*
 * Holds an error message as a parcelable, JSON-mapped value whose equality and hash depend only on
 * message. Builder keeps message nullable, and build() throws NullPointerException if it was never
 * set.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
  * Error model carrying a message.
  *
  */
@Suppress("UNUSED")
@Parcelize
@JsonClass(generateAdapter = true)
public class ApiError(
  /**
    * The message describing the error.
    */
  @Json(name = "message")
  public val message: String,
) : Parcelable {
  /**
   * Two ApiError instances with equal messages are equal, even though the class is not a data
   * class.
   */
  override fun equals(other: Any?): Boolean = other is ApiError && message == other.message

  override fun hashCode(): Int = Objects.hash(message)

  override fun toString(): String = "ApiError(message=$message)"

  public class Builder {
    @Suppress("MemberVisibilityCanBePrivate")
    public var message: String? = null

    public fun build(): ApiError = ApiError(
        message = this.message!!,
      )
  }
}
