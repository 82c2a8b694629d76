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
 * @param additions Map of settings to be set to legal entity
 * @param activateSingleServiceAgreement flag to activate the creation of a single service agreement
 */
@Parcelize
@JsonClass(generateAdapter = true)
class LegalEntityCreateItem(

    @Json(name = "name")
    val name: String,

    @Json(name = "parentInternalId")
    val parentInternalId: String,

    @Json(name = "type")
    val type: LegalEntityType,

    @Json(name = "activateSingleServiceAgreement")
    val activateSingleServiceAgreement: Boolean,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null

):Parcelable {
    /**
     * Compares all seven fields. additions uses map equality, so entry order does not matter.
     */
    override fun equals(other: Any?) =
        other is LegalEntityCreateItem &&
        this.name == other.name &&
        this.parentInternalId == other.parentInternalId &&
        this.type == other.type &&
        this.activateSingleServiceAgreement == other.activateSingleServiceAgreement &&
        this.additions == other.additions &&
        this.externalId == other.externalId &&
        this.customerCategory == other.customerCategory

    /**
     * Hashes the same fields that equals compares, so equal items get equal hashes. Keep both
     * lists in step when adding a field.
     */
    override fun hashCode() = Objects.hash(
        name,
        parentInternalId,
        type,
        activateSingleServiceAgreement,
        additions,
        externalId,
        customerCategory
    )


  /**
   * Prints every field, including the full additions map. Null optional fields print as "null".
   */
  override fun toString(): String = buildString(builderAction = {
    append("LegalEntityCreateItem")
    append("(")
    append("name=").append(name).append(",")
    append("parentInternalId=").append(parentInternalId).append(",")
    append("type=").append(type).append(",")
    append("activateSingleServiceAgreement=").append(activateSingleServiceAgreement).append(",")
    append("additions=").append(additions).append(",")
    append("externalId=").append(externalId).append(",")
    append("customerCategory=").append(customerCategory); append(")")
  })

  /**
  * Builder class for [LegalEntityCreateItem]
  * @property parentInternalId Identifier of the parent legal entity
  * @property activateSingleServiceAgreement flag to activate the creation of a single service agreement
  * @property additions Map of settings to be set to legal entity
  * @property externalId Unique identifier of a legal entity
  */
  class Builder{

    // name is required: build throws NullPointerException if it is still null.
    var name: String? = null
    /**
    * Identifier of the parent legal entity
    */
    var parentInternalId: String? = null
    // type is required like name. Leaving it unset makes build throw.
    var type: LegalEntityType? = null
    /**
    * flag to activate the creation of a single service agreement
    */
    var activateSingleServiceAgreement: Boolean? = null
    /**
    * Map of settings to be set to legal entity
    */
    var additions: Map<String, String>? = null
    /**
    * Unique identifier of a legal entity
    */
    var externalId: String? = null
    // Optional; it stays null in the built item unless it is set.
    var customerCategory: CustomerCategory? = null

    /**
    * Returns the constructed [LegalEntityCreateItem].
    * @throws [NullPointerException] if any required field is unset.
    */
    fun build(): LegalEntityCreateItem = LegalEntityCreateItem(
        name = name!!,
        parentInternalId = parentInternalId!!,
        type = type!!,
        activateSingleServiceAgreement = activateSingleServiceAgreement!!,
        additions = additions,
        externalId = externalId,
        customerCategory = customerCategory,
    )
  }
}
