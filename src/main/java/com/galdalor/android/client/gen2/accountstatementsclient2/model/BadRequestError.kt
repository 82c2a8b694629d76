/*
 * Models an error response with a required message and key and an optional list of ErrorItem. It
 * can be parcelled, and Moshi serialises it through a generated adapter. Equality and hashing use
 * all three fields. Its Builder fills the fields step by step and checks the required ones only in
 * build().
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Error response object.
 * @param `message` Description of the problem.
 * @param `key` Identification key for the request processing issue.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class BadRequestError(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "errors")
  public val errors: List<ErrorItem>? = null,
) : Parcelable {
  public override fun equals(other: Any?): Boolean = other is BadRequestError &&
      message == other.message && key == other.key && errors == other.errors

  /**
   * Hashes the same three fields that equals compares, so equal errors always hash alike.
   */
  public override fun hashCode(): Int = Objects.hash(message, key, errors)

  public override fun toString(): String = "BadRequestError(message=$message,key=$key,errors=$errors)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var errors: List<ErrorItem>? = null

    /**
     * The !! operator throws NullPointerException if message or key was never set; errors may stay
     * null.
     */
    public fun build(): BadRequestError = BadRequestError(
      message = message!!,
      key = key!!,
      errors = errors,
    )
  }
}
