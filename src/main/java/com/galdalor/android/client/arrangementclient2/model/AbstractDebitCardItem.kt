package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Abstract debit card item data model.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public final class AbstractDebitCardItem(

    /**
     * Card number.
     */
    @Json(name = "number")
    val number: String? = null,
    /**
     * Card expiry date.
     */
    @Json(name = "expiryDate")
    val expiryDate: String? = null,
    /**
     * Card identifier.
     */
    @Json(name = "cardId")
    val cardId: String? = null,
    /**
     * Name of cardholder.
     */
    @Json(name = "cardholderName")
    val cardholderName: String? = null,
    /**
     * Card type.
     */
    @Json(name = "cardType")
    val cardType: String? = null,
    /**
     * Card status.
     */
    @Json(name = "cardStatus")
    val cardStatus: String? = null,
    /**
     * Additional (custom) attributes the abstract debit card item associates, if any,
     * in the form of a map with string keys and string values.
     */
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equality is by value over all seven fields, so two items parsed from the same JSON compare
     * equal. additions is compared by map content, independent of key order or map instance.
     */
    override fun equals(other: Any?): Boolean {
        // The class is final, so only another AbstractDebitCardItem can match.
        return (other is com.galdalor.android.client.arrangementclient2.model.AbstractDebitCardItem)
                && number == other.number
                && expiryDate == other.expiryDate
                && cardId == other.cardId
                && cardholderName == other.cardholderName
                && cardType == other.cardType
                && cardStatus == other.cardStatus
                && additions == other.additions
    }

    /**
     * This hashes exactly the fields that equals compares, keeping equal items consistent in
     * hash-based collections. A null field contributes zero to the hash.
     */
    override fun hashCode(): Int =
        Objects.hash(
            this.number,
            this.expiryDate,
            this.cardId,
            this.cardholderName,
            this.cardType,
            this.cardStatus,
            this.additions
        )

    /**
     * Every field is printed in declaration order, with nulls shown as "null" and fields joined by
     * a bare comma. An item built with only cardId "7" prints as
     * AbstractDebitCardItem(number=null,expiryDate=null,cardId=7,cardholderName=null,cardType=null,cardStatus=null,additions=null).
     */
    override fun toString(): String = buildString {
        append("AbstractDebitCardItem(")
        append("number=")
        append(this@AbstractDebitCardItem.number)
        append(',')
        append("expiryDate=")
        append(this@AbstractDebitCardItem.expiryDate)
        append(',')
        append("cardId=")
        append(this@AbstractDebitCardItem.cardId)
        append(',')
        append("cardholderName=")
        append(this@AbstractDebitCardItem.cardholderName)
        append(',')
        append("cardType=")
        append(this@AbstractDebitCardItem.cardType)
        append(',')
        append("cardStatus=")
        append(this@AbstractDebitCardItem.cardStatus)
        append(',')
        // A map prints in its own iteration order, so two equal items can print additions
        // differently.
        append("additions=")
        append(this@AbstractDebitCardItem.additions)
        append(')')
    }

    /**
     * Zero flags, because no field written to the parcel is a file descriptor; there are only
     * strings and a string map.
     */
    public override fun describeContents(): Int = 0

    /**
     * The builder to build an [AbstractDebitCardItem].
     *
     * @property number Modification of [number].
     * @property expiryDate Modification of [expiryDate].
     * @property cardId Modification of [cardId].
     * @property cardholderName Modification of [cardholderName].
     * @property cardType Modification of [cardType].
     * @property cardStatus Modification of [cardStatus].
     * @property additions Modification of [additions].
     */
    public class Builder {

        /**
         * Card number.
         */
        public var number: String? = null

        /**
         * Card expiry date.
         */
        public var expiryDate: String? = null

        /**
         * Card identifier.
         */
        public var cardId: String? = null

        /**
         * Name of cardholder.
         */
        public var cardholderName: String? = null

        /**
         * Card type.
         */
        public var cardType: String? = null

        /**
         * Card status.
         */
        public var cardStatus: String? = null

        /**
         * Additional (custom) attributes the abstract debit card item associates, if any,
         * in the form of a map with string keys and string values.
         */
        public var additions: Map<String, String>? = null

        /** Modification of [number]. */
        public fun withNumber(number: String?): Builder = apply { this.number = number }

        /** Modification of [expiryDate]. */
        public fun withExpiryDate(expiryDate: String?): Builder = apply { this.expiryDate = expiryDate }

        /** Modification of [cardId]. */
        public fun withCardId(cardId: String?): Builder = apply { this.cardId = cardId }

        /** Modification of [cardholderName]. */
        public fun withCardholderName(cardholderName: String?): Builder = apply { this.cardholderName = cardholderName }

        /** Modification of [cardType]. */
        public fun withCardType(cardType: String?): Builder = apply { this.cardType = cardType }

        /** Modification of [cardStatus]. */
        public fun withCardStatus(cardStatus: String?): Builder = apply { this.cardStatus = cardStatus }

        /** Modification of [additions]. */
        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * @return the configured instance of [AbstractDebitCardItem].
         */
        public fun build(): AbstractDebitCardItem = AbstractDebitCardItem(
            number = this.number,
            expiryDate = this.expiryDate,
            cardId = this.cardId,
            cardholderName = this.cardholderName,
            cardType = this.cardType,
            cardStatus = this.cardStatus,
            additions = this.additions
        )
    }
}
