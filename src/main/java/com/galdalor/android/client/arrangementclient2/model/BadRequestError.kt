/*
 * Holds a required list of ErrorItem entries and a required message, which Moshi maps to the names
 * errors and message and Parcelize makes parcelable; equals, hashCode and toString use both
 * properties.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class BadRequestError(
    @Json(name = "errors")
    public val errors: List<ErrorItem>,
    @Json(name = "message")
    public val message: String,
) : Parcelable {
  /**
   * The lists compare through their own equals, so element order and each ErrorItem's equality
   * decide the result.
   */
  override fun equals(other: Any?): Boolean = other is BadRequestError && errors == other.errors &&
      message == other.message

  override fun hashCode(): Int = Objects.hash(errors, message)

  override fun toString(): String = StringBuilder()
      .append("BadRequestError(").append("errors=").append(errors)
      .append(",message=").append(message)
      .append(')')
      .toString()

  public class Builder {
    private var errors: List<ErrorItem>? = null

    private var message: String? = null

    public fun errors(errors: List<ErrorItem>): Builder {
      setErrors(errors)
      return this
    }

    public fun message(message: String): Builder {
      setMessage(message)
      return this
    }

    public fun getErrors(): List<ErrorItem>? = errors

    public fun setErrors(errors: List<ErrorItem>?) {
      this.errors = errors
    }

    public fun getMessage(): String? = message

    public fun setMessage(message: String?) {
      this.message = message
    }

    // Throws NullPointerException when errors or message was never set or was set to null, and
    // errors is checked first; an empty list passes.
    public fun build(): BadRequestError {
      return BadRequestError(
          errors!!,
          message!!,
      )
    }
  }
}
