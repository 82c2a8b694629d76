/*
 * Holds a card record with eight optional properties, each defaulting to null. It compares by
 * value, prints field by field, and offers a mutable Builder that gathers values before one
 * build() call. Android can write it to a Parcel, and Moshi reads and writes it as JSON through
 * its generated adapter.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class DebitCardItem(
    @Json(name = "unmaskableAttributes")
            public val unmaskableAttributes: Set<MaskableAttribute>? = null,
    @Json(name = "number")
            public val number: String? = null,
    @Json(name = "expiryDate")
            public val expiryDate: String? = null,
    @Json(name = "cardId")
            public val cardId: String? = null,
    @Json(name = "cardholderName")
            public val cardholderName: String? = null,
    @Json(name = "cardType")
            public val cardType: String? = null,
    @Json(name = "cardStatus")
            public val cardStatus: String? = null,
    @Json(name = "additions")
            public val additions: Map<String, String>? = null
) : Parcelable {
  /**
   * Two cards are equal when all eight properties are equal. The set and map compare by content.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is com.galdalor.android.client.gen2.arrangementclient2.model.DebitCardItem) return false
    return this.unmaskableAttributes == other.unmaskableAttributes && this.number == other.number &&
    this.expiryDate == other.expiryDate && this.cardId == other.cardId && this.cardholderName ==
    other.cardholderName && this.cardType == other.cardType && this.cardStatus == other.cardStatus &&
    this.additions == other.additions
  }

  /**
   * Hashes the same eight properties that equals compares, so equal cards give equal hashes.
   */
  override fun hashCode(): Int = Objects.hash(unmaskableAttributes, number, expiryDate, cardId,
      cardholderName, cardType, cardStatus, additions)

  /**
   * Null properties print as the text null, in constructor order.
   */
  override fun toString(): String {
    return buildString {
      append("DebitCardItem(")
      append("unmaskableAttributes=").append(unmaskableAttributes)
      append(",number=").append(number)
      append(",expiryDate=").append(expiryDate)
      append(",cardId=").append(cardId)
      append(",cardholderName=").append(cardholderName)
      append(",cardType=").append(cardType)
      append(",cardStatus=").append(cardStatus)
      append(",additions=").append(additions)
      append(")")
    }
  }

  /**
   * Every setter starts as null, so building without setting anything gives the same values as
   * DebitCardItem().
   */
  public class Builder {
    public var unmaskableAttributes: Set<MaskableAttribute>? = null

    public var number: String? = null

    public var expiryDate: String? = null

    public var cardId: String? = null

    public var cardholderName: String? = null

    public var cardType: String? = null

    public var cardStatus: String? = null

    public var additions: Map<String, String>? = null

    /**
     * Passes the values by position, so this order must follow the constructor's parameter order.
     */
    public fun build(): DebitCardItem = DebitCardItem(unmaskableAttributes, number,
        expiryDate, cardId, cardholderName, cardType, cardStatus, additions)
  }
}
