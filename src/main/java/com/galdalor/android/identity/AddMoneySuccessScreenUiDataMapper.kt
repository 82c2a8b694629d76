package com.galdalor.android.identity

/**
 * Add money success screen UI data mapper.
 *
 * @param subtitle The function to be used to map subtitle data.
 */
public data class AddMoneySuccessScreenUiDataMapper private constructor(
    val subtitle: (AddMoneySuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText?
) {

    public class Builder {

        /**
         * Defaults to EntryMapper. Assign another function before build() to change how the
         * subtitle is produced, because build() captures whatever is set at that moment.
         */
        public var subtitle: (AddMoneySuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText? = EntryMapper

        public fun build(): AddMoneySuccessScreenUiDataMapper {
            return AddMoneySuccessScreenUiDataMapper(subtitle = subtitle)
        }

        private object EntryMapper :
            (AddMoneySuccessEntryParams, PocketsJourneyConfiguration) -> BudgetLimitText? {
            override fun invoke(
                entryParams: AddMoneySuccessEntryParams,
                configuration: PocketsJourneyConfiguration
            ): BudgetLimitText? {
                val amountTransferred = entryParams.amountTransferred

                // The amount is formatted with the transferred amount's own currency code, so the
                // subtitle follows that currency rather than a fixed one.
                val formattedAmount =
                    configuration.currencyFormatter.format(amountTransferred.amount, amountTransferred.currencyCode)
                val message = configuration.addMoneySuccessScreenConfiguration.subtitle

                // No subtitle is shown when the screen configuration has no subtitle text.
                return if (message != null) {
                    // The formatted amount and the pocket name fill the configured message.
                    ListItemFactory.create(message, formattedAmount, entryParams.pocket.name)
                } else {
                    null
                }
            }
        }
    }
}
