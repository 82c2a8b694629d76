package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class UnprocessableEntityException(
    @Json(name = "errorDetails")
    public val errorDetails: ErrorDetails? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is UnprocessableEntityException && errorDetails == other.errorDetails

  override fun hashCode(): Int = Objects.hash(errorDetails)

  override fun toString(): String = "UnprocessableEntityException(errorDetails=$errorDetails)"

  /** A builder for [UnprocessableEntityException] */
  public class Builder {
    public var errorDetails: ErrorDetails? = null

    public fun errorDetails(errorDetails: ErrorDetails?): Builder {
      this.errorDetails = errorDetails
      return this
    }

    public fun build(): UnprocessableEntityException {
      return UnprocessableEntityException(
          errorDetails = errorDetails,
      )
    }
  }
}

public inline fun buildUnprocessableEntityException(init: UnprocessableEntityException.Builder.() -> Unit):
    UnprocessableEntityException {
  val builder = UnprocessableEntityException.Builder()
  builder.init()
  return builder.build()
}
