/*
 * Carries an optional message and an optional list of error items, mapped to JSON through a
 * generated Moshi adapter and passed between Android components as a Parcelable, with a mutable
 * Builder for assembling instances step by step.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ForbiddenError(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "errors")
  public val errors: List<ErrorMinusItem>? = null
) : Parcelable {
  /**
   * Two instances are equal when both message and errors are equal, including when both are null.
   */
  override fun equals(other: Any?): Boolean =
      other is ForbiddenError && message == other.message && errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, errors)

  override fun toString(): String = "ForbiddenError(message=$message,errors=$errors)"

  public class Builder() {
    public var message: String? = null

    public var errors: List<ErrorMinusItem>? = null

    /**
     * Returns the same builder so calls can be chained before build.
     */
    public fun withMessage(message: String?): Builder = this.apply { this.message = message }

    public fun withErrors(errors: List<ErrorMinusItem>?): Builder = this.apply { this.errors =
        errors }

    public fun build(): ForbiddenError = ForbiddenError(
        message = message,
        errors = errors)
  }
}
