package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Changelog event.
 *
 * @property type Type of the changelog event.
 * @property key Parameter key affected by the change.
 * @property from Value before changes.
 * @property to Value after changes.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ApprovalChangelogItem(
  @Json(name = "type")
  public val type: String,
  @Json(name = "key")
  public val key: String,
  @Json(name = "from")
  public val from: String,
  @Json(name = "to")
  public val to: String
) : Parcelable {

  /**
   * Equality compares all four fields by value. hashCode uses the same fields, so equal items hash
   * equally.
   */
  override fun equals(other: Any?): Boolean {
    if (other is ApprovalChangelogItem) {
      if (type == other.type && key == other.key && from == other.from && to == other.to) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int = Objects.hash(type, key, from, to)

  override fun toString(): String =
      "ApprovalChangelogItem(type=$type,key=$key,from=$from,to=$to)"

  /**
   * Builder class for [ApprovalChangelogItem]
   */
  public class Builder {
    /**
     * Type of the changelog event.
     */
    public var type: String? = null

    /**
     * Parameter key affected by the change.
     */
    public var key: String? = null

    /**
     * Value before changes.
     */
    public var from: String? = null

    /**
     * Value after changes.
     */
    public var to: String? = null

    public fun setType(type: String) = apply { this.type = type }

    public fun setKey(key: String) = apply { this.key = key }

    public fun setFrom(from: String) = apply { this.from = from }

    public fun setTo(to: String) = apply { this.to = to }

    /**
     * Throws NullPointerException if any of the four setters was not called, because the
     * constructor requires every field.
     */
    public fun build(): ApprovalChangelogItem {
      return ApprovalChangelogItem(
        type = type!!,
        key = key!!,
        from = from!!,
        to = to!!
      )
    }
  }
}

/**
 * Example: buildApprovalChangelogItem { setType("t"); setKey("k"); setFrom("a"); setTo("b") }.
 * Leaving out any setter fails in build().
 */
public inline fun buildApprovalChangelogItem(initializer: ApprovalChangelogItem.Builder.() -> Unit):
		ApprovalChangelogItem = ApprovalChangelogItem.Builder().apply(initializer).build()
