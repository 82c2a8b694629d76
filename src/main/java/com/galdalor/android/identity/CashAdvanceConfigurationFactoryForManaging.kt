package com.galdalor.android.identity

/**
 * Managing-level "Cash advance" button: none when the transactions' quick action buttons have no
 * cash advance action.
 */
object CashAdvanceConfigurationFactoryForManaging : QuickActionButtonConfigurationProvider {
    override fun provideFeature(params: QuickActionButtonConfigurationProviderParams): QuickActionButtonConfiguration? =
        CashAdvanceButtonLambda(params.journeyConfiguration.transactions.quickActionButtons).invoke()
}
