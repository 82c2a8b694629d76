/*
 * Holds an error response made of a required list of error items and a required message, which
 * Moshi can serialize and Android can pass as a Parcelable. equals and hashCode both use the two
 * fields, so instances with equal lists and messages behave as the same key in hashed collections.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ErrorAwareApi(
  @Json(name = "errors")
  public val errors: List<ErrorItem>,
  @Json(name = "message")
  public val message: String,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is ErrorAwareApi && errors == other.errors && message == other.message

  override fun hashCode(): Int = Objects.hash(errors, message)

  override fun toString(): String = "ErrorAwareApi(errors=$errors,message=$message)"

  public class Builder {
    public var errors: List<ErrorItem>? = null

    public var message: String? = null

    public fun errors(errors: List<ErrorItem>): Builder = apply {
        this.errors = errors }

    public fun message(message: String): Builder = apply {
        this.message = message }

    /**
     * Throws NullPointerException if either setter was never called, since both fields are
     * required.
     */
    public fun build(): ErrorAwareApi = ErrorAwareApi(errors =
        errors!!, message = message!!)
  }
}
