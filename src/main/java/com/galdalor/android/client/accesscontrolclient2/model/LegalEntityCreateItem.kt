/*
 * Carries the data for creating a legal entity: four required properties and two optional ones,
 * additions and externalId, that default to null. It is Parcelable and marked for Moshi with
 * @JsonClass, and constructing it without the optional properties leaves them null. equals,
 * hashCode and toString all cover the same six properties. The nested Builder gathers values one
 * at a time, and only build() enforces which ones are required.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class LegalEntityCreateItem(
  @Json(name = "name")
  public val name: String,
  @Json(name = "parentInternalId")
  public val parentInternalId: String,
  @Json(name = "type")
  public val type: LegalEntityType,
  @Json(name = "activateSingleServiceAgreement")
  public val activateSingleServiceAgreement: Boolean,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
  @Json(name = "externalId")
  public val externalId: String? = null
) : Parcelable {
  override fun toString(): String = "LegalEntityCreateItem(" + "name=$name," +
          "parentInternalId=$parentInternalId," + "type=$type," +
          "activateSingleServiceAgreement=$activateSingleServiceAgreement," +
          "additions=$additions," + "externalId=$externalId" + ")"

  /**
   * Returns 0 since no property holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  /**
   * Compares all six properties; additions is compared as a map by content, and two null additions
   * or externalId values count as equal.
   */
  override fun equals(other: Any?): Boolean = when (other) {
      !is LegalEntityCreateItem -> false
      else -> name == other.name && parentInternalId == other.parentInternalId && type ==
              other.type && activateSingleServiceAgreement == other.activateSingleServiceAgreement
              && additions == other.additions && externalId == other.externalId
    }

  /**
   * Objects.hash boxes activateSingleServiceAgreement and tolerates null additions and externalId,
   * hashing the same fields equals compares.
   */
  override fun hashCode(): Int = Objects.hash(name, parentInternalId, type,
      activateSingleServiceAgreement, additions, externalId)

  /**
   * Builder class for building fresh instances of [LegalEntityCreateItem] instances.
   */
  public class Builder {
      // build() applies !! to name, parentInternalId, type and activateSingleServiceAgreement, so
      // any of them left unset, or set back to null through a setter, throws NullPointerException.
      private var name: String? = null

      private var parentInternalId: String? = null

      private var type: LegalEntityType? = null

      // Kept as Boolean? so an unset flag differs from false; build() throws rather than assuming
      // false.
      private var activateSingleServiceAgreement: Boolean? = null

      // additions and externalId are passed through as they are, so leaving them unset gives the
      // same null as the constructor defaults.
      private var additions: Map<String, String>? = null

      private var externalId: String? = null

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
       * Sets the "parentInternalId" property.
       */
      public fun parentInternalId(parentInternalId: String): Builder = apply {
          this.parentInternalId = parentInternalId
      }

      /**
       * @see Builder.parentInternalId
       */
      public fun getParentInternalId(): String? = parentInternalId

      /**
       * @see Builder.parentInternalId
       */
      public fun setParentInternalId(parentInternalId: String?): Unit {
          this.parentInternalId = parentInternalId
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
       * Sets the "activateSingleServiceAgreement" property.
       */
      public fun activateSingleServiceAgreement(activateSingleServiceAgreement: Boolean):
          Builder = apply {
          // The fluent form takes a non-null Boolean, so only setActivateSingleServiceAgreement
          // can put the flag back to unset.
          this.activateSingleServiceAgreement = activateSingleServiceAgreement
      }

      /**
       * @see Builder.activateSingleServiceAgreement
       */
      public fun getActivateSingleServiceAgreement(): Boolean? = activateSingleServiceAgreement

      /**
       * @see Builder.activateSingleServiceAgreement
       */
      public fun setActivateSingleServiceAgreement(activateSingleServiceAgreement: Boolean?): Unit {
          this.activateSingleServiceAgreement = activateSingleServiceAgreement
      }

      /**
       * Sets the "additions" property.
       */
      public fun additions(additions: Map<String, String>?): Builder = apply {
          // Unlike the fluent methods for required properties, this one accepts null, so a value
          // can be cleared within a chain.
          this.additions = additions
      }

      /**
       * @see Builder.additions
       */
      public fun getAdditions(): Map<String, String>? = additions

      /**
       * @see Builder.additions
       */
      public fun setAdditions(additions: Map<String, String>?): Unit {
          this.additions = additions
      }

      /**
       * Sets the "externalId" property.
       */
      public fun externalId(externalId: String?): Builder = apply {
          // A null here, like an unset field, yields an item whose externalId is null.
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
       * Returns a new [LegalEntityCreateItem] instance using the builder's current values.
       */
      public fun build(): LegalEntityCreateItem = LegalEntityCreateItem(
          name = name!!,
          parentInternalId = parentInternalId!!,
          type = type!!,
          activateSingleServiceAgreement = activateSingleServiceAgreement!!,
          additions = additions,
          externalId = externalId,
      )
  }
}
