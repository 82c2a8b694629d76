/*
 * Holds an unauthorized error with a required message, a required key and an optional list of
 * ErrorItem. Moshi parses it, it can be sent through a Parcel, and it can be assembled through a
 * Builder or the buildUnauthorizedError helper.
 */
package com.galdalor.android.client.gen2.engagementclient1.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class UnauthorizedError(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "errors")
  public val errors: List<ErrorItem> ? = null,
) : Parcelable {
  override fun hashCode(): Int = Objects . hash ( this . message , this . key , this . errors )

  override fun toString(): String = buildString {
      append("UnauthorizedError(")
      append("message=").append(message)
      append(',')
      append("key=").append(key)
      append(',')
      append("errors=").append(errors)
      append(')')
  }

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var errors: List<ErrorItem> ? = null

    /**
     * message and key start as null in the Builder, so build throws NullPointerException unless
     * both were assigned; errors may stay null.
     */
    public fun build(): UnauthorizedError {
      return UnauthorizedError(
          message = message!!,
          key = key!!,
          errors = errors
      )
    }
  }
}

/**
 * Builds an [UnauthorizedError] by applying [initializer] to a new builder.
 */
public fun buildUnauthorizedError(initializer: UnauthorizedError.Builder.() -> Unit): UnauthorizedError {
    val builder = UnauthorizedError.Builder()
    // Calls the initializer with the builder as receiver, which has the same effect as apply in
    // the inline helpers.
    builder.initializer()
    return builder.build()
}
