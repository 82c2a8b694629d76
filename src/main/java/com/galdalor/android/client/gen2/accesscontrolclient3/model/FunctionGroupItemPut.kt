/*
 * Defines the parcelable, Moshi-serializable body for writing a function group, with three
 * required strings and nine optional properties that default to null. Compared with the
 * FunctionGroupItem read by the adapter, it has no id and carries approvalTypeId where the item
 * has approvalId. A nested mutable Builder and the top-level buildFunctionGroupItemPut let callers
 * set properties one at a time before building an instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FunctionGroupItemPut(
  @Json(name = "name")
  val name: String,
  @Json(name = "description")
  val description: String,
  @Json(name = "serviceAgreementId")
  val serviceAgreementId: String,
  @Json(name = "additions")
  val additions: Map<String, String>? = null,
  @Json(name = "approvalTypeId")
  val approvalTypeId: String? = null,
  @Json(name = "permissions")
  val permissions: List<Permission>? = null,
  @Json(name = "validFromDate")
  val validFromDate: String? = null,
  @Json(name = "validFromTime")
  val validFromTime: String? = null,
  @Json(name = "validUntilDate")
  val validUntilDate: String? = null,
  @Json(name = "validUntilTime")
  val validUntilTime: String? = null,
  @Json(name = "type")
  val type: FunctionGroupType? = null,
  @Json(name = "metadata")
  val metadata: Map<String, String>? = null,
) : Parcelable {

  /**
   * Hashes the same twelve properties, in declaration order, that the data class compares in
   * equals, so equal instances keep equal hash codes.
   */
  override fun hashCode(): Int = Objects.hash(
    name, description, serviceAgreementId, additions, approvalTypeId, permissions,
    validFromDate, validFromTime, validUntilDate, validUntilTime, type, metadata
  )

  /**
   * Unlike the default data class format, fields here are joined by commas with no spaces.
   */
  override fun toString(): String =
    "FunctionGroupItemPut(name=$name,description=$description,serviceAgreementId=$serviceAgreementId," +
      "additions=$additions,approvalTypeId=$approvalTypeId,permissions=$permissions," +
      "validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
      "validUntilTime=$validUntilTime,type=$type,metadata=$metadata)"

  class Builder {
    var name: String? = null
    var description: String? = null
    var serviceAgreementId: String? = null
    var additions: Map<String, String>? = null
    var approvalTypeId: String? = null
    var permissions: List<Permission>? = null
    var validFromDate: String? = null
    var validFromTime: String? = null
    var validUntilDate: String? = null
    var validUntilTime: String? = null
    var type: FunctionGroupType? = null
    var metadata: Map<String, String>? = null

    /**
     * Throws NullPointerException if name, description or serviceAgreementId is still unset, while
     * unset optional properties pass through as null. Each call creates a new instance, so one
     * builder can be reused.
     */
    fun build() = FunctionGroupItemPut(
      name = name!!, description = description!!, serviceAgreementId = serviceAgreementId!!,
      additions = additions, approvalTypeId = approvalTypeId, permissions = permissions,
      validFromDate = validFromDate, validFromTime = validFromTime,
      validUntilDate = validUntilDate, validUntilTime = validUntilTime, type = type,
      metadata = metadata
    )
  }
}

/**
 * Applies initializer to a fresh Builder and builds it, so the same failure on an unset required
 * property applies.
 */
public fun buildFunctionGroupItemPut(initializer: FunctionGroupItemPut.Builder.() -> Unit): FunctionGroupItemPut {
    return FunctionGroupItemPut.Builder().apply(initializer).build()
}
