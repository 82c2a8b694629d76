/*
 * Holds six optional values, parentEntityId, excludeIds, query, cursor, from and size, which can
 * be parcelled and are mapped to JSON keys of the same names. Every field is nullable and defaults
 * to null, so any subset may be given. A mutable Builder collects values through chainable set
 * methods or get-prefixed properties, and build then calls the constructor. equals and hashCode
 * compare all six fields by value.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Suppress("RedundantVisibilityModifier")
public class SearchSubEntitiesParameters(
  @Json(name = "parentEntityId")
  public val parentEntityId: String? = null,
  @Json(name = "excludeIds")
  public val excludeIds: List<String>? = null,
  @Json(name = "query")
  public val query: String? = null,
  @Json(name = "cursor")
  public val cursor: String? = null,
  @Json(name = "from")
  public val from: Int? = null,
  @Json(name = "size")
  public val size: Int? = null,
) : Parcelable {
  /**
   * Prints every field including nulls, for example
   * SearchSubEntitiesParameters(parentEntityId=null,excludeIds=null,query=a,cursor=null,from=0,size=20).
   * 82 is only the starting buffer capacity.
   */
  override fun toString(): String = buildString(82) {
      append("SearchSubEntitiesParameters(").append("parentEntityId=").append(this@SearchSubEntitiesParameters.parentEntityId).append(",")
      append("excludeIds=").append(this@SearchSubEntitiesParameters.excludeIds).append(",")
      append("query=").append(this@SearchSubEntitiesParameters.query).append(",")
      append("cursor=").append(this@SearchSubEntitiesParameters.cursor).append(",")
      append("from=").append(this@SearchSubEntitiesParameters.from).append(",")
      append("size=").append(this@SearchSubEntitiesParameters.size).append(")")
  }

  /**
   * Each field starts null and keeps its last assigned value. build may be called repeatedly, and
   * each call makes a new instance from the current values.
   */
  public class Builder {
    private var parentEntityId: String? = null

    private var excludeIds: List<String>? = null

    private var query: String? = null

    private var cursor: String? = null

    private var from: Int? = null

    private var size: Int? = null

    public fun setParentEntityId(parentEntityId: String?): Builder = apply {
        this.parentEntityId = parentEntityId
    }

    /**
     * The get-prefixed properties read the field directly and route writes through the matching
     * set method, so both ways of assigning change the same field.
     */
    public var getParentEntityId: String?
      get() = this.parentEntityId
      set(parentEntityId) {
          setParentEntityId(parentEntityId)
      }


    public fun setExcludeIds(excludeIds: List<String>?): Builder = apply {
        this.excludeIds = excludeIds
    }

    public var getExcludeIds: List<String>?
      get() = this.excludeIds
      set(excludeIds) {
          setExcludeIds(excludeIds)
      }


    public fun setQuery(query: String?): Builder = apply {
        this.query = query
    }

    public var getQuery: String?
      get() = this.query
      set(query) {
          setQuery(query)
      }


    public fun setCursor(cursor: String?): Builder = apply {
        this.cursor = cursor
    }

    public var getCursor: String?
      get() = this.cursor
      set(cursor) {
          setCursor(cursor)
      }


    public fun setFrom(from: Int?): Builder = apply {
        this.from = from
    }

    public var getFrom: Int?
      get() = this.from
      set(from) {
          setFrom(from)
      }


    public fun setSize(size: Int?): Builder = apply {
        this.size = size
    }

    public var getSize: Int?
      get() = this.size
      set(size) {
          setSize(size)
      }

    /**
     * Fields never set are passed as null, the same value the constructor defaults to.
     */
    public fun build(): SearchSubEntitiesParameters = SearchSubEntitiesParameters(
        parentEntityId = parentEntityId,
        excludeIds = excludeIds,
        query = query,
        cursor = cursor,
        from = from,
        size = size,
    )
  }

  /**
   * excludeIds is compared with the list's own equals, so two instances holding distinct but equal
   * lists are equal.
   */
  public override fun equals(other: Any?): Boolean = when (other) {
      is SearchSubEntitiesParameters -> this.parentEntityId == other.parentEntityId && this.excludeIds == other.excludeIds && this.query == other.query && this.cursor == other.cursor && this.from == other.from && this.size == other.size
      else -> false
  }

  /**
   * Hashes the same six fields that equals compares, so equal instances get equal hash codes.
   */
  public override fun hashCode(): Int = Objects.hash(parentEntityId, excludeIds, query, cursor, from, size)
}
