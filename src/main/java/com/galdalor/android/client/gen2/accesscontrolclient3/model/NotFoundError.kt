package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Objects

import kotlinx.parcelize.Parcelize

/**
 * @param message A description of the error that occurred
 * @param key A key which identifies the error
 */
@JsonClass(generateAdapter = true)
@Parcelize
class NotFoundError(
  /* A description of the error that occurred */
  @Json(name = "message")
  val message: String,
  /* A key which identifies the error */
  @Json(name = "key")
  val key: String,
  @Json(name = "errors")
  val errors: List<ErrorItem>? = null
) : Parcelable {

  /**
   * This is a plain class, so equality is written out. It compares message, key and errors, with
   * two null error lists counting as equal.
   */
  override fun equals(other: Any?): Boolean =
    other is NotFoundError && message == other.message && key == other.key && errors == other.errors

  /**
   * Hashes the same three fields as equals, so equal instances always share a hash.
   */
  override fun hashCode(): Int = Objects.hash(message, key, errors)

  override fun toString(): String = "NotFoundError(message=$message,key=$key,errors=$errors)"

  class Builder {

    var message: String? = null

    var key: String? = null

    var errors: List<ErrorItem>? = null

    /**
     * A missing message or key throws NullPointerException from !!, not the
     * IllegalArgumentException the other builders raise.
     */
    fun build(): NotFoundError = NotFoundError(
            message = this.message!!,
            key = this.key!!,
            errors = errors
    )
  }

}
