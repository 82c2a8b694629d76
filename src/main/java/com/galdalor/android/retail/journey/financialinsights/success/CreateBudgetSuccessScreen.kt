/*
 * Shows the success screen after a budget is created: each selector lambda maps the journey
 * configuration to one text, icon or color from its createBudgetSuccessScreen section. The created
 * budget arrives in the fragment arguments under EXTRA_KEY, normally put there by createArgs. The
 * header and message are built from that budget by the configured uiDataMapper. A button click
 * hands the same budget to a CreateBudgetSuccessListener taken from Koin, so the arguments must be
 * set before any budget-based selector runs or the button is clicked.
 */
package com.galdalor.android.retail.journey.financialinsights.success

import android.os.Bundle
import com.galdalor.android.identity.TextColor
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.BudgetItem
import com.galdalor.android.identity.CreateBudgetSuccessEntryParams
import com.galdalor.android.identity.CreateBudgetSuccessExitParams
import com.galdalor.android.identity.CreateBudgetSuccessListener
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.FinancialInsightsSuccessFragment
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Displays a success message with a header, description, icon and button.
 */
class CreateBudgetSuccessScreen : FinancialInsightsSuccessFragment() {

    override val titleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.navigationIconContentDescription }

    override val messageDescriptionSelector: (FinancialInsightsJourneyConfiguration) -> IconResource =
        { config -> config.createBudgetSuccessScreen.navigationIcon }

    override val primaryButtonTextSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.continueButton }

    /**
     * The subtitle depends on the budget, so running this lambda reads the arguments.
     */
    override val messageSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText? =
        { config -> config.createBudgetSuccessScreen.uiDataMapper.subtitle(budgetArguments) }

    override val eventName: String get() = "create_budget_success"
    override val headerSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText? =
        { config -> config.createBudgetSuccessScreen.uiDataMapper.title(budgetArguments) }
    override val iconSelector: (FinancialInsightsJourneyConfiguration) -> IconResource =
        { config -> config.createBudgetSuccessScreen.successIcon }
    override fun getTheme(): Int = R.style.ThemeOverlay_FinancialInsightsJourney_Dialog
    override val viewModelSelector: (FinancialInsightsJourneyConfiguration) -> Int? =
        { config -> config.createBudgetSuccessScreen.successIconColor }
    override val imageSelector: (FinancialInsightsJourneyConfiguration) -> TextColor =
        { config -> config.createBudgetSuccessScreen.successIconBackgroundColor }
    override val screenTitleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText =
        { config -> config.createBudgetSuccessScreen.screenTitle }

    /**
     * Read once on first use and cached. requireArguments throws if no Bundle was set, and
     * requireNotNull throws if the Bundle has no entry under EXTRA_KEY.
     */
    private val budgetArguments: BudgetItem by lazy {
        requireNotNull(requireArguments().getParcelable<CreateBudgetSuccessEntryParams>(EXTRA_KEY)).budget
    }

    override fun onButtonClicked() {
        // The journey scope qualifier picks which listener definition Koin returns.
        val qualifier = FinancialInsightsJourneyScope.qualifier()
        // The listener is resolved with the current NavController as its parameter. Resolution
        // happens on the first access, which is the next line, so no lookup runs until the button
        // is clicked.
        val resultListener: CreateBudgetSuccessListener by lazy(
            LazyThreadSafetyMode.NONE
        ) { getKoin().get<CreateBudgetSuccessListener>(qualifier) { parametersOf(findNavController()) } }
        resultListener.onResult(CreateBudgetSuccessExitParams(budgetArguments))
    }

    companion object {
        const val EXTRA_KEY: String =
            "financial_insights_journey_create_budget_success_screen_extra_key"

        /**
         * Builds the Bundle that budgetArguments later reads. The params object is stored as a
         * Parcelable under EXTRA_KEY.
         */
        fun createArgs(args: CreateBudgetSuccessEntryParams): Bundle {
            val bundle: Bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, args)
            return bundle
        }
    }
}
