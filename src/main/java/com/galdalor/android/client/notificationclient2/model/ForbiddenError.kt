package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * error response entity for forbidden endpoint request.
 *
 * @property message error message
 * @property errors array of error items
 * @constructor Create empty Forbidden error
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ForbiddenError(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null
) : Parcelable {

  /**
   * Lists compare element by element in order using ErrorItem.equals, so the same items in another
   * order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    return other is ForbiddenError &&
           this.message == other.message &&
           this.errors == other.errors
  }

  /**
   * Follows equals: built from the same two properties, nulls allowed.
   */
  override fun hashCode(): Int = Objects.hash(
    this.message,
    this.errors
  )

  /**
   * Nested items print with ErrorItem.toString, e.g.
   * "ForbiddenError(message=m,errors=[ErrorItem(message=a,key=b,context=null)])".
   */
  override fun toString(): String = "ForbiddenError($MESSAGE=$message,$ERRORS=$errors)"

  /**
   * Takes the builder's current references at build(); reassigning builder properties later leaves
   * this instance unchanged.
   */
  private constructor(builder: Builder) : this(
    message = builder.message,
    errors = builder.errors
  )

  /**
   * This builder function is used to help create a new instance of ForbiddenError.
   *
   * This function supports chained (fluent) builder methods as an alternative to named arguments:
   *
   * ```
   * // Named arguments
   * val forbiddenError = ForbiddenError(
   *   message = "You are not authorized to perform this action.",
   *   errors = listOf<ErrorItem>(
   *     ErrorItem(
   *       message = "Email is required",
   *       key = "email.missing.error"
   *     ),
   *     ErrorItem(
   *       key = "password.invalid.error",
   *       message = "Password is not valid"
   *     )
   *   )
   * )
   *
   * // Builder methods
   * val forbiddenError = ForbiddenError.Builder()
   *   .message("You are not authorized to perform this action.")
   *   .errors(
   *     listOf<ErrorItem>(
   *       ErrorItem(
   *         message = "Email is required",
   *         key = "email.missing.error"
   *       ),
   *       ErrorItem(
   *         key = "password.invalid.error",
   *         message = "Password is not valid"
   *       )
   *     )
   *   )
   *   .build()
   *
   * OR
   *
   * // Builder initializer (idiomatic Kotlin DSL)
   * val forbiddenError = buildForbiddenError {
   *   message = "You are not authorized to perform this action."
   *   errors = listOf<ErrorItem>(
   *     ErrorItem(
   *       message = "Email is required",
   *       key = "email.missing.error"
   *     ),
   *     ErrorItem(
   *       key = "password.invalid.error",
   *       message = "Password is not valid"
   *     )
   *   )
   * }
   * ```
   *
   * @property message error message
   * @property errors array of error items
   */
  public class Builder {

    // Both builder properties start null, so an empty builder yields a value equal to
    // ForbiddenError().
    public var message: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * Set the [message] for the [ForbiddenError], then return this
     * [Builder].
     *
     * @param message error message
     * @return `this`
     */
    public fun message(message: String?): Builder = apply { this.message = message }

    /**
     * Set the [errors] for the [ForbiddenError], then return this
     * [Builder].
     *
     * @param errors array of error items
     * @return `this`
     */
    public fun errors(errors: List<ErrorItem>?): Builder = apply { this.errors = errors }

    /**
     * Return a [ForbiddenError] instance constructed with the
     * data contained within this builder.
     *
     * @returns A [ForbiddenError] instance
     */
    public fun build(): ForbiddenError = ForbiddenError(this)
  }

  private companion object {
    const val MESSAGE = "message"

    const val ERRORS = "errors"
  }
}
