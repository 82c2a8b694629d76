/*
 * Holds an internal-server-error body in which both message and key are optional and default to
 * null. It is mapped to JSON by its Moshi adapter and made Parcelable by Parcelize. Equality and
 * hashing use both fields.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class InternalServerError(
  /**
   * Error message
   */
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "key")
  public val key: String? = null
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other !is InternalServerError ||
        message != other.message ||
        key != other.key
    ) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = java.util.Objects.hash(message, key)

  override fun toString(): String = "InternalServerError(message=$message,key=$key)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    /**
     * Unlike ForbiddenError.Builder, build never throws, because unset fields simply stay null.
     */
    public fun build(): InternalServerError = InternalServerError(message = message, key = key)
  }
}
