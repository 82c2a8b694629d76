/*
 * Immutable, parcelable model holding a required list of ProductKindItem plus optional additions,
 * mapped to JSON through Moshi annotations. Builder and buildProductKindsResult assemble it step
 * by step.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class ProductKindsResult(
  @Json(name = "productKinds")
  public val productKinds: List<ProductKindItem>,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  public class Builder {
    public var productKinds: List<ProductKindItem>? = null

    public var additions: Map<String, String>? = null

    /**
     * productKinds is required: calling build() before setting it throws NullPointerException from
     * the !! assertion, while additions may stay null.
     */
    public fun build(): ProductKindsResult =
        ProductKindsResult(productKinds!!, additions)

    public fun additions(additions: Map<String, String>?): Builder = apply {
        this.additions = additions
    }

    public fun productKinds(productKinds: List<ProductKindItem>): Builder = apply {
        this.productKinds = productKinds
    }
  }

  /**
   * Equality compares the list and the map by content, so the order of elements in productKinds
   * matters.
   */
  public override fun equals(other: Any?): Boolean = other is ProductKindsResult && productKinds == other.productKinds && additions == other.additions

  public override fun hashCode(): Int = Objects.hash(productKinds, additions)

  public override fun toString(): String = buildString {
      append("ProductKindsResult").append('(').append("productKinds=").append(productKinds).append(',').append("additions=").append(additions).append(')')
  }
}

/**
 * Applies the initializer to a new Builder and calls build(), so the initializer must set
 * productKinds.
 */
public fun buildProductKindsResult(initializer: ProductKindsResult.Builder.() -> Unit): ProductKindsResult {
    val builder = ProductKindsResult.Builder()
    initializer.invoke(builder)
    return builder.build()
}
