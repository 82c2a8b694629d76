/*
 * Holds search input: optional parentEntityId, excludeIds, query, from and size values, where from
 * defaults to 0 and size to 10. The class is Parcelable and has a generated Moshi adapter.
 * Equality, hashing and toString cover all five fields. The nested Builder repeats the same
 * defaults as mutable properties.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class SearchSubEntitiesParameters(
  @Json(name = "parentEntityId")
  public val parentEntityId: String? = null,
  @Json(name = "excludeIds")
  public val excludeIds: List<String>? = null,
  @Json(name = "query")
  public val query: String? = null,
  @Json(name = "from")
  public val from: Int? = 0,
  @Json(name = "size")
  public val size: Int? = 10,
) : Parcelable {
  public override fun equals(other: Any?): Boolean {
    if (other is SearchSubEntitiesParameters)
      // excludeIds uses List equality, so separate lists with equal elements in the same order
      // compare equal.
      return parentEntityId == other.parentEntityId && excludeIds == other.excludeIds && query == other.query && from == other.from && size == other.size
    return false
  }

  public override fun hashCode(): Int = Objects.hash(parentEntityId, excludeIds, query, from, size)

  public override fun toString(): String =
      "SearchSubEntitiesParameters(parentEntityId=$parentEntityId,excludeIds=$excludeIds,query=$query,from=$from,size=$size)"

  public class Builder {
    public var parentEntityId: String? = null

    public var excludeIds: List<String>? = null

    public var query: String? = null

    public var from: Int? = 0

    /**
     * Setting from or size to null on the Builder passes null through; the defaults apply only
     * when the property is left untouched.
     */
    public var size: Int? = 10

    public fun build(): SearchSubEntitiesParameters = SearchSubEntitiesParameters(
        parentEntityId = parentEntityId,
        excludeIds = excludeIds,
        query = query,
        from = from,
        size = size,
    )
  }
}
