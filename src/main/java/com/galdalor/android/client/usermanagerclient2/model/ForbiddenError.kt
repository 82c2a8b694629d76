/*
 * Holds an optional message and an optional list of ErrorItem values, read and written as JSON
 * through its adapter and passed as a Parcelable through @Parcelize; the nested Builder collects
 * both values step by step, and build() creates the instance, leaving any unset field null.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ForbiddenError(@Json(name = "message") val message: String? = null,
    @Json(name = "errors") val errors: List<ErrorItem>? = null) : Parcelable {
  /**
   * Equality and the hash both use message and errors, so two instances with equal lists compare
   * equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other is ForbiddenError &&
      message == other.message &&
      errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, errors)

  override fun toString(): String = "ForbiddenError(message=$message,errors=$errors)"

  /**
   * Builder for [ForbiddenError].
   */
  public class Builder {
    public var message: String? = null

    public var errors: List<ErrorItem>? = null

    public fun build(): ForbiddenError = ForbiddenError(
        message = message,
        errors = errors
    )

    public fun errors(errors: List<ErrorItem>?): Builder = apply {
      this.errors = errors
    }

    public fun message(message: String?): Builder = apply {
      this.message = message
    }
  }
}
