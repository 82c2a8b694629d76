/*
 * Holds one required, non-null error message that Moshi maps under the name message and that
 * Parcelize makes parcelable; equality, hashing and toString depend on the message alone.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ApiError(
    @Json(name = "message")
    public val message: String,
) : Parcelable {
  override fun equals(other: Any?): Boolean = other is ApiError && message == other.message

  override fun hashCode(): Int = Objects.hash(message)

  override fun toString(): String = StringBuilder()
      .append("ApiError(message=").append(message)
      .append(')')
      .toString()

  public class Builder {
    private var message: String? = null

    public fun message(message: String): Builder {
      setMessage(message)
      return this
    }

    public fun getMessage(): String? = message

    public fun setMessage(message: String?) {
      this.message = message
    }

    // Throws NullPointerException when no message was set, because the setter accepts null but the
    // constructor does not.
    public fun build(): ApiError {
      return ApiError(
          message!!,
      )
    }
  }
}
