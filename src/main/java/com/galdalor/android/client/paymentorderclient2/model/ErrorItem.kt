package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
* Describes details of an error including message, key, context and additions.
*
* @param message Description of error.
* @param key Error identifier used for internationalisation.
* @param context Content of the error.
*/
@Parcelize
@JsonClass(generateAdapter = true)
public data class ErrorItem(
  /* Description of error. */
  @Json(name = "message")
  public val message: String? = null,

  /* Error identifier used for internationalisation. */
  @Json(name = "key")
  public val key: String? = null,

  /* Content of the error. */
  @Json(name = "context")
  public val context: @RawValue Any? = null,

  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * context is compared with its own equals, so equality of two items depends on whatever type
   * context holds.
   */
  override fun equals(other: Any?): Boolean = other is ErrorItem &&
      message == other.message && key == other.key && context == other.context &&
      additions == other.additions

  /**
   * Objects.hash accepts nulls, so an item with every field unset still hashes.
   */
  override fun hashCode(): Int = Objects.hash(message, key, context, additions)

  override fun toString(): String =
      "ErrorItem(message=$message,key=$key,context=$context,additions=$additions)"

  /**
   * A builder for constructing instances of [ErrorItem].
   */
  public class Builder {
    public var message: String? = null

    public var key: String? = null

    public var context: Any? = null

    public var additions: Map<String, String>? = null

    /**
     * Never throws: every field is optional, and any field left unset stays null.
     */
    public fun build(): ErrorItem = ErrorItem(
      message = message,
      key = key,
      context = context,
      additions = additions,
    )

    public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

    public fun withContext(context: Any?): Builder = apply { this.context = context }

    public fun withKey(key: String?): Builder = apply { this.key = key }

    public fun withMessage(message: String?): Builder = apply { this.message = message }
  }
}

/**
 * The block configures a fresh Builder, and the item comes from one build() call.
 */
@kotlin.jvm.JvmSynthetic
public inline fun buildErrorItem(builderBlock: ErrorItem.Builder.() -> kotlin.Unit): ErrorItem {
    val builder = ErrorItem.Builder()
    builderBlock(builder)
    return builder.build()
}
