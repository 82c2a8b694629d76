/*
 * Holds the DebitCard arrangements grouped under one product type, plus a name, an aggregated
 * balance and extra string pairs. It is read and written as JSON through a Moshi-generated adapter
 * and passed between Android components as a Parcelable. A mutable Builder assembles instances
 * step by step; products is the only value that must be set.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Debit Card arrangement types under Debit card product type
 *
 * @property products The debit card arrangements belonging to product type
 * @property name The name of the debit card product type
 * @property aggregatedBalance The total amount of balance for the type
 * @property additions Optional additions map
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class DebitCardProductKinds(
  @Json(name = "products")
  public val products: List<DebitCard>,
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "aggregatedBalance")
  public val aggregatedBalance: SummaryAggregatedBalance? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Equality is structural over all four properties. products is compared as a List, so the same
   * cards in a different order count as unequal.
   */
  override fun equals(other: Any?): Boolean = other is DebitCardProductKinds &&
      products == other.products &&
      name == other.name &&
      aggregatedBalance == other.aggregatedBalance &&
      additions == other.additions

  /**
   * Hashes the same four properties that equals compares, so equal instances always produce equal
   * hash codes.
   */
  override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

  override fun toString(): String =
      "DebitCardProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

  /**
   * Holds mutable, unsynchronized state. build() can be called again after more setter calls, and
   * each call returns a new instance.
   */
  public class Builder {
    private var products: List<DebitCard>? = null

    private var name: String? = null

    private var aggregatedBalance: SummaryAggregatedBalance? = null

    private var additions: Map<String, String>? = null

    /**
     * Each fluent method forwards to its setter and returns this Builder for chaining, so
     * overriding a setter changes both ways of setting the value.
     */
    public open fun products(products: List<DebitCard>): Builder = apply {
      setProducts(products)
    }

    public open fun getProducts(): List<DebitCard>? = products

    public open fun setProducts(products: List<DebitCard>?) {
      this.products = products
    }

    public open fun name(name: String?): Builder = apply {
      setName(name)
    }

    public open fun getName(): String? = name

    public open fun setName(name: String?) {
      this.name = name
    }

    public open fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder =
        apply {
      setAggregatedBalance(aggregatedBalance)
    }

    public open fun getAggregatedBalance(): SummaryAggregatedBalance? = aggregatedBalance

    public open fun setAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?) {
      this.aggregatedBalance = aggregatedBalance
    }

    public open fun additions(additions: Map<String, String>?): Builder = apply {
      setAdditions(additions)
    }

    public open fun getAdditions(): Map<String, String>? = additions

    public open fun setAdditions(additions: Map<String, String>?) {
      this.additions = additions
    }

    /**
     * products!! throws NullPointerException if products was never set or was set to null. The
     * other three values pass through as null when unset, which matches their constructor
     * defaults.
     */
    public open fun build(): DebitCardProductKinds = DebitCardProductKinds(
      products!!,
      name,
      aggregatedBalance,
      additions,
    )
  }
}
