/*
 * Holds the optional message of a server error response, is parcelable for Android, and compares
 * by that message alone. The nested builder collects the message and creates a fresh instance on
 * each build() call.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class InternalServerError(
  /**
   * Message describing the error
   */
  @Json(name = "message")
  public val message: String? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean =
      other is InternalServerError && message == other.message

  /**
   * With a null message this is Objects.hash(null), which wraps the null in a one-element array
   * and gives 31.
   */
  public override fun hashCode(): Int = Objects.hash(message)

  public override fun toString(): String = "InternalServerError(message=$message)"

  @kotlin.Suppress("UNUSED")
  public class Builder {
    public fun message(message: String?): InternalServerError.Builder = apply {
      this.message = message
    }

    public var message: String? = null

    public fun build(): InternalServerError = InternalServerError(message = message)
  }
}
