/*
 * Holds one debit card's details as seven optional values that Moshi reads and writes through a
 * generated adapter and that Android can pass between components as a Parcelable. Instances are
 * immutable: the nested Builder collects values in mutable fields, and build() hands them to the
 * constructor. The class is not a data class, so equals, hashCode and toString are written out by
 * hand.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Abstract Debit Card Item
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AbstractDebitCardItem (
    @Json(name = "number")
    val number: kotlin.String? = null,
    @Json(name = "expiryDate")
    val expiryDate: kotlin.String? = null,
    @Json(name = "cardId")
    val cardId: kotlin.String? = null,
    @Json(name = "cardholderName")
    val cardholderName: kotlin.String? = null,
    @Json(name = "cardType")
    val cardType: kotlin.String? = null,
    @Json(name = "cardStatus")
    val cardStatus: kotlin.String? = null,
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable
{

    /**
     * Builder for [AbstractDebitCardItem].
     */
    class Builder {
        /**
         * Every builder field starts at null, so any field the caller never sets reaches the item
         * as null, just like the constructor defaults.
         */
        var number: kotlin.String? = null
        var expiryDate: kotlin.String? = null
        var cardId: kotlin.String? = null
        var cardholderName: kotlin.String? = null
        var cardType: kotlin.String? = null
        var cardStatus: kotlin.String? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * Arguments go by position, so their order must follow the constructor's parameter order;
         * swapping two String fields would still compile but would store values in the wrong
         * properties.
         */
        fun build() = AbstractDebitCardItem(number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions)
    }

    // Two items are equal only when all seven values match; additions are compared by map
    // contents, not identity.
    override fun equals(other: Any?): Boolean =
        other is AbstractDebitCardItem &&
            number == other.number &&
            expiryDate == other.expiryDate &&
            cardId == other.cardId &&
            cardholderName == other.cardholderName &&
            cardType == other.cardType &&
            cardStatus == other.cardStatus &&
            additions == other.additions

    override fun hashCode(): Int =
        Objects.hash(number, expiryDate, cardId, cardholderName, cardType, cardStatus, additions)

    override fun toString(): String =
        "AbstractDebitCardItem(number=$number,expiryDate=$expiryDate,cardId=$cardId,cardholderName=$cardholderName,cardType=$cardType,cardStatus=$cardStatus,additions=$additions)"
}
