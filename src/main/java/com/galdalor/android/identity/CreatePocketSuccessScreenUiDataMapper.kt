package com.galdalor.android.identity

internal data class CreatePocketSuccessScreenUiDataMapper private constructor(
    val subtitle: (CreatePocketNavigationParameters, PocketsJourneyConfiguration) -> BudgetLimitText?
) {
    internal class Builder {
        private object DefaultSubtitleProvider : (CreatePocketNavigationParameters, PocketsJourneyConfiguration) -> BudgetLimitText? {
            override fun invoke(entryParams: CreatePocketNavigationParameters, configuration: PocketsJourneyConfiguration): BudgetLimitText? {
                // Null when no subtitle budget is configured; otherwise the budget is formatted in
                // the currency chosen for the new pocket.
                return configuration.createPocketSuccessScreenConfiguration.subtitleBudget?.formatAmount(entryParams.budgetConfigurationState.currency)
            }
        }

        /**
         * Assign before build(); the built mapper keeps the function set at that moment, and later
         * changes do not affect it.
         */
        var subtitle: ((CreatePocketNavigationParameters, PocketsJourneyConfiguration) -> BudgetLimitText?) = DefaultSubtitleProvider

        fun build(): CreatePocketSuccessScreenUiDataMapper {
            return CreatePocketSuccessScreenUiDataMapper(subtitle = subtitle)
        }
    }
}
