/*
 * Holds one error entry: an optional message, an optional key and an optional string map of
 * context. It is a Parcelable value that Moshi reads and writes through ErrorItemJsonAdapter. A
 * mutable Builder fills the fields, and its build call makes the immutable object. Every field may
 * be null, so building can never fail for want of a value. equals, hashCode and toString all cover
 * all three fields.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter makes Moshi use ErrorItemJsonAdapter, and Parcelize supplies the Parcelable code
 * for the three properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class ErrorItem(
    /**
     * Error message.
     */
    @Json(name = "message")
    public val message: String? = null,
    /**
     * Error key.
     */
    @Json(name = "key")
    public val key: String? = null,
    /**
     * Additional error information.
     */
    @Json(name = "context")
    public val context: Map<String, String>? = null,
) : Parcelable {
  /**
   * context is compared with Map equality, by contents rather than identity.
   */
  public override fun equals(other: Any?): Boolean = other is ErrorItem &&
      message == other.message && key == other.key && context == other.context

  public override fun hashCode(): Int = Objects.hash(message, key, context)

  public override fun toString(): String = "ErrorItem(message=$message,key=$key,context=$context)"

  /**
   * Each pair of with and set methods stores the same field. The with-form returns this Builder
   * for chaining.
   */
  public class Builder {
    private var message: String? = null

    private var key: String? = null

    private var context: Map<String, String>? = null

    public fun withMessage(_message: String?): Builder = apply {
      message = _message
    }

    public fun setMessage(_message: String?) {
      message = _message
    }

    public fun getMessage(): String? = message

    public fun withKey(_key: String?): Builder = apply {
      key = _key
    }

    public fun setKey(_key: String?) {
      key = _key
    }

    public fun getKey(): String? = key

    public fun withContext(_context: Map<String, String>?): Builder = apply {
      context = _context
    }

    public fun setContext(_context: Map<String, String>?) {
      context = _context
    }

    public fun getContext(): Map<String, String>? = context

    /**
     * Passes all three fields as they stand, nulls included, so an untouched Builder yields an
     * ErrorItem with every field null.
     */
    public fun build(): ErrorItem = ErrorItem(message, key, context)
  }
}
