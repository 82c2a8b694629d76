package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A product item related to an arrangement.
 *
 * @property externalId A reference to a related entity in the core systems.
 * @property externalTypeId A string identifying the type of the product, through which it is
 * identifiable in external systems.
 * @property typeName An attribute describing the type of the product.
 * @property productKind Details of the product kind.
 * @property additions Key:Value pairs that capture additional information about the product.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ProductItem(
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "externalTypeId")
    public val externalTypeId: String? = null,
    @Json(name = "typeName")
    public val typeName: String? = null,
    @Json(name = "productKind")
    public val productKind: SummaryProductKindItem? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

  /**
   * A builder class used to build a new instance of [ProductItem] with property defaults.
   */
  public class Builder {

    /**
     * A reference to a related entity in the core systems.
     */
    public var externalId: String? = null

    /**
     * A string identifying the type of the product, through which it is identifiable in external
     * systems.
     */
    public var externalTypeId: String? = null

    /**
     * An attribute describing the type of the product.
     */
    public var typeName: String? = null

    /**
     * Details of the product kind.
     */
    public var productKind: SummaryProductKindItem? = null

    /**
     * Key:Value pairs that capture additional information about the product.
     */
    public var additions: Map<String, String>? = null

    /**
     * Builds a new instance of [ProductItem].
     */
    public fun build(): ProductItem = ProductItem(
        externalId,
        externalTypeId,
        typeName,
        productKind,
        additions
    )
  }

  /**
   * @suppress
   */
  override fun equals(other: Any?): Boolean {
    // Only another ProductItem can be equal; null or any other type gives false.
    if (other !is ProductItem) return false
    // All five properties take part. Maps match by their entries regardless of order, and a null
    // additions map is not equal to an empty one.
    return externalId == other.externalId &&
        externalTypeId == other.externalTypeId &&
        typeName == other.typeName &&
        productKind == other.productKind &&
        additions == other.additions
  }

  /**
   * @suppress
   */
  override fun hashCode(): Int {
    // Hashes the same five properties that equals compares, so equal items share a hash code; null
    // properties hash without failing.
    return Objects.hash(externalId, externalTypeId, typeName, productKind, additions)
  }

  /**
   * Every property is printed, additions included, and a null property appears as "null".
   */
  override fun toString(): String = buildString {
    append("ProductItem")
    append("(externalId=").append(externalId)
    append(",externalTypeId=").append(externalTypeId)
    append(",typeName=").append(typeName)
    append(",productKind=").append(productKind)
    append(",additions=").append(additions)
    append(")")
  }
}
