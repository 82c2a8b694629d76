/*
 * Immutable debit card record whose properties are all optional and null by default. Moshi reads
 * and writes it through DebitCardItemJsonAdapter, and Android passes it between components via the
 * Parcelable code from @Parcelize. Equality, hashing and toString are written out by value over
 * all eight properties. Builder assembles an instance step by step, either by assigning its
 * properties or by chaining its setters, and build() passes the current values into a new item.
 */
package com.galdalor.android.client.arrangementclient2.model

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
  /**
   * Debit card number
   */
  @Json(name = "number")
  public val number: String? = null,
  /**
   * Card expiry date
   */
  @Json(name = "expiryDate")
  public val expiryDate: String? = null,
  /**
   * Card id
   */
  @Json(name = "cardId")
  public val cardId: String? = null,
  @Json(name = "cardholderName")
  public val cardholderName: String? = null,
  @Json(name = "cardType")
  public val cardType: String? = null,
  /**
   * Card status
   */
  @Json(name = "cardStatus")
  public val cardStatus: String? = null,
  @Json(name = "additions")
  public val additions: Map<String, String>? = null,
) : Parcelable {
  /**
   * Compares property by property, so two separately parsed items with the same contents are
   * equal; the set and map compare with their own equals.
   */
  public override fun equals(other: Any?): Boolean = other is DebitCardItem &&
      unmaskableAttributes == other.unmaskableAttributes &&
      number == other.number &&
      expiryDate == other.expiryDate &&
      cardId == other.cardId &&
      cardholderName == other.cardholderName &&
      cardType == other.cardType &&
      cardStatus == other.cardStatus &&
      additions == other.additions

  /**
   * Hashes the same eight properties that equals compares, so equal items always get equal hashes.
   */
  public override fun hashCode(): Int = Objects.hash(unmaskableAttributes, number, expiryDate,
      cardId, cardholderName, cardType, cardStatus, additions)

  public override fun toString(): String =
      "DebitCardItem(unmaskableAttributes=$unmaskableAttributes,number=$number," +
      "expiryDate=$expiryDate,cardId=$cardId,cardholderName=$cardholderName," +
      "cardType=$cardType,cardStatus=$cardStatus,additions=$additions)"

  /**
   * Every builder property starts null, and any property left unset stays null in the built item;
   * the same builder can call build() more than once.
   */
  @Suppress("DUPLICATED_CODE")
  public class Builder {
    public var unmaskableAttributes: Set<MaskableAttribute>? = null

    /**
     * Debit card number
     */
    public var number: String? = null

    /**
     * Card expiry date
     */
    public var expiryDate: String? = null

    /**
     * Card id
     */
    public var cardId: String? = null

    public var cardholderName: String? = null

    public var cardType: String? = null

    /**
     * Card status
     */
    public var cardStatus: String? = null

    public var additions: Map<String, String>? = null

    /**
     * The collections are passed on as the same objects, so an item shares its set and map with
     * the builder that made it.
     */
    public fun build(): DebitCardItem = DebitCardItem(
        unmaskableAttributes = unmaskableAttributes, 
        number = number, 
        expiryDate = expiryDate, 
        cardId = cardId, 
        cardholderName = cardholderName, 
        cardType = cardType, 
        cardStatus = cardStatus, 
        additions = additions, 
    )

    @JvmSynthetic
    public fun unmaskableAttributes(unmaskableAttributes: Set<MaskableAttribute>?): Builder =
        apply { this.unmaskableAttributes = unmaskableAttributes }

    /**
     * Debit card number
     */
    @JvmSynthetic
    public fun number(number: String?): Builder = apply { this.number = number }

    /**
     * Card expiry date
     */
    @JvmSynthetic
    public fun expiryDate(expiryDate: String?): Builder = apply { this.expiryDate = expiryDate }

    /**
     * Card id
     */
    @JvmSynthetic
    public fun cardId(cardId: String?): Builder = apply { this.cardId = cardId }

    @JvmSynthetic
    public fun cardholderName(cardholderName: String?): Builder = apply { this.cardholderName =
        cardholderName }

    @JvmSynthetic
    public fun cardType(cardType: String?): Builder = apply { this.cardType = cardType }

    /**
     * Card status
     */
    @JvmSynthetic
    public fun cardStatus(cardStatus: String?): Builder = apply { this.cardStatus = cardStatus }

    @JvmSynthetic
    public fun additions(additions: Map<String, String>?): Builder = apply { this.additions =
        additions }
  }
}
