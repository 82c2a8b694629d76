/*
 * Holds a legal entity's id, externalId, name and type as an immutable value that can travel in a
 * Parcel and, through @JsonClass, be read and written by LegalEntityBaseJsonAdapter. equals and
 * hashCode use the same four properties, so equal instances hash alike. The nested Builder
 * collects the same fields one at a time and creates the instance only in build.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class LegalEntityBase(
  @Json(name = "id")
  public val id: String,
  @Json(name = "externalId")
  public val externalId: String,
  @Json(name = "name")
  public val name: String,
  @Json(name = "type")
  public val type: LegalEntityType
) : Parcelable {
  override fun toString(): String =
      "LegalEntityBase(" + "id=$id," + "externalId=$externalId," + "name=$name," + "type=$type" + ")"

  /**
   * Returns 0 because none of the properties holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean = when (other) {
      !is LegalEntityBase -> false
      else -> id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            type == other.type
    }

  /**
   * Objects.hash runs over exactly the fields equals compares, which keeps the equals/hashCode
   * contract.
   */
  override fun hashCode(): Int = Objects.hash(id, externalId, name, type)

  /**
   * Builder class for building fresh instances of [LegalEntityBase] instances.
   */
  public class Builder {
      // Builder fields start null so an unset property can be told apart; getters return that null
      // and the setX methods accept it, while the fluent methods take only non-null values.
      // build() applies !! to every field, so calling it before all four are set throws
      // NullPointerException.
      private var id: String? = null

      private var externalId: String? = null

      private var name: String? = null

      private var type: LegalEntityType? = null

      /**
       * Sets the "id" property.
       */
      public fun id(id: String): Builder = apply {
          // Each fluent method returns this Builder so calls chain; the last value set before
          // build wins.
          this.id = id
      }

      /**
       * @see Builder.id
       */
      public fun getId(): String? = id

      /**
       * @see Builder.id
       */
      public fun setId(id: String?): Unit {
          this.id = id
      }

      /**
       * Sets the "externalId" property.
       */
      public fun externalId(externalId: String): Builder = apply {
          this.externalId = externalId
      }

      /**
       * @see Builder.externalId
       */
      public fun getExternalId(): String? = externalId

      /**
       * @see Builder.externalId
       */
      public fun setExternalId(externalId: String?): Unit {
          this.externalId = externalId
      }

      /**
       * Sets the "name" property.
       */
      public fun name(name: String): Builder = apply {
          this.name = name
      }

      /**
       * @see Builder.name
       */
      public fun getName(): String? = name

      /**
       * @see Builder.name
       */
      public fun setName(name: String?): Unit {
          this.name = name
      }

      /**
       * Sets the "type" property.
       */
      public fun type(type: LegalEntityType): Builder = apply {
          this.type = type
      }

      /**
       * @see Builder.type
       */
      public fun getType(): LegalEntityType? = type

      /**
       * @see Builder.type
       */
      public fun setType(type: LegalEntityType?): Unit {
          this.type = type
      }

      /**
       * Returns a new [LegalEntityBase] instance using the builder's current values.
       */
      public fun build(): LegalEntityBase = LegalEntityBase(
          id = id!!,
          externalId = externalId!!,
          name = name!!,
          type = type!!,
      )
  }
}
