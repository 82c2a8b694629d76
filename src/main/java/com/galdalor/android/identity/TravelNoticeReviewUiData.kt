/*
 * Holds the six functions the review screen uses to turn destinations, dates, contact and cards
 * into display text. Instances can only be created through Builder. Its properties start as
 * private singleton defaults, any of which can be replaced before build(). The date functions take
 * the caller's TemporalFormatter and the card subtitle takes the screen configuration, so the
 * instance holds no formatting state of its own.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.time.LocalDate

class TravelNoticeReviewUiData private constructor(
    val destinationsDescription: (List<TravelDestination>) -> String,
    val departureDateDescription: (LocalDate, TemporalFormatter) -> String,
    val returnDateDescription: (LocalDate, TemporalFormatter) -> String,
    val contactDescription: (TravelNoticeContact?) -> String?,
    val cardTitle: (CardItem2) -> DeferredText,
    val cardSubtitle: (CardItem2, TravelNoticeReviewScreenConfiguration) -> BudgetLimitText
) {
    /**
     * Each function is compared with its own equals. The default singleton objects equal
     * themselves, so two builds with untouched defaults are equal, while separately created
     * lambdas in general are not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelNoticeReviewUiData) return false

        if (destinationsDescription != other.destinationsDescription) return false
        if (departureDateDescription != other.departureDateDescription) return false
        if (returnDateDescription != other.returnDateDescription) return false
        if (contactDescription != other.contactDescription) return false
        if (cardTitle != other.cardTitle) return false
        if (cardSubtitle != other.cardSubtitle) return false

        return true
    }

    /**
     * Combines the six function hashes with the multiplier 31, in the same order that equals
     * checks them, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = destinationsDescription.hashCode()
        result = 31 * result + departureDateDescription.hashCode()
        result = 31 * result + returnDateDescription.hashCode()
        result = 31 * result + contactDescription.hashCode()
        result = 31 * result + cardTitle.hashCode()
        result = 31 * result + cardSubtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "TravelNoticeReviewUiDataMapper(" +
                "destinationsDescription=$destinationsDescription, " +
                "departureDateDescription=$departureDateDescription, " +
                "returnDateDescription=$returnDateDescription, " +
                "contactDescription=$contactDescription, " +
                "cardTitle=$cardTitle, " +
                "cardSubtitle=$cardSubtitle" +
                ")"
    }

    /**
     * build() copies the current function references, so changing the builder afterwards does not
     * alter instances that were already built.
     */
    class Builder {

        var destinationsDescription: (List<TravelDestination>) -> String = DefaultDestinationsDescription
        var departureDateDescription: (LocalDate, TemporalFormatter) -> String = DefaultDepartureDateDescription
        var returnDateDescription: (LocalDate, TemporalFormatter) -> String = DefaultReturnDateDescription
        var contactDescription: (TravelNoticeContact?) -> String? = DefaultContactDescription
        var cardTitle: (CardItem2) -> DeferredText = DefaultCardTitle
        var cardSubtitle: (CardItem2, TravelNoticeReviewScreenConfiguration) -> BudgetLimitText = DefaultCardSubtitle

        fun build(): TravelNoticeReviewUiData {
            return TravelNoticeReviewUiData(
                destinationsDescription,
                departureDateDescription,
                returnDateDescription,
                contactDescription,
                cardTitle,
                cardSubtitle
            )
        }

        /**
         * The default destinations and contact text are delegated to DestinationsDescription and
         * ContactDescription. The default date texts just apply the formatter they are passed.
         */
        private object DefaultDestinationsDescription : (List<TravelDestination>) -> String {
            override fun invoke(destinations: List<TravelDestination>): String =
                DestinationsDescription.mapper(destinations)
        }

        private object DefaultDepartureDateDescription : (LocalDate, TemporalFormatter) -> String {
            override fun invoke(departureDate: LocalDate, dateFormatter: TemporalFormatter): String =
                dateFormatter.format(departureDate)
        }

        private object DefaultReturnDateDescription : (LocalDate, TemporalFormatter) -> String {
            override fun invoke(returnDate: LocalDate, dateFormatter: TemporalFormatter): String =
                dateFormatter.format(returnDate)
        }

        private object DefaultContactDescription : (TravelNoticeContact?) -> String? {
            override fun invoke(contact: TravelNoticeContact?): String? =
                ContactDescription.mapper(contact)
        }

        private object DefaultCardTitle : (CardItem2) -> DeferredText {
            /**
             * A card with no name gets an empty constant title instead of null.
             */
            override fun invoke(card: CardItem2): DeferredText =
                DeferredText.Constant(card.name ?: "")
        }

        // Subtitle is the configured placeholder text filled with the last four digits of the card number
        private object DefaultCardSubtitle : (CardItem2, TravelNoticeReviewScreenConfiguration) -> BudgetLimitText {
            override fun invoke(
                card: CardItem2,
                config: TravelNoticeReviewScreenConfiguration
            ): BudgetLimitText {
                // takeLast(4) returns the whole string when it is shorter. For example, "••••
                // 5678" gives "5678", while "12" stays "12".
                return BudgetLimitText(
                    config.cardSubtitleWithPlaceholder,
                    card.maskedNumber.takeLast(4)
                )
            }
        }
    }
}
