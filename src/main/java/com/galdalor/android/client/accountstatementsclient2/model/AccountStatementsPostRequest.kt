package com.galdalor.android.client.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equals, hashCode and toString below are written out.
 * Parcelize derives parceling from the constructor properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class AccountStatementsPostRequest(
  /**
   * The list of account IDs.
   */
  @Json(name = "accountIds")
  public val accountIds: List<String>? = null,
  /**
   * Date from which the statements should be listed.
   */
  @Json(name = "dateFrom")
  public val dateFrom: String? = null,
  /**
   * Date up to which the statements should be listed.
   */
  @Json(name = "dateTo")
  public val dateTo: String? = null,
  /**
   * The list of statement category id's.
   */
  @Json(name = "category")
  public val category: List<String>? = null,
  /**
   * Indicates the number of items to discard from the results. Default is 0.
   */
  @Json(name = "from")
  public val from: Int? = 0,
  /**
   * Indicates the starting point (slice) of data to list.
   */
  @Json(name = "cursor")
  public val cursor: String? = null,
  /**
   * Specifies the number of items to return in the response. Default is 10.
   */
  @Json(name = "size")
  public val size: Int? = 10,
  /**
   * Specifies the parameter on which to sort the data.
   */
  @Json(name = "orderBy")
  public val orderBy: String? = null,
  /**
   * Indicates whether the data should be sorted in ascending or descending order. Choose ASC for
   * ascending order and DESC for descending order.
   */
  @Json(name = "direction")
  public val direction: Direction? = null,
  /**
   * Specifies the key-value pairs used to filter and return specific statements that match the
   * provided criteria.
   */
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Indicates whether the data should be sorted in ascending or descending order. Choose ASC for
   * ascending order and DESC for descending order.
   */
  public enum class Direction(
    public val `value`: String,
  ) {
    /**
     * The Json name is the wire form Moshi uses. value feeds toString, so both must stay equal.
     */
    @Json(name = "ASC")
    ASC("ASC"),
    @Json(name = "DESC")
    DESC("DESC"),
    ;

    /**
     * Returns the wire string, so ASC renders as "ASC" in string templates.
     */
    override fun toString(): String = value
  }

  /**
   * Compares all ten properties, with lists and maps compared by contents. A new property must be
   * added here and in hashCode together.
   */
  override fun equals(other: Any?): Boolean = other is AccountStatementsPostRequest &&
      accountIds == other.accountIds && dateFrom == other.dateFrom && dateTo == other.dateTo &&
      category == other.category && from == other.from && cursor == other.cursor &&
      size == other.size && orderBy == other.orderBy && direction == other.direction &&
      additions == other.additions

  /**
   * Uses exactly the fields equals uses, so equal requests hash alike.
   */
  override fun hashCode(): Int = Objects.hash(accountIds, dateFrom, dateTo, category, from, cursor,
      size, orderBy, direction, additions)

  override fun toString(): String =
      "AccountStatementsPostRequest(accountIds=$accountIds,dateFrom=$dateFrom,dateTo=$dateTo,category=$category,from=$from,cursor=$cursor,size=$size,orderBy=$orderBy,direction=$direction,additions=$additions)"

  /**
   * A builder for [AccountStatementsPostRequest]
   * @property accountIds The list of account IDs.
   * @property dateFrom Date from which the statements should be listed.
   * @property dateTo Date up to which the statements should be listed.
   * @property category The list of statement category id's.
   * @property from Indicates the number of items to discard from the results. Default is 0.
   * @property cursor Indicates the starting point (slice) of data to list.
   * @property size Specifies the number of items to return in the response. Default is 10.
   * @property orderBy Specifies the parameter on which to sort the data.
   * @property direction Indicates whether the data should be sorted in ascending or descending
   *     order. Choose ASC for ascending order and DESC for descending order.
   * @property additions Specifies the key-value pairs used to filter and return specific statements
   *     that match the provided criteria.
   */
  public class Builder {
    public var accountIds: List<String>? = null

    public var dateFrom: String? = null

    public var dateTo: String? = null

    public var category: List<String>? = null

    /**
     * Mirrors the constructor default of 0. Calling from(null) sends null, not 0.
     */
    public var from: Int? = 0

    public var cursor: String? = null

    /**
     * Mirrors the constructor default of 10. Calling size(null) sends null.
     */
    public var size: Int? = 10

    public var orderBy: String? = null

    public var direction: Direction? = null

    public var additions: Map<String, String>? = null

    public fun accountIds(accountIds: List<String>?): Builder = this.apply {
      this.accountIds = accountIds
    }

    public fun dateFrom(dateFrom: String?): Builder = this.apply {
      this.dateFrom = dateFrom
    }

    public fun dateTo(dateTo: String?): Builder = this.apply {
      this.dateTo = dateTo
    }

    public fun category(category: List<String>?): Builder = this.apply {
      this.category = category
    }

    public fun from(from: Int?): Builder = this.apply {
      this.from = from
    }

    public fun cursor(cursor: String?): Builder = this.apply {
      this.cursor = cursor
    }

    public fun size(size: Int?): Builder = this.apply {
      this.size = size
    }

    public fun orderBy(orderBy: String?): Builder = this.apply {
      this.orderBy = orderBy
    }

    public fun direction(direction: Direction?): Builder = this.apply {
      this.direction = direction
    }

    public fun additions(additions: Map<String, String>?): Builder = this.apply {
      this.additions = additions
    }

    /**
     * Every field is passed explicitly, so the constructor defaults never apply here. The Builder
     * defaults are the ones that count.
     */
    public fun build(): AccountStatementsPostRequest {
      return AccountStatementsPostRequest(
          accountIds = accountIds,
          dateFrom = dateFrom,
          dateTo = dateTo,
          category = category,
          from = from,
          cursor = cursor,
          size = size,
          orderBy = orderBy,
          direction = direction,
          additions = additions
      )
    }
  }
}
