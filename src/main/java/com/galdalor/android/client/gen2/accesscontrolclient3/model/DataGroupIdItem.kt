/*
 * Wraps a single required id string that can be read from JSON through Moshi and passed in an
 * Android Parcel, with equality and hashing by id and a Builder for construction by assignment.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class DataGroupIdItem(
  @Json(name = "id")
  public val id: String
) : Parcelable {

  public override fun equals(other: Any?): Boolean = other is DataGroupIdItem &&
      id == other.id

  /**
   * Matches equals, which compares only id, so equal items hash alike.
   */
  public override fun hashCode(): Int = Objects.hash(id)

  public override fun toString(): String = "DataGroupIdItem(id=$id)"

  public class Builder {
    public var id: String? = null

    /**
     * Throws NullPointerException when id was never assigned.
     */
    public fun build(): DataGroupIdItem = DataGroupIdItem(
        id = id!!
    )
  }
}

/**
 * Builds a new [DataGroupIdItem].
 * @return The newly created [DataGroupIdItem].
 * @see DataGroupIdItem
 */
public inline fun buildDataGroupIdItem(initializer: DataGroupIdItem.Builder.() -> Unit): DataGroupIdItem {
  return DataGroupIdItem.Builder().apply(initializer).build()
}
