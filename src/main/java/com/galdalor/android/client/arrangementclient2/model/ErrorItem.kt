/*
 * Describes one error entry whose message, key and context map are all optional and default to
 * null, with Moshi and Parcelable support. Equality and hashing cover all three fields, so two
 * entries with every field null are equal.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ErrorItem(
  @Json(name = "message")
  public val message: String? = null,
  @Json(name = "key")
  public val key: String? = null,
  @Json(name = "context")
  public val context: Map<String, String>? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is ErrorItem && message == other.message && key == other.key &&
          context == other.context

  override fun hashCode(): Int = Objects.hash(message, key, context)

  override fun toString(): String = "ErrorItem(message=$message,key=$key,context=$context)"

  /**
   * build never throws, because every field may stay null.
   */
  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var context: Map<String, String>? = null

    public fun message(message: String?): Builder = apply { this.message = message }

    public fun key(key: String?): Builder = apply { this.key = key }

    public fun context(context: Map<String, String>?): Builder = apply { this.context =
        context }

    public fun build(): ErrorItem = ErrorItem(message = message, key = key,
        context = context)
  }
}
