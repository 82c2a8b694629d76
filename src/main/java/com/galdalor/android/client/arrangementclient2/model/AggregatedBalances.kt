/*
 * Holds one aggregated balance summary: an id, a product kind name, a balance type, an arrangement
 * count, a list of AggregatedBalance entries and a string map of additions, all optional and null
 * by default. Moshi maps it to and from JSON under the same property names, and Parcelize lets it
 * travel in Android bundles. equals, hashCode and toString cover all six properties, so instances
 * with equal contents compare equal. The nested Builder collects values in mutable fields, and
 * build copies them into a new immutable instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class AggregatedBalances(
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "productKindName")
    public val productKindName: String? = null,
    @Json(name = "balanceType")
    public val balanceType: String? = null,
    @Json(name = "numberOfArrangements")
    public val numberOfArrangements: Int? = null,
    @Json(name = "aggregatedBalances")
    public val aggregatedBalances: List<AggregatedBalance>? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares every property with ==, so lists and maps compare by contents through their own
   * equals, and an instance with all properties null equals any other all-null instance.
   */
  override fun equals(other: Any?): Boolean = other is AggregatedBalances && id == other.id &&
      productKindName == other.productKindName && balanceType == other.balanceType &&
      numberOfArrangements == other.numberOfArrangements && aggregatedBalances ==
      other.aggregatedBalances && additions == other.additions

  /**
   * Hashes the same six properties that equals compares, so equal instances get equal hash codes;
   * Objects.hash counts a null property as zero.
   */
  override fun hashCode(): Int = Objects.hash(id, productKindName, balanceType,
      numberOfArrangements, aggregatedBalances, additions)

  /**
   * Prints every property in declaration order and shows a null value as the text null, e.g.
   * AggregatedBalances(id=a,productKindName=null,...).
   */
  override fun toString(): String = StringBuilder()
      .append("AggregatedBalances(id=").append(id)
      .append(",productKindName=").append(productKindName)
      .append(",balanceType=").append(balanceType)
      .append(",numberOfArrangements=").append(numberOfArrangements)
      .append(",aggregatedBalances=").append(aggregatedBalances)
      .append(",additions=").append(additions)
      .append(')')
      .toString()

  /**
   * Mutable collector whose fields start as null and are never validated, so calling build with no
   * setters gives an instance whose properties are all null. The fluent methods call the setters
   * and return this, so calls can be chained.
   */
  public class Builder {
    private var id: String? = null

    private var productKindName: String? = null

    private var balanceType: String? = null

    private var numberOfArrangements: Int? = null

    private var aggregatedBalances: List<AggregatedBalance>? = null

    private var additions: Map<String, String>? = null

    public fun id(id: String?): Builder {
      setId(id)
      return this
    }

    public fun productKindName(productKindName: String?): Builder {
      setProductKindName(productKindName)
      return this
    }

    public fun balanceType(balanceType: String?): Builder {
      setBalanceType(balanceType)
      return this
    }

    public fun numberOfArrangements(numberOfArrangements: Int?): Builder {
      setNumberOfArrangements(numberOfArrangements)
      return this
    }

    public fun aggregatedBalances(aggregatedBalances: List<AggregatedBalance>?): Builder {
      setAggregatedBalances(aggregatedBalances)
      return this
    }

    public fun additions(additions: Map<String, String>?): Builder {
      setAdditions(additions)
      return this
    }

    public fun getId(): String? = id

    public fun setId(id: String?) {
      this.id = id
    }

    public fun getProductKindName(): String? = productKindName

    public fun setProductKindName(productKindName: String?) {
      this.productKindName = productKindName
    }

    public fun getBalanceType(): String? = balanceType

    public fun setBalanceType(balanceType: String?) {
      this.balanceType = balanceType
    }

    public fun getNumberOfArrangements(): Int? = numberOfArrangements

    public fun setNumberOfArrangements(numberOfArrangements: Int?) {
      this.numberOfArrangements = numberOfArrangements
    }

    public fun getAggregatedBalances(): List<AggregatedBalance>? = aggregatedBalances

    public fun setAggregatedBalances(aggregatedBalances: List<AggregatedBalance>?) {
      this.aggregatedBalances = aggregatedBalances
    }

    public fun getAdditions(): Map<String, String>? = additions

    public fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    // Passes the current fields straight to the constructor, so later setter calls leave an
    // already built instance unchanged, though a list or map handed in is held by the same
    // reference.
    public fun build(): AggregatedBalances = AggregatedBalances(
        id,
        productKindName,
        balanceType,
        numberOfArrangements,
        aggregatedBalances,
        additions
    )
  }
}
