/*
 * Holds the function that produces the subtitle for the pocket-creation success screen from the
 * entry params and the journey configuration. The private constructor leaves Builder as the only
 * way to create a mapper, and build copies whichever function subtitle holds at that moment.
 */
package com.galdalor.android.identity

data class CreatePocketSuccessScreenUiDataMapper private constructor(
    val subtitle: (CreatePocketSuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText?
) {
    class Builder {
        private object DefaultSubtitleProvider : (CreatePocketSuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText? {
            override fun invoke(entryParams: CreatePocketSuccessEntryParams, configuration: PocketsJourneyConfiguration): BudgetLimitText? {
                // Null when no subtitle is configured; otherwise the template is filled with the new
                // pocket's name.
                return configuration.createPocketSuccessScreenConfiguration.subtitle?.let { BudgetLimitText(it, entryParams.pocket.name) }
            }
        }

        /**
         * Can be replaced before build; by default the subtitle comes from the configured
         * success-screen template.
         */
        var subtitle: ((CreatePocketSuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText?) = DefaultSubtitleProvider

        fun build(): CreatePocketSuccessScreenUiDataMapper {
            // The function reference is captured here, so changing the builder afterwards leaves
            // mappers already built unchanged.
            return CreatePocketSuccessScreenUiDataMapper(subtitle = subtitle)
        }
    }
}
