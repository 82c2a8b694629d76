/*
 * Bundles six formatting functions that turn travel-notice and card data into display texts,
 * constructed only through a Builder whose defaults can be replaced one at a time. Equality and
 * hashing cover all six lambdas, which compare by identity. So two mappers built from one
 * unchanged builder are equal, while separately written but identical lambdas are not.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import java.time.LocalDate

class TravelNoticeVisualizationUiDataMapper private constructor(
    val destinationsDescription: (List<TravelDestination>) -> String,
    val departureDateDescription: (LocalDate, DateFormatter) -> String,
    val returnDateDescription: (LocalDate, DateFormatter) -> String,
    val contactDescription: (CardContactInfo?) -> String?,
    val cardTitle: (CardItem2) -> DeferredText,
    val cardSubtitle: (CardItem2, TravelNoticeVisualizationScreenConfiguration) -> BudgetLimitText,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelNoticeVisualizationUiDataMapper) return false
        if (destinationsDescription != other.destinationsDescription) return false
        if (departureDateDescription != other.departureDateDescription) return false
        if (returnDateDescription != other.returnDateDescription) return false
        if (contactDescription != other.contactDescription) return false
        if (cardTitle != other.cardTitle) return false
        if (cardSubtitle != other.cardSubtitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = destinationsDescription.hashCode()
        result = 31 * result + departureDateDescription.hashCode()
        result = 31 * result + returnDateDescription.hashCode()
        result = 31 * result + contactDescription.hashCode()
        result = 31 * result + cardTitle.hashCode()
        result = 31 * result + cardSubtitle.hashCode()
        return result
    }

    override fun toString(): String =
        "TravelNoticeVisualizationUiDataMapper(destinationsDescription=$destinationsDescription, " +
            "departureDateDescription=$departureDateDescription, returnDateDescription=$returnDateDescription, " +
            "contactDescription=$contactDescription, cardTitle=$cardTitle, cardSubtitle=$cardSubtitle)"

    class Builder {
        var destinationsDescription: (List<TravelDestination>) -> String = { destinations ->
            DestinationsDescriptionMapper.defaultMapper(destinations)
        }
        /**
         * The departure and return defaults both just format the date with the supplied formatter,
         * so the two read alike until one is replaced.
         */
        var departureDateDescription: (LocalDate, DateFormatter) -> String = { departureDate, dateFormatter ->
            dateFormatter.format(departureDate)
        }
        var returnDateDescription: (LocalDate, DateFormatter) -> String = { returnDate, dateFormatter ->
            dateFormatter.format(returnDate)
        }
        /**
         * The contact may be null and is passed through unchanged to ContactDescriptionMapper.
         */
        var contactDescription: (CardContactInfo?) -> String? = { contact ->
            ContactDescriptionMapper.defaultMapper(contact)
        }
        /**
         * A card with no name yields an empty constant text, because this field must return a
         * non-null DeferredText.
         */
        var cardTitle: (CardItem2) -> DeferredText = { card ->
            DeferredText.Constant(card.name ?: "")
        }
        /**
         * Fills the configured placeholder template with the last four characters of the masked
         * number, so a number ending 1234 gives 1234. For a number shorter than four characters,
         * takeLast returns it whole instead of throwing.
         */
        var cardSubtitle: (CardItem2, TravelNoticeVisualizationScreenConfiguration) -> BudgetLimitText =
            { card, config ->
                ListItemFactory.create(
                    template = config.cardSubtitleWithPlaceholder,
                    card.maskedNumber.takeLast(4)
                )
            }

        /**
         * Copies each lambda as currently set, so later changes to the builder leave an already
         * built mapper untouched.
         */
        fun build() = TravelNoticeVisualizationUiDataMapper(
            destinationsDescription = destinationsDescription,
            departureDateDescription = departureDateDescription,
            returnDateDescription = returnDateDescription,
            contactDescription = contactDescription,
            cardTitle = cardTitle,
            cardSubtitle = cardSubtitle
        )
    }
}
