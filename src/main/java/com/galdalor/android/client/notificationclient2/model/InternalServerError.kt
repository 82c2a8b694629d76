package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * error response entity for an internal server error.
 *
 * @property message error message
 * @constructor Create empty Internal server error
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class InternalServerError(
  @Json(name = "message")
  public val message: String? = null
) : Parcelable {

  /**
   * Two instances are equal exactly when their messages are equal, including both being null.
   */
  override fun equals(other: Any?): Boolean {
    return other is InternalServerError &&
           this.message == other.message
  }

  /**
   * Objects.hash wraps the single value in an array, so the result is 31 + message.hashCode(), not
   * the plain string hash; a null message gives 31.
   */
  override fun hashCode(): Int = Objects.hash(
    this.message
  )

  override fun toString(): String = "InternalServerError($MESSAGE=$message)"

  /**
   * The builder's message is read once at build(); later builder changes don't affect the
   * instance.
   */
  private constructor(builder: Builder) : this(
    message = builder.message
  )

  /**
   * This builder function is used to help create a new instance of InternalServerError.
   *
   * This function supports chained (fluent) builder methods as an alternative to named arguments:
   *
   * ```
   * // Named arguments
   * val internalServerError = InternalServerError(message = "An tnexpected error has occurred.")
   *
   * // Builder methods
   * val internalServerError = InternalServerError.Builder()
   *   .message("An tnexpected error has occurred.")
   *   .build()
   *
   * OR
   *
   * // Builder initializer (idiomatic Kotlin DSL)
   * val internalServerError = buildInternalServerError { message = "An tnexpected error has occurred." }
   * ```
   *
   * @property message error message
   */
  public class Builder {

    // Starts null, so an untouched builder builds a value equal to InternalServerError().
    public var message: String? = null

    /**
     * Set the [message] for the [InternalServerError], then return this
     * [Builder].
     *
     * @param message error message
     * @return `this`
     */
    public fun message(message: String?): Builder = apply { this.message = message }

    /**
     * Return a [InternalServerError] instance constructed with the
     * data contained within this builder.
     *
     * @returns A [InternalServerError] instance
     */
    public fun build(): InternalServerError = InternalServerError(this)
  }

  private companion object {
    const val MESSAGE = "message"
  }
}
