/*
 * Immutable, parcelable model for a product-kind summary with a name, an aggregated balance and
 * free-form additions, where every field is optional and defaults to null; the JSON mapping is
 * declared through Moshi annotations. Builder and buildProductKindsBase offer a mutable,
 * step-by-step way to fill the same three fields before build() creates the instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ProductKindsBase(
  @Json(name = "name")
  public val name: String? = null,
  @Json(name = "aggregatedBalance")
  public val aggregatedBalance: SummaryAggregatedBalance? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Every field starts null, so build() with nothing set gives an instance equal to
   * ProductKindsBase().
   */
  public class Builder {
    public var name: String? = null

    public var aggregatedBalance: SummaryAggregatedBalance? = null

    public var additions: Map<String, String>? = null

    public fun build(): ProductKindsBase = ProductKindsBase(name, aggregatedBalance, additions)

    public fun additions(additions: Map<String, String>?): Builder = apply {
        this.additions = additions
    }

    public fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
        this.aggregatedBalance = aggregatedBalance
    }

    public fun name(name: String?): Builder = apply {
        this.name = name
    }
  }

  /**
   * Value equality over all three fields, matched by hashCode, so two separately parsed copies
   * compare equal; additions maps compare by content.
   */
  public override fun equals(other: Any?): Boolean = other is ProductKindsBase && name == other.name && aggregatedBalance == other.aggregatedBalance && additions == other.additions

  public override fun hashCode(): Int = Objects.hash(name, aggregatedBalance, additions)

  public override fun toString(): String = buildString {
      append("ProductKindsBase").append('(').append("name=").append(name).append(',').append("aggregatedBalance=").append(aggregatedBalance).append(',').append("additions=").append(additions).append(')')
  }
}

/**
 * Runs the initializer on a fresh Builder and then builds, so an initializer that only sets name
 * yields an instance whose other two fields are null.
 */
public fun buildProductKindsBase(initializer: ProductKindsBase.Builder.() -> Unit): ProductKindsBase {
    val builder = ProductKindsBase.Builder()
    initializer.invoke(builder)
    return builder.build()
}
