/*
 * Immutable model for a product kind: a required id, external kind id, name and URI, plus an
 * optional map of string additions. It is Parcelable, its equality is based on the values of all
 * five fields, and it offers a Builder whose required fields are checked only when build() runs.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * SummaryProductKindItem holds the fields id, externalKindId, kindName, kindUri and additions.
 * It is Parcelable, has a generated Moshi JSON adapter and a Builder DSL.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class SummaryProductKindItem internal constructor(
    @Json(name = "id")
    public val id: Int,

    @Json(name = "externalKindId")
    public val externalKindId: String,

    @Json(name = "kindName")
    public val kindName: String,

    @Json(name = "kindUri")
    public val kindUri: String,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {
  /**
   * Compares every field, and compares the additions map by its contents, not by identity.
   */
  override fun equals(other: Any?): Boolean = other is SummaryProductKindItem &&
      id == other.id && externalKindId == other.externalKindId && kindName == other.kindName &&
      kindUri == other.kindUri && additions == other.additions

  /**
   * Hashes the same five fields that equals compares, so equal items share a hash code.
   */
  override fun hashCode(): Int = Objects.hash(id, externalKindId, kindName, kindUri, additions)

  override fun toString(): String =
      "SummaryProductKindItem(id=$id,externalKindId=$externalKindId,kindName=$kindName,kindUri=$kindUri,additions=$additions)"

  /** Builder DSL class for the [SummaryProductKindItem] model. **/
  public class Builder() {
    /**
     * The required fields start null so a builder can be filled in any order. build() applies !!
     * to each of them and throws NullPointerException if id, externalKindId, kindName or kindUri
     * was never set, while additions may stay null.
     */
    public var id: Int? = null
    public var externalKindId: String? = null
    public var kindName: String? = null
    public var kindUri: String? = null
    public var additions: Map<String, String>? = null

    public fun id(id: Int) = apply { this.id = id }
    public fun externalKindId(externalKindId: String) = apply { this.externalKindId =
        externalKindId }

    public fun kindName(kindName: String) = apply { this.kindName = kindName }
    public fun kindUri(kindUri: String) = apply { this.kindUri = kindUri }
    public fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

    /** Builds a new [SummaryProductKindItem] with those fields that you specified. **/
    public fun build(): SummaryProductKindItem = SummaryProductKindItem(
        id = id!!,
        externalKindId = externalKindId!!,
        kindName = kindName!!,
        kindUri = kindUri!!,
        additions = additions,
    )
  }
}
