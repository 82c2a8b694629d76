/*
 * Wraps a required list of function groups with their data groups as a JSON-readable, Parcelable
 * value whose equality, hash and text form all come from that list alone. The Builder keeps items
 * nullable until build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Object containing a list of function groups with their data groups.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ListOfFunctionGroupsWithDataGroups internal constructor(
@Json(name = "items")
  val items: List<PresentationFunctionDataGroup>,
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (other is ListOfFunctionGroupsWithDataGroups) {
      return  this.items == other.items
    }
    return false
  }

  override fun hashCode(): Int {
    return Objects.hash(items)}

  override fun toString(): String {
    return "ListOfFunctionGroupsWithDataGroups(items=$items)"
  }

  public class Builder internal constructor() {
    public var items: List<PresentationFunctionDataGroup>? = null

    /**
     * Throws NullPointerException if items was never set, because the constructor needs a non-null
     * list.
     */
    internal fun build(): ListOfFunctionGroupsWithDataGroups {
      return  ListOfFunctionGroupsWithDataGroups(
        items = this.items!!,
      )
    }
  }
}
