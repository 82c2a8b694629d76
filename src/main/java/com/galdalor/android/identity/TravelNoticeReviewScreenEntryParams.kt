/*
 * Carries the cards, destinations, travel dates and optional phone number that open the
 * travel-notice review screen, as a Parcelable. Builder gathers values mutably and build()
 * validates them into the immutable params. equals, hashCode and toString cover all six fields.
 * writeToParcel fixes the write order that CREATOR must read back in the same sequence.
 */
package com.galdalor.android.identity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class TravelNoticeReviewScreenEntryParams(
    @Deprecated(message = "Use com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreenEntryParams.cardItems instead")
    val cardIds: List<String>,
    val cardItems: List<CardItem2>,
    val destinationIds: Map<String, List<String>>,
    val departureDate: LocalDate,
    val returnDate: LocalDate,
    val contactPhoneNumber: String?,
) : Parcelable {

    @Suppress("DEPRECATION")
    class Builder {
        /**
         * Assigning items overwrites cardIds with their ids, e.g. items with ids "a" and "b" give
         * ["a", "b"]; assigning cardIds afterwards replaces that list without touching cardItems.
         */
        var cardItems: List<CardItem2> = emptyList()
            set(value) {
                field = value
                // Card ids are derived from the selected card items.
                cardIds = value.map { it.id }
            }

        @Deprecated(message = "Use com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreenEntryParams.cardItems instead")
        var cardIds: List<String> = emptyList()

        var destinationIds: Map<String, List<String>> = emptyMap()

        var departureDate: LocalDate? = null

        var returnDate: LocalDate? = null

        var contactPhoneNumber: String? = null

        /**
         * Empty cardIds or destinationIds throw RuntimeException, and a missing date throws
         * IllegalArgumentException from requireNotNull; the check is on cardIds, so cardItems may
         * stay empty if cardIds was set directly.
         */
        fun build(): TravelNoticeReviewScreenEntryParams {
            if (cardIds.isEmpty()) {
                throw RuntimeException("The TravelNoticeReviewScreenEntryParams.cardIds should not be empty")
            }
            if (destinationIds.isEmpty()) {
                throw RuntimeException("The TravelNoticeReviewScreenEntryParams.destinationIds should not be empty")
            }
            return TravelNoticeReviewScreenEntryParams(
                cardIds = cardIds,
                cardItems = cardItems,
                destinationIds = destinationIds,
                departureDate = requireNotNull(departureDate) {
                    "The TravelNoticeReviewScreenEntryParams.departureDate should not be null"
                },
                returnDate = requireNotNull(returnDate) {
                    "The TravelNoticeReviewScreenEntryParams.returnDate should not be null"
                },
                contactPhoneNumber = contactPhoneNumber,
            )
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Equal only when the runtime classes match and all six fields are equal; two null phone
     * numbers count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TravelNoticeReviewScreenEntryParams

        if (cardIds != other.cardIds) return false
        if (cardItems != other.cardItems) return false
        if (destinationIds != other.destinationIds) return false
        if (departureDate != other.departureDate) return false
        if (returnDate != other.returnDate) return false
        if (contactPhoneNumber != other.contactPhoneNumber) return false

        return true
    }

    /**
     * Folds field hashes with multiplier 31 in the same order as equals; a null phone number adds
     * 0, keeping equal objects' hashes equal.
     */
    override fun hashCode(): Int {
        var result = cardIds.hashCode()
        result = 31 * result + cardItems.hashCode()
        result = 31 * result + destinationIds.hashCode()
        result = 31 * result + departureDate.hashCode()
        result = 31 * result + returnDate.hashCode()
        result = 31 * result + (contactPhoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelNoticeReviewScreenEntryParams(" +
            "cardIds=$cardIds," +
            " cardItems=$cardItems," +
            " destinationIds=$destinationIds," +
            " departureDate=$departureDate," +
            " returnDate=$returnDate," +
            " contactPhoneNumber=$contactPhoneNumber" +
            ")"
    }

    /**
     * Order: card ids, item count then each item's own parcel form, map size then each key with
     * its id list, both dates as Serializable, then the nullable phone. The counts tell the reader
     * how many entries follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(cardIds)
        dest.writeInt(cardItems.size)
        cardItems.forEach { it.writeToParcel(dest, flags) }
        with(destinationIds) {
            dest.writeInt(size)
            entries.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeStringList(value)
            }
        }
        dest.writeSerializable(departureDate)
        dest.writeSerializable(returnDate)
        dest.writeString(contactPhoneNumber)
    }

    companion object {
        const val travelNoticeReviewScreenEntryParamsCardIdsDeprecationMessage =
            "Use com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreenEntryParams.cardItems instead"

        @JvmField
        val CREATOR: Parcelable.Creator<TravelNoticeReviewScreenEntryParams> = TravelNoticeReviewScreenEntryParamsCreator()
    }
}
