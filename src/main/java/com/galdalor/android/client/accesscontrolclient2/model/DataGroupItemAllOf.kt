package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every property is optional and defaults to null. Unlike DataGroupItem, this class has no
 * additions property.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class DataGroupItemAllOf(
  /**
   * Data group item id
   */
  @Json(name = "id")
  public val id: String? = null,
  /**
   * Approval id
   */
  @Json(name = "approvalId")
  public val approvalId: String? = null,
  /**
   * Service agreement id
   */
  @Json(name = "serviceAgreementId")
  public val serviceAgreementId: String? = null,
  /**
   * Data group name
   */
  @Json(name = "name")
  public val name: String? = null,
  /**
   * Data group description
   */
  @Json(name = "description")
  public val description: String? = null,
  /**
   * Data group type
   */
  @Json(name = "type")
  public val type: String? = null,
  /**
   * Optional list of items in the data group
   */
  @Json(name = "items")
  public val items: List<String>? = null
) : Parcelable {
  /**
   * Equality covers all seven properties. The list is compared by its contents.
   */
  public override fun equals(other: Any?): Boolean = other is DataGroupItemAllOf &&
      id == other.id &&
      approvalId == other.approvalId &&
      serviceAgreementId == other.serviceAgreementId &&
      name == other.name &&
      description == other.description &&
      type == other.type &&
      items == other.items

  /**
   * This must hash the same properties that equals compares, or equal values could land in
   * different hash buckets.
   */
  public override fun hashCode(): Int = Objects.hash(id, approvalId, serviceAgreementId, name, description,
      type, items)

  public override fun toString(): String =
      "DataGroupItemAllOf(id=$id,approvalId=$approvalId,serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,items=$items)"

  /**
   * This build() never throws for missing fields. Any field left unset becomes null in the result.
   */
  public class Builder {
    /**
     * This value is passed as the constructor's id.
     */
    private var itemId: String? = null

    private var approvalId: String? = null

    private var serviceAgreementId: String? = null

    private var name: String? = null

    private var description: String? = null

    private var type: String? = null

    private var items: List<String>? = null

    /**
     * make a [DataGroupItemAllOf] instance.
     */
    public fun build(): DataGroupItemAllOf = DataGroupItemAllOf(
      this.itemId,
      this.approvalId,
      this.serviceAgreementId,
      this.name,
      this.description,
      this.type,
      this.items
    )

    /**
     * Approval id
     */
    public fun getApprovalId(): String? = this.approvalId

    /**
     * Data group description
     */
    public fun getDescription(): String? = this.description

    /**
     * Data group item id
     */
    public fun getItemId(): String? = this.itemId

    /**
     * Optional list of items in the data group
     */
    public fun getItems(): List<String>? = this.items

    /**
     * Data group name
     */
    public fun getName(): String? = this.name

    /**
     * Service agreement id
     */
    public fun getServiceAgreementId(): String? = this.serviceAgreementId

    /**
     * Data group type
     */
    public fun getType(): String? = this.type

    /**
     * Approval id
     */
    public fun withApprovalId(approvalId: String?): DataGroupItemAllOf.Builder = apply {
      this.approvalId = approvalId
    }

    /**
     * Approval id
     */
    public fun setApprovalId(approvalId: String?) {
      this.approvalId = approvalId
    }

    /**
     * Data group description
     */
    public fun withDescription(description: String?): DataGroupItemAllOf.Builder = apply {
      this.description = description
    }

    /**
     * Data group description
     */
    public fun setDescription(description: String?) {
      this.description = description
    }

    /**
     * Data group item id
     */
    public fun withItemId(id: String?): DataGroupItemAllOf.Builder = apply {
      this.itemId = id
    }

    /**
     * Data group item id
     */
    public fun setItemId(itemId: String?) {
      this.itemId = itemId
    }

    /**
     * Optional list of items in the data group
     */
    public fun withItems(items: List<String>?): DataGroupItemAllOf.Builder = apply {
      this.items = items
    }

    /**
     * Optional list of items in the data group
     */
    public fun setItems(items: List<String>?) {
      this.items = items
    }

    /**
     * Data group name
     */
    public fun withName(name: String?): DataGroupItemAllOf.Builder = apply {
      this.name = name
    }

    /**
     * Data group name
     */
    public fun setName(name: String?) {
      this.name = name
    }

    /**
     * Service agreement id
     */
    public fun withServiceAgreementId(serviceAgreementId: String?): DataGroupItemAllOf.Builder = apply {
      this.serviceAgreementId = serviceAgreementId
    }

    /**
     * Service agreement id
     */
    public fun setServiceAgreementId(serviceAgreementId: String?) {
      this.serviceAgreementId = serviceAgreementId
    }

    /**
     * Data group type
     */
    public fun withType(type: String?): DataGroupItemAllOf.Builder = apply {
      this.type = type
    }

    /**
     * Data group type
     */
    public fun setType(type: String?) {
      this.type = type
    }
  }
}
