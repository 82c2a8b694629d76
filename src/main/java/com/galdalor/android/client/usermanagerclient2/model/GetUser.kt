/*
 * Parcelable user-details model that Moshi maps through a generated adapter. It has four required
 * string fields and two optional ones that default to null. equals, hashCode and toString all
 * cover the same six fields. The nested Builder collects values in nullable vars, and build()
 * enforces the required ones at the end.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Get user details
 *
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class GetUser(
  /**
   * Internal user identifier
   */
  @Json(name = "id")
  public val id: String,
  /**
   * User external identifier
   */
  @Json(name = "externalId")
  public val externalId: String,
  /**
   * Internal Legal Entity identifier
   */
  @Json(name = "legalEntityId")
  public val legalEntityId: String,
  /**
   * Full name of the user
   */
  @Json(name = "fullName")
  public val fullName: String,
  @Json(name = "preferredLanguage")
  public val preferredLanguage: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares all six properties with ==, so two users whose additions maps hold the same entries
   * are equal.
   */
  public override fun equals(other: Any?): Boolean {
    return other is GetUser &&
        id == other.id &&
        externalId == other.externalId &&
        legalEntityId == other.legalEntityId &&
        fullName == other.fullName &&
        preferredLanguage == other.preferredLanguage &&
        additions == other.additions
  }

  /**
   * Hashes the same six fields equals compares, so equal users get equal hash codes.
   */
  public override fun hashCode(): Int = Objects.hash(id, externalId, legalEntityId, fullName, preferredLanguage, additions)

  /**
   * Unset optional fields print as null, e.g. "preferredLanguage=null".
   */
  public override fun toString(): String = buildString {
        append("GetUser(")
        append("id=").append(id).append(',')
        append("externalId=").append(externalId).append(',')
        append("legalEntityId=").append(legalEntityId).append(',')
        append("fullName=").append(fullName).append(',')
        append("preferredLanguage=").append(preferredLanguage).append(',')
        append("additions=").append(additions)
        append(')')
      }

  /**
   * Zero declares that the parcel content holds no special objects such as file descriptors.
   */
  public override fun describeContents(): Int = 0

  /**
   * Each setter returns this Builder through apply, so calls can be chained before build().
   */
  public class Builder {
    public var id: String? = null

    public var externalId: String? = null

    public var legalEntityId: String? = null

    public var fullName: String? = null

    public var preferredLanguage: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Throws NullPointerException through !! when id, externalId, legalEntityId or fullName was
     * never set; the two optional fields pass through as null.
     */
    public fun build(): GetUser {
      return GetUser(
                id = id!!,
                externalId = externalId!!,
                legalEntityId = legalEntityId!!,
                fullName = fullName!!,
                preferredLanguage = preferredLanguage,
                additions = additions,
          )
    }

    /**
     * Internal user identifier
     */
    public fun id(id: String): Builder = apply {
      this.id = id
    }

    /**
     * User external identifier
     */
    public fun externalId(externalId: String): Builder = apply {
      this.externalId = externalId
    }

    /**
     * Internal Legal Entity identifier
     */
    public fun legalEntityId(legalEntityId: String): Builder = apply {
      this.legalEntityId = legalEntityId
    }

    /**
     * Full name of the user
     */
    public fun fullName(fullName: String): Builder = apply {
      this.fullName = fullName
    }

    public fun preferredLanguage(preferredLanguage: String?): Builder = apply {
      this.preferredLanguage = preferredLanguage
    }

    public fun additions(additions: Map<String, String>?): Builder = apply {
      this.additions = additions
    }
  }
}
