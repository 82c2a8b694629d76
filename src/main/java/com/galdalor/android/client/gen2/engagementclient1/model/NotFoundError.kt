/*
 * Holds a not-found error body with a required message and key and an optional list of extra
 * errors. It is read from and written to JSON through the generated Moshi adapter and can be
 * passed in a Parcel. Value equality covers all three fields.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
  /**
   * Error message.
   */
  @Json(name = "message")
  public val message: String,
  /**
   * Error key.
   */
  @Json(name = "key")
  public val `key`: String,
  /**
   * List of optional additional errors.
   */
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null,
) : Parcelable {
  /**
   * A null errors list and an empty list are unequal, so two errors that differ only in that way
   * do not match.
   */
  override fun equals(other: Any?): Boolean = if (other !is NotFoundError) false else message == other.message &&
      key == other.key &&
      errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, key, errors)

  override fun toString(): String = "NotFoundError(" + "message=" + message + "," + "key=" + key + "," + "errors=" + errors + ")"


  public class Builder {
    /**
     * Error message.
     */
    public var message: String? = null

    /**
     * Error key.
     */
    public var key: String? = null

    /**
     * List of optional additional errors.
     */
    public var errors: List<ErrorItem>? = null

    /**
     * Throws NullPointerException when message or key was never set, and errors stays null if left
     * unset.
     */
    public fun build(): NotFoundError = NotFoundError(message!!, key!!, errors)
  }
}
