package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A DataGroup item
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class DataGroupItem(
  /**
   * Data group item id
   */
  @Json(name = "id")
  public val id: String,
  /**
   * Service agreement id
   */
  @Json(name = "serviceAgreementId")
  public val serviceAgreementId: String,
  /**
   * Data group name
   */
  @Json(name = "name")
  public val name: String,
  /**
   * Data group description
   */
  @Json(name = "description")
  public val description: String,
  /**
   * Data group type
   */
  @Json(name = "type")
  public val type: String,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
  @Json(name = "approvalId")
  public val approvalId: String? = null,
  /**
   * Optional list of items in the data group
   */
  @Json(name = "items")
  public val items: List<String>? = null
) : Parcelable {
  /**
   * Equality covers all eight properties, so two items with equal ids but different names or items
   * are not equal. The map and list are compared by their contents, not by identity.
   */
  public override fun equals(other: Any?): Boolean = other is DataGroupItem &&
      id == other.id &&
      serviceAgreementId == other.serviceAgreementId &&
      name == other.name &&
      description == other.description &&
      type == other.type &&
      additions == other.additions &&
      approvalId == other.approvalId &&
      items == other.items

  /**
   * This must hash the same properties that equals compares, or equal items could land in
   * different hash buckets. Null properties are allowed here.
   */
  public override fun hashCode(): Int = Objects.hash(id, serviceAgreementId, name, description, type,
      additions, approvalId, items)

  public override fun toString(): String =
      "DataGroupItem(id=$id,serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,additions=$additions,approvalId=$approvalId,items=$items)"

  /**
   * Five setters accept null, but build() still needs itemId, serviceAgreementId, name,
   * description and type to be non-null. If any is unset, or set to null through a setter, build()
   * throws a NullPointerException.
   */
  public class Builder {
    /**
     * This value is passed as the constructor's id, which is its first argument.
     */
    private var itemId: String? = null

    private var serviceAgreementId: String? = null

    private var name: String? = null

    private var description: String? = null

    private var type: String? = null

    private var additions: Map<String, String>? = null

    private var approvalId: String? = null

    private var items: List<String>? = null

    /**
     * make a [DataGroupItem] instance.
     */
    public fun build(): DataGroupItem = DataGroupItem(
      this.itemId!!,
      this.serviceAgreementId!!,
      this.name!!,
      this.description!!,
      this.type!!,
      this.additions,
      this.approvalId,
      this.items
    )

    /**
     * optional additional information
     */
    public fun getAdditions(): Map<String, String>? = this.additions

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
     * optional additional information
     */
    public fun withAdditions(additions: Map<String, String>?): DataGroupItem.Builder = apply {
      // The given map is kept as passed, so later changes by the caller show up in the built item.
      this.additions = additions
    }

    /**
     * optional additional information
     */
    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    /**
     * Approval id
     */
    public fun withApprovalId(approvalId: String?): DataGroupItem.Builder = apply {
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
    public fun withDescription(description: String): DataGroupItem.Builder = apply {
      // Unlike setDescription, this rejects null when called. A null passed through the setter
      // only fails later, in build().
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
    public fun withItemId(id: String): DataGroupItem.Builder = apply {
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
    public fun withItems(items: List<String>?): DataGroupItem.Builder = apply {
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
    public fun withName(name: String): DataGroupItem.Builder = apply {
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
    public fun withServiceAgreementId(serviceAgreementId: String): DataGroupItem.Builder = apply {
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
    public fun withType(type: String): DataGroupItem.Builder = apply {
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
