/*
 * Holds the body of a forbidden-error response, with a required message and key and an optional
 * list of ErrorItem details that defaults to null. Moshi maps it to JSON through its JSON adapter,
 * and Parcelize makes it Parcelable. Equality, hashing and toString cover all three fields.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ForbiddenError(
  /**
   * Error message
   */
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other !is ForbiddenError ||
        message != other.message ||
        key != other.key ||
        errors != other.errors
    ) {
      return false
    }
    return true
  }

  /**
   * Hashes the same three fields that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = java.util.Objects.hash(message, key, errors)

  override fun toString(): String = "ForbiddenError(message=$message,key=$key,errors=$errors)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * The !! makes build throw NullPointerException if message or key was never set; errors may
     * stay null.
     */
    public fun build(): ForbiddenError = ForbiddenError(message = message!!, key = key!!, errors =
        errors)
  }
}
