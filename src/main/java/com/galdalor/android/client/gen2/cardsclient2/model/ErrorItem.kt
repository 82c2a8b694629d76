/*
 * Holds one error entry with a required message and key and an optional string map. It is
 * parcelable and compared by value over all three fields.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ErrorItem(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "context")
  public val context: Map<String, String>? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean = other is ErrorItem &&
      message == other.message && key == other.key && context == other.context

  override fun hashCode(): Int = Objects.hash(message, key, context)

  override fun toString(): String = "ErrorItem(message=$message,key=$key,context=$context)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var context: Map<String, String>? = null

    /**
     * The !! makes build throw a NullPointerException if message or key was never set, while
     * context may stay null.
     */
    public fun build(): ErrorItem = ErrorItem(
      message = message!!,
      key = key!!,
      context = context
    )
  }
}
