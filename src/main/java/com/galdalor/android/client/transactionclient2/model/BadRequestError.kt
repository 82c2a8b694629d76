/*
 * Carries an error message and an optional list of ErrorItem entries as an immutable, parcelable
 * value that Moshi reads and writes through its generated adapter. Equality, hashing and text form
 * all use both fields, and the nested Builder fills the same two fields step by step.
 */
package com.galdalor.android.client.transactionclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError(
    @Json(name = "message") public val message: String,
    @Json(name = "errors") public val errors: List<ErrorItem>? = null
) : Parcelable {

  override fun toString(): String = "BadRequestError(message=$message,errors=$errors)"

  override fun equals(other: Any?): Boolean =
      other is BadRequestError && message == other.message && errors == other.errors

  override fun hashCode(): Int = Objects.hash(message, errors)

  public class Builder {
    public var message: String? = null
    public var errors: List<ErrorItem>? = null

    public fun message(message: String): Builder {
      this.message = message
      return this
    }

    public fun errors(errors: List<ErrorItem>?): Builder {
      this.errors = errors
      return this
    }

    // Throws a NullPointerException when message was never set; errors may stay null.
    public fun build(): BadRequestError {
      return BadRequestError(
          message = message!!,
          errors = errors
      )
    }
  }
}
