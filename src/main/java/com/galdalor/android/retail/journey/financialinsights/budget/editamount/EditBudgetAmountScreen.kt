/*
 * A dialog that lets the user edit the budget amount of one category. The entry params travel in
 * the arguments bundle under EXTRA_KEY and are handed to the Koin-built view model. From there,
 * state flows back two ways: the viewState LiveData drives rendering of the content, error,
 * loading and empty cases, and the actions flow carries one-off effects (success, snackbar,
 * dismiss). The confirm button sends the typed amount back into the view model. Views are
 * reachable only through binding, which exists between onViewCreated and onDestroyView, so the
 * render helpers do nothing outside that window.
 */
package com.galdalor.android.retail.journey.financialinsights.budget.editamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BudgetLimitViewModel
import com.galdalor.android.identity.CardCallback
import com.galdalor.android.identity.EditBudgetAmountScreenConfiguration
import com.galdalor.android.identity.EditBudgetAmountScreenEntryParams
import com.galdalor.android.identity.EditBudgetAmountViews
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PeriodCategoryState
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.getGenericNavigator
import com.galdalor.android.identity.getNavigatorCallback
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.android.identity.provideContainingJourney
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.identity.setLoading
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.android.retail.journey.financialinsights.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

internal class EditBudgetAmountScreen : DialogFragment() {

    companion object {

        /**
         * Shared by createArguments and the viewModel initializer, so both must use this same key
         * for the params to reach the view model.
         */
        const val EXTRA_KEY = "financial_insights_journey_edit_budget_amount_screen_extra_key"

        /**
         * Wraps the entry params in a new Bundle, to be set as this fragment's arguments before it
         * is shown.
         */
        fun createArguments(args: EditBudgetAmountScreenEntryParams): Bundle {
            return Bundle().apply { putParcelable(EXTRA_KEY, args) }
        }
    }

    /**
     * Built on first access. If there are no arguments or the key is absent, getParcelable yields
     * null, and null is what goes into parametersOf.
     */
    private val viewModel: BudgetLimitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel { parametersOf(arguments?.getParcelable<EditBudgetAmountScreenEntryParams>(EXTRA_KEY)) }
    }

    /**
     * Lazy, so router, whose delegate is declared below, is read only when labels are first used.
     */
    private val labels: EditBudgetAmountScreenConfiguration by lazy { router.editBudgetAmountScreen }

    private val router: FinancialInsightsJourneyConfiguration by provideContainingJourney()

    private val editNavigator: Navigator by getGenericNavigator(FinancialInsightsJourneyScope.qualifier())

    private val amountNavigator: CardCallback by getNavigatorCallback(FinancialInsightsJourneyScope.qualifier())

    private val snackbarHandler: SnackbarHandler = SnackbarHandler(this@EditBudgetAmountScreen)

    /**
     * Set in bindViews and cleared in onDestroyView, so it never outlives the view; the render
     * methods use ?. and skip their work when it is null.
     */
    private var binding: EditBudgetAmountViews? = null

    /**
     * The Empty state only clears the input error and loading spinner; any state without a branch
     * is logged rather than rendered.
     */
    private val stateObserver = Observer<PeriodCategoryState> {
        when (it) {
            is PeriodCategoryState.Initial -> showContent(it)
            is PeriodCategoryState.ErrorOnView -> showError(it.errorMessage)
            is PeriodCategoryState.Loading -> showLoading()
            is PeriodCategoryState.Empty -> clearError()
            else -> BBLogger.debug(describeType(), "stateObserver $it")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.financial_insights_journey_budget_edit_amount, container, false)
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
        // Runs on every start and passes the fragment's own lifecycleScope, not the view's.
        viewModel.notifyFailure(lifecycleScope, "budget_edit_amount")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first, because setupButton, setupAppBar and the state observer all
        // read through binding.
        bindViews(view)
        setupButton()
        setupAppBar()
        // Tied to viewLifecycleOwner, so updates stop at onDestroyView and resume with a new view.
        viewModel.viewState.observe(viewLifecycleOwner, stateObserver)
        startCollectingFlow()
    }

    private fun bindViews(view: View) {
        binding = EditBudgetAmountViews(view)
    }

    // Collects the view model's one-off effects for as long as the view exists.
    private fun startCollectingFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { handleEvent(it) }
        }
    }

    private fun showContent(state: PeriodCategoryState.Initial) {
        binding?.apply {
            // The resolved category name is reused as the icon's content description, so the icon
            // is announced with the same text as the title.
            val title = state.categoryName.resolve(requireContext())

            this@apply.title.text = title
            icon.setIcon(state.categoryIcon.loadDrawable(requireContext()))
            icon.contentDescription = title
            // The period title serves both as the visible label and as the amount field's content
            // description.
            val amountTitle = state.periodTitle.resolve(inputAmountTitle.context)
            inputAmountTitle.text = amountTitle
            inputAmount.run {
                setAmount(state.amount)
                setCurrency(state.currency)
                contentDescription = amountTitle
            }
            // Focus the amount input shortly after the content is shown.
            inputAmount.postDelayed({
                inputAmount.requestFocus()
            }, 300)
            // Clears any earlier error and spinner, so an Initial state arriving after a failure
            // shows clean content.
            inputAmount.setError(null)
            button.setLoading(false)
        }
    }

    private fun showError(text: DeferredText) {
        binding?.apply {
            button.setLoading(false)
            inputAmount.setError(text.resolve(inputAmount.context))
        }
    }

    private fun clearError() {
        binding?.apply {
            inputAmount.setError(null)
            button.setLoading(false)
        }
    }

    private fun showLoading() {
        binding?.apply {
            inputAmount.setError(null)
            button.setLoading(true)
        }
    }

    /**
     * A success hands its exit params to the card callback, while Dismiss leaves through the same
     * navigator as the back icon.
     */
    private fun handleEvent(event: BudgetLimitViewModel.Effect) {
        when (event) {
            is BudgetLimitViewModel.Effect.ToSuccess -> {
                amountNavigator.onCardEvent(event.exitParams)
            }
            is BudgetLimitViewModel.Effect.ShowSnackbar -> {
                showSnackbar(event.message)
            }
            is BudgetLimitViewModel.Effect.Dismiss -> {
                editNavigator.navigate()
            }
        }
    }

    private fun showSnackbar(message: DeferredText) {
        // Returns without showing anything if the view is gone; the button anchors the snackbar so
        // it appears above it.
        val anchor = binding?.button ?: return
        snackbarHandler.show(
            SnackbarHandler.createSnackbar(
                view = requireView(),
                message = message.resolveToString(requireContext()),
                anchorView = anchor,
            )
        )
    }

    private fun setupButton() {
        binding?.apply {
            button.text = labels.updateButtonText.resolve(button.context)
            button.setOnClickListener { onConfirmClicked(it) }
        }
    }

    private fun onConfirmClicked(view: View) {
        // When binding is null this passes null, so onAmountChanged must accept a missing amount.
        viewModel.onAmountChanged(binding?.inputAmount?.getAmount())
    }

    private fun setupAppBar() {
        binding?.appBarLayout?.setupToolbar(
            journeyToolbarConfiguration = router.toolbarConfiguration,
            title = labels.screenTitle,
            navigationIcon = labels.navigationIcon,
            navigationIconContentDescription = labels.navigationIconContentDescription,
            onNavigationIconClickListener = ::onBackClicked,
        )
    }

    private fun onBackClicked(view: View) {
        // The navigation icon leaves the screen through the navigator.
        editNavigator.navigate()
    }
}
