/*
 * Immutable model of a legal entity with four required properties and two optional ones that
 * default to null. It is written to parcels through @Parcelize and to JSON through
 * LegalEntityItemBaseJsonAdapter. The constructor is internal, so code in other modules builds
 * instances through Builder, whose build() enforces the required properties, or through the
 * LegalEntityItemBase { } function that fills a Builder. equals, hashCode and toString are written
 * out by hand over all six properties, so instances compare by value.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Minimal legal entity information.
 *
 * @property id Identifier of legal entity.
 * @property externalId Identifier of legal entity in external system.
 * @property name Name of legal entity.
 * @property type Type of legal entity.
 * @property additions customer's additions properties
 * @property customerCategory Customer category information.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LegalEntityItemBase internal constructor(
  @Json(name = "id")
  public val id: kotlin.String,
  @Json(name = "externalId")
  public val externalId: kotlin.String,
  @Json(name = "name")
  public val name: kotlin.String,
  @Json(name = "type")
  public val type: LegalEntityType,
  @Json(name = "additions")
  public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
  @Json(name = "customerCategory")
  public val customerCategory: CustomerCategory? = null,
) : Parcelable {
  /**
   * Value equality over all six properties. additions is compared with Map equality, so two
   * different map objects with the same entries count as equal. Any object that is not a
   * LegalEntityItemBase gives false.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (other !is LegalEntityItemBase) return false
    if (id != other.id) return false
    if (externalId != other.externalId) return false
    if (name != other.name) return false
    if (type != other.type) return false
    if (additions != other.additions) return false
    if (customerCategory != other.customerCategory) return false
    return true
  }

  /**
   * Hashes the same six properties that equals checks, so equal instances get equal hashes.
   * Objects.hash accepts the null optional properties.
   */
  override fun hashCode(): kotlin.Int = Objects.hash(id, externalId, name, type, additions, customerCategory)

  override fun toString(): kotlin.String = "LegalEntityItemBase(id=$id,externalId=$externalId,name=$name,type=$type,additions=$additions,customerCategory=$customerCategory)"

  /**
   * Builder for [LegalEntityItemBase].
   */
  public class Builder() {

    /**
     * Every Builder property starts null and can be set in any order. Only build() checks them.
     */
    public var id: kotlin.String? = null

    public var externalId: kotlin.String? = null

    public var name: kotlin.String? = null

    public var type: LegalEntityType? = null

    public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

    public var customerCategory: CustomerCategory? = null

    /**
     * Throws NullPointerException through !! when id, externalId, name or type was never set.
     * additions and customerCategory may stay null.
     */
    public fun build(): LegalEntityItemBase = LegalEntityItemBase(
      id = id!!,
      externalId = externalId!!,
      name = name!!,
      type = type!!,
      additions = additions,
      customerCategory = customerCategory,
    )
  }
}
