package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Minimal structure required for error handling
 * @param `message` Specific message to the item.
 * @param `key` The key relevant for the specific error.
 * @param `context` Parameter variables as <key:value> pairs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ErrorItem(
  @Json(name = "message")
  public val message: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "context")
  public val context: Map<String, String>? = null,
) : Parcelable {
  /**
   * Value equality over message, key and context, consistent with hashCode; context maps compare
   * without regard to entry order.
   */
  public override fun equals(other: Any?): Boolean = other is ErrorItem &&
      message == other.message && key == other.key && context == other.context

  public override fun hashCode(): Int = Objects.hash(message, key, context)

  public override fun toString(): String = "ErrorItem(message=$message,key=$key,context=$context)"

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var context: Map<String, String>? = null

    /**
     * Throws NullPointerException if message or key was never set; context may stay null.
     */
    public fun build(): ErrorItem = ErrorItem(
      message = message!!,
      key = key!!,
      context = context,
    )
  }
}
