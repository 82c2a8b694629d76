/*
 * Holds the optional message and ErrorItem list of an unauthorized response as a parcelable value,
 * which is compared, hashed and printed by both fields. Its builder holds mutable counterparts of
 * the same fields, set fluently or directly. build() may be called repeatedly, and each call
 * creates a new instance from the current values.
 */
package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class UnauthorizedError(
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
  public override fun equals(other: Any?): Boolean =
      other is UnauthorizedError && message == other.message && errors == other.errors

  /**
   * Objects.hash wraps both fields in an array, so the hash for two nulls is 961.
   */
  public override fun hashCode(): Int = Objects.hash(message, errors)

  public override fun toString(): String = "UnauthorizedError(message=$message,errors=$errors)"

  @kotlin.Suppress("UNUSED")
  public class Builder {
    public fun message(message: String?): UnauthorizedError.Builder = apply {
      this.message = message
    }

    public fun errors(errors: List<ErrorItem>?): UnauthorizedError.Builder = apply {
      this.errors = errors
    }

    public var message: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * Later changes to the builder's fields do not alter an instance that has already been built.
     */
    public fun build(): UnauthorizedError = UnauthorizedError(
      message = message,
      errors = errors
    )
  }
}

/**
 * Builds an [UnauthorizedError] by applying [initializer] to a new builder.
 */
fun unauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit) :
    UnauthorizedError = UnauthorizedError.Builder().apply(initializer).build()
