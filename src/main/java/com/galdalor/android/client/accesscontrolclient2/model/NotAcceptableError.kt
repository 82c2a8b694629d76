/*
 * Holds an optional message and an optional list of media type strings as an immutable value that
 * Moshi decodes by the JSON names given and that Android can pass through a Parcel. The nested
 * Builder collects values in mutable fields, and build copies them into a new instance. Equality
 * and hashing use both fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class NotAcceptableError constructor(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "supportedMediaTypes")
  public val supportedMediaTypes: List<String>? = null,
) : Parcelable {
  /**
   * A builder for [NotAcceptableError]
   */
  public class Builder {
      public var message: String? = null

      public var supportedMediaTypes: List<String>? = null

      /**
       * Set the [message]
       */
      public fun withMessage(message: String?): Builder = apply {
          this.message = message
      }

      /**
       * Set the [supportedMediaTypes]
       */
      public fun withSupportedMediaTypes(supportedMediaTypes: List<String>?): Builder = apply {
          this.supportedMediaTypes = supportedMediaTypes
      }

      /**
       * Each call creates a new instance from the current field values, so one builder can be
       * reused to build several objects.
       */
      public fun build(): NotAcceptableError = NotAcceptableError(
          message = message,
          supportedMediaTypes = supportedMediaTypes,
      )
  }

  public override fun toString(): String = "NotAcceptableError(message=$message,supportedMediaTypes=$supportedMediaTypes)"

  public override fun describeContents(): Int = 0

  public override fun equals(other: Any?): Boolean =
      other is NotAcceptableError &&
      this.message == other.message &&
      this.supportedMediaTypes == other.supportedMediaTypes

  /**
   * Two null fields compare equal and hash alike, and lists compare element by element.
   */
  public override fun hashCode(): Int = java.util.Objects.hash(message, supportedMediaTypes,
      )
}
