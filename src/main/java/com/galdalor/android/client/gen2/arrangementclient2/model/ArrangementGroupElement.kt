/*
 * Holds a required id and a map of attribute variants keyed by name, as a parcelable, JSON-mapped
 * value. Equality and hash compare id and the whole attributes map by value. Builder starts with
 * both fields null, and build() throws NullPointerException unless both are set.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
  * An arrangement group element with its attributes, keyed by name.
  *
  */
@Suppress("UNUSED")
@Parcelize
@JsonClass(generateAdapter = true)
public class ArrangementGroupElement(
  /** 
    * The value which identifies a group of arrangements
    */
  @Json(name = "id")
  public val id: String,
  @Json(name = "attributes")
  public val attributes: Map<String, ArrangementGroupVariant>,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is ArrangementGroupElement && id == other.id && attributes == other.attributes

  override fun hashCode(): Int = Objects.hash(id, attributes)

  override fun toString(): String = "ArrangementGroupElement(id=$id,attributes=$attributes)"

  public class Builder {
    @Suppress("MemberVisibilityCanBePrivate")
    public var id: String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    public var attributes: Map<String, ArrangementGroupVariant>? = null

    /**
     * An empty attributes map passes these checks; only an unset one fails.
     */
    public fun build(): ArrangementGroupElement = ArrangementGroupElement(
        id = this.id!!,
        attributes = this.attributes!!,
      )
  }
}
