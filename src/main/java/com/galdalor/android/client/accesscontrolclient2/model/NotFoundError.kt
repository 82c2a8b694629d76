/*
 * Carries an optional message and an optional list of ErrorMinusItem entries as an immutable
 * value. Moshi decodes it through the JSON names given, and it can be parceled on Android. The
 * Builder gathers fields in mutable vars, and build creates a new instance on each call.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class NotFoundError constructor(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "errors")
  public val errors: List<ErrorMinusItem>? = null,
) : Parcelable {
  /**
   * A builder for [NotFoundError]
   */
  public class Builder {
      public var message: String? = null

      public var errors: List<ErrorMinusItem>? = null

      /**
       * Set the [message]
       */
      public fun withMessage(message: String?): Builder = apply {
          this.message = message
      }

      /**
       * Set the [errors]
       */
      public fun withErrors(errors: List<ErrorMinusItem>?): Builder = apply {
          this.errors = errors
      }

      public fun build(): NotFoundError = NotFoundError(
          message = message,
          errors = errors,
      )
  }

  public override fun toString(): String = "NotFoundError(message=$message,errors=$errors)"

  public override fun describeContents(): Int = 0

  /**
   * Equality needs both fields to be equal. The errors lists are compared with List equals, which
   * relies on ErrorMinusItem's own equals for each element.
   */
  public override fun equals(other: Any?): Boolean =
      other is NotFoundError &&
      this.message == other.message &&
      this.errors == other.errors

  public override fun hashCode(): Int = java.util.Objects.hash(message, errors,
      )
}
