/*
 * Holds a request error with a required message and key plus an optional list of error items, read
 * from JSON by a Moshi-generated adapter and passed between Android components as a Parcelable.
 * Equality and hashing compare all three fields by value, and the Builder assembles an instance
 * from mutable fields.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError public constructor(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean = other is BadRequestError &&
      this.message == other.message &&
      this.key == other.key &&
      this.errors == other.errors

  public override fun hashCode(): Int = Objects.hash(message, key, errors)

  public override fun toString(): String =
      "BadRequestError(message=$message,key=$key,errors=$errors)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * Fails with a NullPointerException when message or key is still null, while errors may stay
     * null.
     */
    public fun build(): BadRequestError {
      val result = BadRequestError(
        message = message!!,
        key = key!!,
        errors = errors
      )
      return result
    }
  }
}
