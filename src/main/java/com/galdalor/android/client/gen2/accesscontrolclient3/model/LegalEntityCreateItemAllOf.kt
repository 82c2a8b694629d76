package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 *
 * @param externalId Unique identifier of a legal entity
 * @param parentInternalId Identifier of the parent legal entity
 * @param activateSingleServiceAgreement flag to activate the creation of a single service agreement
 */
@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntityCreateItemAllOf(

  @Json(name = "externalId")
  val externalId: String? = null,

  @Json(name = "name")
  val name: String? = null,

  @Json(name = "parentInternalId")
  val parentInternalId: String? = null,

  @Json(name = "type")
  val type: LegalEntityType? = null,

  @Json(name = "activateSingleServiceAgreement")
  val activateSingleServiceAgreement: Boolean? = null,

  @Json(name = "customerCategory")
  val customerCategory: CustomerCategory? = null

):Parcelable {
    /**
     * All six fields are nullable, so two items built with nothing set are equal.
     */
    override fun equals(other: Any?) =
        other is LegalEntityCreateItemAllOf &&
        this.externalId == other.externalId &&
        this.name == other.name &&
        this.parentInternalId == other.parentInternalId &&
        this.type == other.type &&
        this.activateSingleServiceAgreement == other.activateSingleServiceAgreement &&
        this.customerCategory == other.customerCategory

    /**
     * Mirrors the field list in equals. Changing one without the other breaks hash-based
     * collections.
     */
    override fun hashCode() = Objects.hash(
        externalId,
        name,
        parentInternalId,
        type,
        activateSingleServiceAgreement,
        customerCategory
    )


  /**
   * Null fields print as "null", and every field is always listed.
   */
  override fun toString(): String = buildString(builderAction = {
    append("LegalEntityCreateItemAllOf")
    append("(")
    append("externalId=").append(externalId).append(",")
    append("name=").append(name).append(",")
    append("parentInternalId=").append(parentInternalId).append(",")
    append("type=").append(type).append(",")
    append("activateSingleServiceAgreement=").append(activateSingleServiceAgreement).append(",")
    append("customerCategory=").append(customerCategory); append(")")
  })

  /**
  * Builder class for [LegalEntityCreateItemAllOf]
  * @property externalId Unique identifier of a legal entity
  * @property parentInternalId Identifier of the parent legal entity
  * @property activateSingleServiceAgreement flag to activate the creation of a single service agreement
  */
  class Builder{

    /**
    * Unique identifier of a legal entity
    */
    var externalId: String? = null
    // Unlike LegalEntityCreateItem, name is optional here, so build never throws for it.
    var name: String? = null
    /**
    * Identifier of the parent legal entity
    */
    var parentInternalId: String? = null
    // type is also optional here. It is passed through as null when unset.
    var type: LegalEntityType? = null
    /**
    * flag to activate the creation of a single service agreement
    */
    var activateSingleServiceAgreement: Boolean? = null
    // With every property optional, build accepts an untouched Builder.
    var customerCategory: CustomerCategory? = null

    /**
    * Returns the constructed [LegalEntityCreateItemAllOf].
    */
    fun build(): LegalEntityCreateItemAllOf = LegalEntityCreateItemAllOf(
        externalId = externalId,
        name = name,
        parentInternalId = parentInternalId,
        type = type,
        activateSingleServiceAgreement = activateSingleServiceAgreement,
        customerCategory = customerCategory
    )
  }
}
