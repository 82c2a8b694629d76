/*
 * Models an error reply with a required message and an optional list of ErrorMinusItem, handled as
 * JSON by Moshi and as a Parcelable on Android; equals and hashCode use both fields, and the
 * Builder fills them in.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class BadRequestError(
  @Json(name = "message")
  val message: String,
  @Json(name = "errors")
  val errors: List<ErrorMinusItem>? = null,
) : Parcelable {
  override fun toString() = "BadRequestError(message=$message,errors=$errors)"

  override fun equals(other: Any?): Boolean = other is BadRequestError &&
    message == other.message &&
    errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, errors)

  class Builder {
    var message: kotlin.String? = null
    var errors: List<ErrorMinusItem>? = null

    // Fails with NullPointerException when withMessage was not called.
    fun build(): BadRequestError = BadRequestError(
      message = message!!,
      errors = errors,
    )

    fun withErrors(errors: List<ErrorMinusItem>?): Builder = apply {
      this.errors = errors
    }

    fun withMessage(message: kotlin.String): Builder = apply {
      this.message = message
    }
  }
}
