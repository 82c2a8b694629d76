package com.galdalor.android.retail.journey.financialinsights.success

import android.os.Bundle
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.CreateBudgetArguments
import com.galdalor.android.identity.CreateBudgetArgumentsProvider
import com.galdalor.android.identity.CreateBudgetSuccessEntryParams
import com.galdalor.android.identity.CreateBudgetSuccessExitParamsInit
import com.galdalor.android.identity.CreateBudgetSuccessListener
import com.galdalor.android.identity.CreateBudgetSuccessListenerFactory
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.EventsProvider
import com.galdalor.android.identity.ExitConfigDsl
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsModule
import com.galdalor.android.identity.FinancialInsightsSuccessFragment
import com.galdalor.android.identity.MessageDescriptionSelector
import com.galdalor.android.identity.ScreenViewModelSelector
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode

/**
 * Displays a success message with a header, description, icon and button.
 */
class CreateBudgetSuccessScreen : FinancialInsightsSuccessFragment(null) {

    /**
     * Each selector reads one entry from the create-budget success configuration, so the text and
     * icon shown follow that configuration.
     */
    override val titleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.header }

    override val messageDescriptionSelector: (FinancialInsightsJourneyConfiguration) -> IconResource =
        { config -> config.createBudgetSuccessScreen.subtitle }

    override val primaryButtonTextSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.button }

    override val messageSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText? =
        ScreenViewModelSelector(this)

    override val eventName: String get() = "create_budget_success"
    override val headerSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText? =
        MessageDescriptionSelector(this)
    override val iconSelector: (FinancialInsightsJourneyConfiguration) -> IconResource =
        { config -> config.createBudgetSuccessScreen.icon }
    /**
     * Applies the financial insights dialog theme overlay to this screen.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_FinancialInsightsJourney_Dialog
    override val viewModelSelector: (FinancialInsightsJourneyConfiguration) -> Int? =
        { config -> config.createBudgetSuccessScreen.resId }
    override val imageSelector: (FinancialInsightsJourneyConfiguration) -> TextColor =
        { config -> config.createBudgetSuccessScreen.image }
    override val screenTitleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.title }

    private val budgetArguments: CreateBudgetArguments by lazy(CreateBudgetArgumentsProvider(this))

    override fun onButtonClicked() {
        val qualifier = FinancialInsightsModule.optionalDependencyQualifier()
        val parameters = EventsProvider(this)
        // NONE skips locking. This delegate is local and is read only on the calling thread, so
        // the listener is built on first read below, once per click.
        val resultListener: CreateBudgetSuccessListener by lazy(
            LazyThreadSafetyMode.NONE,
            CreateBudgetSuccessListenerFactory(this, qualifier, parameters)
        )
        // The listener is created here on first access and receives the exit parameters built for
        // this screen.
        resultListener.onResult(ExitConfigDsl.build(CreateBudgetSuccessExitParamsInit(this)))
    }

    companion object {
        /**
         * createArgs stores the entry params under this key, so any reader of the arguments must
         * use the same key.
         */
        const val EXTRA_KEY: String =
            "financial_insights_journey_create_budget_success_screen_extra_key"

        /**
         * Returns a new Bundle holding only the given entry params as a Parcelable under
         * EXTRA_KEY.
         */
        fun createArgs(args: CreateBudgetSuccessEntryParams): Bundle {
            val bundle: Bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }
}
