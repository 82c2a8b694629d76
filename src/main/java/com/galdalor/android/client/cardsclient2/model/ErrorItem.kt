/*
 * Represents one error entry with an optional message, key and string context map, all nullable
 * and defaulting to null. Moshi serializes it under the @Json names, and @Parcelize supplies the
 * Parcelable code. equals, hashCode and toString cover all three fields. Builder holds the same
 * fields with chained setters, and build() never fails because no field is required.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.galdalor.android.identity.HashCombiner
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
  override fun equals(other: Any?): Boolean = other is ErrorItem && message == other.message &&
      key == other.key && context == other.context

  /**
   * Matches equals: equal instances hash alike, and Objects.hash counts a null field as 0.
   */
  override fun hashCode(): Int = Objects.hash(message, key, context)

  override fun toString(): String = HashCombiner.appendMapWithChar(
      StringBuilder("ErrorItem(message=").append(message).append(",key=").append(key).append(
      ",context="), context, ')')

  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var context: Map<String, String>? = null

    public fun withMessage(message: String?): Builder {
      this.message = message
      return this
    }

    public fun withKey(key: String?): Builder {
      this.key = key
      return this
    }

    public fun withContext(context: Map<String, String>?): Builder {
      this.context = context
      return this
    }

    public fun build(): ErrorItem = ErrorItem(message, key, context)
  }
}
