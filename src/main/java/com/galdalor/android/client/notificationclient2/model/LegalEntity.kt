/*
 * Holds a legal entity's required leId and an optional string map of additions, and it can be
 * parcelled through Parcelize. The class and its Builder both have internal constructors, so
 * outside code makes instances through createLegalEntity. Equality, hashing and toString cover
 * both fields.
 */
package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntity internal constructor(
    @Json(name = "leId") val leId: String,

    @Json(name = "additions") val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Uses the same two fields as hashCode; the additions maps compare by content.
   */
  override fun equals(other: Any?): Boolean {
      if (other !is LegalEntity) return false
      return this.leId == other.leId &&
          this.additions == other.additions
  }

  override fun hashCode(): Int {
      return Objects.hash(this.leId, this.additions)
  }

  override fun toString(): String = buildString {
      append("LegalEntity")
      append("(")
      append("leId=").append(this@LegalEntity.leId)
      append(",")
      append("additions=").append(this@LegalEntity.additions).append(')')
  }

  /**
   * The fields can be written only through the setters. The Raw variants accept null and do not
   * chain.
   */
  class Builder internal constructor() {

      @set:JvmSynthetic
      internal var leId: String? = null
          private set

      @set:JvmSynthetic
      internal var additions: Map<String, String>? = null
          private set

      fun setLeId(leId: String) = apply { this.leId = leId }
      fun setAdditions(additions: Map<String, String>?) = apply { this.additions = additions }

      // FOR INTERNAL USE
      fun setLeIdRaw(leId: String?) { this.leId = leId }
      fun setAdditionsRaw(additions: Map<String, String>?) { this.additions = additions }

      /**
       * Throws NullPointerException if leId was never set or was cleared through setLeIdRaw. A
       * null additions value is kept as it is.
       */
      fun build(): LegalEntity {
          val instance = LegalEntity(
              this.leId!!,
              this.additions
          )
          return instance
      }
  }



  override fun describeContents(): Int {
      return 0
  }
}
