/*
 * Holds one product kind record that Moshi turns into JSON and back and that Android can pass in a
 * Parcel. Value equality covers all five properties, and the Builder with the
 * buildSummaryProductKindItem helper assemble instances field by field.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class SummaryProductKindItem (

  @Json(name = "id")
  val id: kotlin.Int,

  @Json(name = "externalKindId")
  val externalKindId: kotlin.String,

  @Json(name = "kindName")
  val kindName: kotlin.String,

  @Json(name = "kindUri")
  val kindUri: kotlin.String,

  @Json(name = "additions")
  val additions: kotlin.collections.Map<kotlin.String,kotlin.String>? = null

) : Parcelable {

  /**
   * Equal only when all five properties match; additions uses map equality, so a null map differs
   * from an empty one.
   */
  override fun equals(other: Any?): Boolean {
    return other is SummaryProductKindItem &&
      id == other.id &&
      externalKindId == other.externalKindId &&
      kindName == other.kindName &&
      kindUri == other.kindUri &&
      additions == other.additions
  }

  /**
   * Hashes exactly the properties that equals compares, so equal items always share a hash.
   */
  override fun hashCode(): Int = Objects.hash(id, externalKindId, kindName, kindUri, additions)

  override fun toString(): String =
    "SummaryProductKindItem(id=$id,externalKindId=$externalKindId,kindName=$kindName,kindUri=$kindUri,additions=$additions)"

  class Builder {
    var id: kotlin.Int? = null
    var externalKindId: kotlin.String? = null
    var kindName: kotlin.String? = null
    var kindUri: kotlin.String? = null
    var additions: kotlin.collections.Map<kotlin.String,kotlin.String>? = null

    /**
     * Any required field left unset makes its !! throw NullPointerException; only additions may
     * stay null.
     */
    fun build(): SummaryProductKindItem = SummaryProductKindItem(
      id!!,
      externalKindId!!,
      kindName!!,
      kindUri!!,
      additions
    )
  }

}

/**
 * Runs the initializer on a fresh Builder and then builds, so the block must set id,
 * externalKindId, kindName and kindUri.
 */
fun buildSummaryProductKindItem(initializer: SummaryProductKindItem.Builder.() -> Unit): SummaryProductKindItem {
  val builder = SummaryProductKindItem.Builder()
  builder.initializer()
  return builder.build()
}
