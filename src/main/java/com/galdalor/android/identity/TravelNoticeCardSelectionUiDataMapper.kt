/*
 * Bundles four functions that turn card items and a screen configuration into text for a
 * travel-notice card selection screen: section titles, card titles, subtitles and content
 * descriptions. The private constructor means instances come only from Builder, whose mutable
 * properties start as the private default providers nested in it. Callers may replace any property
 * before build, which copies the current function values into the mapper. Because the mapper keeps
 * those function values, changing a Builder property after build leaves an already-built mapper
 * unchanged.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class TravelNoticeCardSelectionUiDataMapper
private constructor(
    val sectionTitle: (
        section: Map.Entry<String, List<CardItem2>>,
        configuration: TravelNoticeCardSelectionScreenConfiguration
    ) -> DeferredText?,
    val cardTitle: (card: CardItem2) -> DeferredText.Constant,
    val cardSubtitle: (
        card: CardItem2,
        configuration: TravelNoticeCardSelectionScreenConfiguration
    ) -> BudgetLimitText,
    val cardContentDescription: (
        card: CardItem2,
        isSelected: Boolean,
        configuration: TravelNoticeCardSelectionScreenConfiguration
    ) -> BudgetLimitText,
) {
    class Builder {

        var sectionTitle: (Map.Entry<String, List<CardItem2>>, TravelNoticeCardSelectionScreenConfiguration) -> DeferredText? =
            DefaultSectionTitleProvider::describeSection

        var cardTitle: (CardItem2) -> DeferredText.Constant =
            DefaultCardTitleProvider::describeTitle

        var cardSubtitle: (CardItem2, TravelNoticeCardSelectionScreenConfiguration) -> BudgetLimitText =
            DefaultCardSubtitleProvider::describeSubtitle

        var cardContentDescription: (CardItem2, Boolean, TravelNoticeCardSelectionScreenConfiguration) -> BudgetLimitText =
            DefaultCardContentDescriptionProvider::describeContent

        /**
         * @return a new instance of [TravelNoticeCardSelectionUiDataMapper].
         */
        fun build(): TravelNoticeCardSelectionUiDataMapper = TravelNoticeCardSelectionUiDataMapper(
            sectionTitle = sectionTitle,
            cardTitle = cardTitle,
            cardSubtitle = cardSubtitle,
            cardContentDescription = cardContentDescription,
        )

        private object DefaultSectionTitleProvider {

            fun describeSection(
                section: Map.Entry<String, List<CardItem2>>,
                configuration: TravelNoticeCardSelectionScreenConfiguration,
            ): DeferredText? {
                // Matching lowercases the key, so "Credit" and "DEBIT" both get their configured
                // titles; any other key yields a null title.
                return when (section.key.lowercase()) {
                    "credit" -> configuration.sectionTitleCardTypeCredit
                    "debit" -> configuration.sectionTitleCardTypeDebit
                    else -> null
                }
            }
        }

        private object DefaultCardTitleProvider {

            /**
             * A null card name becomes an empty constant text, never a null title.
             */
            fun describeTitle(card: CardItem2): DeferredText.Constant = DeferredText.Constant(card.name.orEmpty())
        }

        private object DefaultCardSubtitleProvider {

            fun describeSubtitle(
                card: CardItem2,
                configuration: TravelNoticeCardSelectionScreenConfiguration
            ): BudgetLimitText = ListItemFactory.create(
                configuration.cardSubtitleWithPlaceholder,
                card.maskedNumber.takeLast(4),
            )
        }

        private object DefaultCardContentDescriptionProvider {

            fun describeContent(
                card: CardItem2,
                isSelected: Boolean,
                configuration: TravelNoticeCardSelectionScreenConfiguration
            ): BudgetLimitText {
                // Selection only picks the template; both receive the name (empty if null) and
                // then the last four masked characters, in that order.
                val deferredContentDescriber = if (isSelected) {
                    configuration.cardSelectedContentDescriptionWithPlaceholders
                } else {
                    configuration.cardUnselectedContentDescriptionWithPlaceholders
                }
                return ListItemFactory.create(
                    deferredContentDescriber,
                    card.name.orEmpty(),
                    card.maskedNumber.takeLast(4),
                )
            }
        }
    }
}
