package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A product kind.
 *
 * @property id Id of the product kind.
 * @property kindName Name of the product kind.
 * @property externalKindId The external id of the product kind.
 * @property kindUri The URI of the product kind.
 * @property translations Translations (localizations) for a specific parameter.
 * @property additions Key:Value pairs that capture additional information about the product.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ProductKindItem(
    @Json(name = "id")
    public val id: Int,
    @Json(name = "kindName")
    public val kindName: String,
    @Json(name = "externalKindId")
    public val externalKindId: String? = null,
    @Json(name = "kindUri")
    public val kindUri: String? = null,
    @Json(name = "translations")
    public val translations: Set<TranslationItem>? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

  /**
   * A builder class used to build a new instance of [ProductKindItem] with property defaults.
   */
  public class Builder {

    /**
     * Id of the product kind.
     */
    public var id: Int? = null

    /**
     * Name of the product kind.
     */
    public var kindName: String? = null

    /**
     * The external id of the product kind.
     */
    public var externalKindId: String? = null

    /**
     * The URI of the product kind.
     */
    public var kindUri: String? = null

    /**
     * Translations (localizations) for a specific parameter.
     */
    public var translations: Set<TranslationItem>? = null

    /**
     * Key:Value pairs that capture additional information about the product.
     */
    public var additions: Map<String, String>? = null

    /**
     * Builds a new instance of [ProductKindItem].
     */
    public fun build(): ProductKindItem = ProductKindItem(
        id!!,
        kindName!!,
        externalKindId,
        kindUri,
        translations,
        additions
    )
  }

  /**
   * @suppress
   */
  override fun equals(other: Any?): Boolean {
    // Only another ProductKindItem can be equal; null or any other type gives false.
    if (other !is ProductKindItem) return false
    // id compares by value. Translations match as sets, so order is ignored, but a null set
    // differs from an empty one; additions likewise.
    return id == other.id &&
        kindName == other.kindName &&
        externalKindId == other.externalKindId &&
        kindUri == other.kindUri &&
        translations == other.translations &&
        additions == other.additions
  }

  /**
   * @suppress
   */
  override fun hashCode(): Int {
    // Hashes the same six properties that equals compares, so equal items share a hash code; id is
    // boxed for hashing.
    return Objects.hash(id, kindName, externalKindId, kindUri, translations, additions)
  }

  /**
   * Prints every property. id and kindName are always set here, since the constructor requires
   * them and Builder.build() throws when either is unset.
   */
  override fun toString(): String = buildString {
    append("ProductKindItem")
    append("(id=").append(id)
    append(",kindName=").append(kindName)
    append(",externalKindId=").append(externalKindId)
    append(",kindUri=").append(kindUri)
    append(",translations=").append(translations)
    append(",additions=").append(additions)
    append(")")
  }
}
