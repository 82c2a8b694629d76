/*
 * Defines an error payload with a required message and key and an optional list of ErrorItem,
 * readable through Moshi and passable as an Android Parcelable. Value equality, hashing and
 * toString are written by hand over all three properties. The nested Builder allows step-by-step
 * construction.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Error object
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class UnauthorizedError(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (other !is UnauthorizedError) return false
    return message == other.message && key == other.key && errors == other.errors
  }

  override fun hashCode(): Int = Objects.hash(message, key, errors)

  override fun toString(): String = "UnauthorizedError(message=$message,key=$key,errors=$errors)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * The !! operators throw NullPointerException when message or key was left null; errors may
     * stay null.
     */
    public fun build(): UnauthorizedError = UnauthorizedError(message!!,
        key!!,
        errors)
  }
}
