/*
 * Holds optional pagination data, a total count plus previous and next cursors, as a parcelable,
 * JSON-mapped value. Every property defaults to null, so an empty constructor call or Builder
 * gives an all-null instance. Equality and hash cover all three properties.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
  * Pagination attributes to navigate through result set of arrangements  
  *
  */
@Suppress("UNUSED")
@Parcelize
@JsonClass(generateAdapter = true)
public class ArrangementGroupMetadata(
  /** 
    * The total count of results
    */
  @Json(name = "totalCount")
  public val totalCount: Long? = null,
  /** 
    * The value which defines previous cursor field 
    */
  @Json(name = "prevCursor")
  public val prevCursor: String? = null,
  /** 
    * The value which defines next cursor field
    */
  @Json(name = "nextCursor")
  public val nextCursor: String? = null,
) : Parcelable {
  /**
   * totalCount is compared as boxed Long values with ==, which checks numeric equality, so two
   * instances with count 5 and matching cursors are equal.
   */
  override fun equals(other: Any?): Boolean =
      other is ArrangementGroupMetadata && totalCount == other.totalCount && prevCursor == other.prevCursor &&
          nextCursor == other.nextCursor

  /**
   * Objects.hash accepts null fields, so an all-null instance still hashes without error.
   */
  override fun hashCode(): Int = Objects.hash(totalCount, prevCursor, nextCursor)

  override fun toString(): String =
      "ArrangementGroupMetadata(totalCount=$totalCount,prevCursor=$prevCursor,nextCursor=$nextCursor)"

  public class Builder {
    @Suppress("MemberVisibilityCanBePrivate")
    public var totalCount: Long? = null

    @Suppress("MemberVisibilityCanBePrivate")
    public var prevCursor: String? = null

    @Suppress("MemberVisibilityCanBePrivate")
    public var nextCursor: String? = null

    /**
     * Unlike ApiError and ArrangementGroupElement builders, this build() never throws, because
     * every field may stay null.
     */
    public fun build(): ArrangementGroupMetadata = ArrangementGroupMetadata(
        totalCount = this.totalCount,
        prevCursor = this.prevCursor,
        nextCursor = this.nextCursor,
      )
  }
}
