/*
 * Holds an optional message and an optional list of error items, serialized to JSON by a generated
 * Moshi adapter and parcelable between Android components; the nested Builder collects values in
 * mutable fields before build creates the instance.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ForbiddenMinusError(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "errors")
  public val errors: List<ErrorMinusItem>? = null
) : Parcelable {
  /**
   * Equality compares message and errors, the same two values hashCode combines, so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean =
      other is ForbiddenMinusError && message == other.message && errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, errors)

  override fun toString(): String = "ForbiddenMinusError(message=$message,errors=$errors)"

  public class Builder() {
    public var message: String? = null

    public var errors: List<ErrorMinusItem>? = null

    public fun withMessage(message: String?): Builder = this.apply { this.message = message }

    public fun withErrors(errors: List<ErrorMinusItem>?): Builder = this.apply { this.errors =
        errors }

    public fun build(): ForbiddenMinusError = ForbiddenMinusError(
        message = message,
        errors = errors)
  }
}
