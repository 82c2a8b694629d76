/*
 * Fragment screen where the user enters a budget amount. It reads a SetBudgetAmountArgs from its
 * arguments bundle and hands it to both the view model and a shared state object injected through
 * Koin. The view model's state LiveData drives rendering into a view binding: content fills the
 * title, icon and currency input, an error marks the input, and loading shows progress on the
 * button. When the view model reports a saved amount, the shared state is told first and then the
 * presenter, which is built with the NavController. Currency errors appear as a snackbar anchored
 * to the continue button.
 */
package com.galdalor.android.retail.journey.financialinsights.budget.setamount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.SetBudgetAmountArgs
import com.galdalor.android.identity.SetBudgetAmountPresenter
import com.galdalor.android.identity.SetBudgetAmountScreenBinding
import com.galdalor.android.identity.SetBudgetAmountScreenConfiguration
import com.galdalor.android.identity.SetBudgetAmountSharedState
import com.galdalor.android.identity.SetBudgetAmountState
import com.galdalor.android.identity.SetBudgetAmountViewModel
import com.galdalor.android.identity.setLoading
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.identity.logTag
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.android.retail.journey.financialinsights.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetBudgetAmountScreen : Fragment(R.layout.financial_insights_journey_budget_set_amount) {

    /**
     * Created in onViewCreated and cleared when the view or fragment is destroyed; every render
     * helper returns early while it is null, so a late update arriving without a view does
     * nothing.
     */
    private var binding: SetBudgetAmountScreenBinding? = null

    private val navController: NavController by lazy { findNavController() }

    private val snackbarHandler = SnackbarHandler(this)

    /**
     * The args lazy is resolved the first time the view model is created, so the arguments bundle
     * must already be set, normally through createArguments.
     */
    private val viewModel: SetBudgetAmountViewModel by viewModel { parametersOf(args) }

    private val configuration: FinancialInsightsJourneyConfiguration by inject()

    private val strings: SetBudgetAmountScreenConfiguration by lazy { configuration.setBudgetAmountScreen }

    private val args: SetBudgetAmountArgs by lazy {
        // Throws if the fragment has no arguments, or if the bundle holds no SetBudgetAmountArgs
        // under EXTRA_KEY.
        requireNotNull(requireArguments().getParcelable<SetBudgetAmountArgs>(EXTRA_KEY))
    }

    /**
     * findNavController throws if this fragment is not hosted inside a navigation graph, so the
     * presenter can only be created once the fragment is attached there.
     */
    private val presenter: SetBudgetAmountPresenter by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    private val sharedState: SetBudgetAmountSharedState by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(args)
    }

    /**
     * Only Content, Error and Loading change the UI; any other state is just logged.
     */
    private val observer = Observer<SetBudgetAmountState> {
        when (it) {
            is SetBudgetAmountState.Content -> renderState(it)
            is SetBudgetAmountState.Error -> showError(it.error)
            is SetBudgetAmountState.Loading -> showLoading()
            else -> BBLogger.debug(logTag, "stateObserver $it")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen from the background records another
        // screen view under TAG.
        this.viewModel.trackScreenView(lifecycleScope, TAG)
    }

    override fun onStop() {
        // Any snackbar still visible is dismissed whenever the screen stops.
        snackbarHandler.dismiss()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before setupButton and setupAppBar run, because both read it.
        bindViews(view)
        setupButton()
        setupAppBar()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, observer)
        observeAmount()
        observeCurrency()
    }

    private fun bindViews(view: View) {
        binding = SetBudgetAmountScreenBinding(view)
    }

    private fun observeAmount() {
        viewModel.amountSaved.observe(viewLifecycleOwner) {
            // The shared state receives the saved amount before the presenter acts on the same
            // value.
            sharedState.onAmountSaved(it)
            presenter.onAmountSaved(it)
        }
    }

    private fun observeCurrency() {
        viewModel.currencyError.observe(viewLifecycleOwner) { showSnackbar(it) }
    }

    private fun showError(error: DeferredText) {
        with(binding ?: return) {
            // Stopping the button's loading state lets the user edit the amount and submit again.
            button.setLoading(false)
            inputAmount.error = error.resolve(inputAmount.context)
        }
    }

    private fun renderState(state: SetBudgetAmountState.Content) {
        with(binding ?: return) {
            // The same resolved text serves as the visible title and the icon's content
            // description.
            val text = state.text.resolve(requireContext())
            title.text = text
            icon.setIcon(state.icon.loadDrawable(requireContext()))
            icon.contentDescription = text
            val title = state.title.resolve(inputAmountTitle.context)
            inputAmountTitle.text = title
            inputAmount.setCurrency(state.currency)
            inputAmount.contentDescription = title
            // Any error left over from an earlier Error state is cleared when fresh content
            // arrives.
            inputAmount.error = null
            button.setLoading(false)
        }
    }

    private fun showLoading() {
        with(binding ?: return) {
            inputAmount.error = null
            button.setLoading(true)
        }
    }

    private fun setupButton() {
        // If the binding or button is missing, this returns before any click listener is attached.
        binding?.button?.text = strings.continueButtonText.resolve(binding?.button?.context ?: return)
        binding?.button?.setOnClickListener {
            // The amount may be null when the binding is gone; the view model receives it as is.
            viewModel.onContinueClicked(binding?.inputAmount?.getAmount())
        }
    }

    private fun setupAppBar() {
        binding?.apply {
            appBar?.setupToolbar(
                configuration.toolbarConfiguration,
                strings.screenTitle,
                strings.navigationIcon,
                strings.navigationIconContentDescription,
                onNavigationIconClickListener = { viewModel.onNavigationClicked() }
            )
        }
    }

    private fun showSnackbar(message: DeferredText) {
        // Nothing is shown when the button is unavailable, since the snackbar needs it as its
        // anchor.
        binding?.button?.let { button ->
            snackbarHandler.show(
                SnackbarHandler.createSnackbar(
                    requireView(),
                    message.resolveToString(requireContext()),
                    anchorView = button
                )
            )
        }
    }

    companion object {
        // Screen name passed to the view model when the screen starts
        private const val TAG = "budget_set_amount"
        const val EXTRA_KEY =
            "financial_insights_journey_set_budget_amount_screen_extra_key"

        /**
         * Builds the bundle that the args lazy expects, storing args under EXTRA_KEY.
         */
        fun createArguments(args: SetBudgetAmountArgs): Bundle = bundleOf(
            EXTRA_KEY to args
        )
    }
}
