/*
 * Holds one notification with a required message plus an optional title, link and string map of
 * additions. It can be parcelled through Parcelize, and its Moshi annotation ties it to a JSON
 * adapter. Both constructors are internal, so outside code gets a Builder through
 * createLegacyNotificationProperties and fills it before calling build. Equality, hashing and
 * toString cover all four fields.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class LegacyNotificationProperties internal constructor(
    @Json(name = "message") val message: String,

    @Json(name = "title") val title: String? = null,

    @Json(name = "link") val link: String? = null,

    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Compares the same four fields that hashCode hashes, so equal objects always share a hash code;
   * the additions maps compare by content.
   */
  override fun equals(other: Any?): Boolean {
      if (other !is LegacyNotificationProperties) return false
      return this.message == other.message &&
          this.title == other.title &&
          this.link == other.link &&
          this.additions == other.additions
  }

  override fun hashCode(): Int {
      return Objects.hash(this.message, this.title, this.link, this.additions)
  }

  override fun toString(): String = buildString {
      append("LegacyNotificationProperties")
      append("(")
      append("message=").append(this@LegacyNotificationProperties.message)
      append(",")
      append("title=").append(this@LegacyNotificationProperties.title)
      append(",")
      append("link=").append(this@LegacyNotificationProperties.link)
      append(",")
      append("additions=").append(this@LegacyNotificationProperties.additions).append(')')
  }

  /**
   * Each field can be read inside the module, but it can be written only through the setter
   * methods below.
   */
  class Builder internal constructor() {

      @set:JvmSynthetic
      internal var message: String? = null
          private set

      @set:JvmSynthetic
      internal var title: String? = null
          private set

      @set:JvmSynthetic
      internal var link: String? = null
          private set

      @set:JvmSynthetic
      internal var additions: Map<String, String>? = null
          private set

      /**
       * The plain setters return the builder for chaining, and message takes a non-null value. The
       * Raw setters return Unit and accept null, so they can clear a value that was set earlier.
       */
      fun setMessage(message: String) = apply { this.message = message }
      fun setTitle(title: String?) = apply { this.title = title }
      fun setLink(link: String?) = apply { this.link = link }
      fun setAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

      // FOR INTERNAL USE
      fun setMessageRaw(message: String?) { this.message = message }
      fun setTitleRaw(title: String?) { this.title = title }
      fun setLinkRaw(link: String?) { this.link = link }
      fun setAdditionsRaw(additions: Map<String, String>?) { this.additions = additions }

      /**
       * Throws NullPointerException when message was never set or was cleared through
       * setMessageRaw. The other three fields pass through as they are, including null.
       */
      fun build(): LegacyNotificationProperties {
          val instance = LegacyNotificationProperties(
              this.message!!,
              this.title,
              this.link,
              this.additions
          )
          return instance
      }
  }



  /**
   * Returning 0 marks the parcel as holding no file descriptors.
   */
  override fun describeContents(): Int {
      return 0
  }
}
