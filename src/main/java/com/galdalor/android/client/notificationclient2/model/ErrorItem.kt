package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Item containing the error message and error key.
 *
 * @property message error message
 * @property key error key
 * @constructor Create empty Error item
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ErrorItem(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "key")
  public val key: String? = null,
  @Json(name = "context")
  public val context: Map<String, String>? = null
) : Parcelable {

  /**
   * Value equality over all three properties; context maps compare by entries, so their key order
   * does not matter.
   */
  override fun equals(other: Any?): Boolean {
    return other is ErrorItem &&
           this.message == other.message &&
           this.key == other.key &&
           this.context == other.context
  }

  /**
   * Kept consistent with equals: equal items give equal hashes, null properties included.
   */
  override fun hashCode(): Int = Objects.hash(
    this.message,
    this.key,
    this.context
  )

  /**
   * Labels come from the companion constants, so output reads like
   * "ErrorItem(message=m,key=k,context=null)".
   */
  override fun toString(): String = "ErrorItem($MESSAGE=$message,$KEY=$key,$CONTEXT=$context)"

  /**
   * Reads the builder's properties once at build(); reassigning them afterwards does not change
   * the built item.
   */
  private constructor(builder: Builder) : this(
    message = builder.message,
    key = builder.key,
    context = builder.context
  )

  /**
   * This builder function is used to help create a new instance of ErrorItem.
   *
   * This function supports chained (fluent) builder methods as an alternative to named arguments:
   *
   * ```
   * // Named arguments
   * val errorItem = ErrorItem(
   *   message = "Username is required",
   *   key = "email.error.missing"
   * )
   *
   * // Builder methods
   * val errorItem = ErrorItem.Builder()
   *   .message("Username is required")
   *   .key("email.error.missing")
   *   .build()
   *
   * OR
   *
   * // Builder initializer (idiomatic Kotlin DSL)
   * val errorItem = buildErrorItem {
   *   message = "Username is required"
   *   key = "email.error.missing"
   * }
   * ```
   *
   * @property message error message
   * @property key error key
   */
  public class Builder {

    // Every builder property starts null, so build() with nothing set yields an item equal to
    // ErrorItem().
    public var message: String? = null

    public var key: String? = null

    public var context: Map<String, String>? = null

    /**
     * Set the [message] for the [ErrorItem], then return this
     * [Builder].
     *
     * @param message error message
     * @return `this`
     */
    public fun message(message: String?): Builder = apply { this.message = message }

    /**
     * Set the [key] for the [ErrorItem], then return this
     * [Builder].
     *
     * @param key error key
     * @return `this`
     */
    public fun key(key: String?): Builder = apply { this.key = key }

    /**
     * Set the [context] for the [ErrorItem], then return this
     * [Builder].
     *
     * @return `this`
     */
    public fun context(context: Map<String, String>?): Builder = apply { this.context = context }

    /**
     * Return a [ErrorItem] instance constructed with the
     * data contained within this builder.
     *
     * @returns A [ErrorItem] instance
     */
    public fun build(): ErrorItem = ErrorItem(this)
  }

  private companion object {
    const val MESSAGE = "message"

    const val KEY = "key"

    const val CONTEXT = "context"
  }
}
