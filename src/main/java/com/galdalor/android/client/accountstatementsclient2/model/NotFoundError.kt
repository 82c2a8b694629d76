/*
 * Holds the optional message and ErrorItem list of a not-found response and is parcelable for
 * Android. Equality, hashing and text are all built from both fields. The mutable builder can be
 * filled through fluent setters or its properties, and it builds a new instance each time.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class NotFoundError(
  /**
   * Message describing the error
   */
  @Json(name = "message")
  public val message: String? = null,
  /**
   * List of errors
   */
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null,
) : Parcelable {
  /**
   * The errors lists are compared with List equality, so element order matters.
   */
  public override fun equals(other: Any?): Boolean =
      other is NotFoundError && message == other.message && errors == other.errors

  /**
   * When both fields are null this gives 961, since Objects.hash folds 31 * (31 * 1 + 0) + 0.
   */
  public override fun hashCode(): Int = Objects.hash(message, errors)

  public override fun toString(): String = "NotFoundError(message=$message,errors=$errors)"

  @kotlin.Suppress("UNUSED")
  public class Builder {
    public fun message(message: String?): NotFoundError.Builder = apply {
      this.message = message
    }

    public fun errors(errors: List<ErrorItem>?): NotFoundError.Builder = apply {
      this.errors = errors
    }

    public var message: String? = null

    public var errors: List<ErrorItem>? = null

    public fun build(): NotFoundError = NotFoundError(
      message = message,
      errors = errors
    )
  }
}
