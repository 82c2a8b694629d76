/*
 * Shows budget categories in a three-column grid and forwards the user's pick onward. The
 * BudgetCategoryArguments in the arguments bundle are required and go into the Koin-built view
 * model. Its results LiveData switches the screen between the grid and an error state. Its state
 * LiveData emits a selection, which is recorded on the screen view model before the actions view
 * model navigates with this screen's NavController. Tapping a category calls onCategoryClicked,
 * while the toolbar icon and the error action both call onDoneClicked.
 */
package com.galdalor.android.retail.journey.financialinsights.budget.selectcategory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.galdalor.android.identity.SelectBudgetCategoryNavProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.galdalor.android.identity.BudgetCategoryArguments
import com.galdalor.android.identity.BudgetCategoryState
import com.galdalor.android.identity.CategoryListAdapter
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.SelectBudgetCategoryScreenConfiguration
import com.galdalor.android.identity.SelectBudgetCategoryScreenViewContainer
import com.galdalor.android.identity.SelectBudgetCategoryViewModel
import com.galdalor.android.identity.getActionsViewModel
import com.galdalor.android.identity.getScreenViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.android.identity.provideContainingJourney
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.retail.journey.financialinsights.R
import kotlin.LazyThreadSafetyMode

internal class SelectBudgetCategoryScreen : Fragment(R.layout.financial_insights_journey_budget_select_category_screen) {

    companion object {

        const val EXTRA_KEY = "financialInsights_selectBudgetCategory_screen_extra_key"

        fun createArguments(args: BudgetCategoryArguments): Bundle {
            return Bundle().apply { putParcelable(EXTRA_KEY, args) }
        }
    }

    private var viewContainer: SelectBudgetCategoryScreenViewContainer? = null

    private var categoryAdapter: CategoryListAdapter? = null

    /**
     * Created on first access from a provider that takes this fragment.
     */
    private val navController: NavController by lazy { SelectBudgetCategoryNavProvider(this).invoke() }

    private val selectionHandler: BudgetCategoryArguments by lazy {
        // Throws if the fragment has no arguments bundle, or if the bundle lacks a parcel under
        // EXTRA_KEY.
        requireNotNull(requireArguments().getParcelable<BudgetCategoryArguments>(EXTRA_KEY))
    }

    private val viewModel: SelectBudgetCategoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is built with the required arguments, so it is only ever created once
        // they are present.
        getViewModel { parametersOf(selectionHandler) }
    }

    private val router: FinancialInsightsJourneyConfiguration by provideContainingJourney()

    private val toolbarLabels: SelectBudgetCategoryScreenConfiguration by lazy {
        router.selectBudgetCategoryScreen
    }

    private val actionsViewModel by getActionsViewModel(FinancialInsightsJourneyScope.qualifier())

    private val screenViewModel by getScreenViewModel(FinancialInsightsJourneyScope.qualifier())

    override fun onDestroyView() {
        super.onDestroyView()
        // Both hold view references, so they are dropped with the view and rebuilt in
        // onViewCreated.
        categoryAdapter = null
        viewContainer = null
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, with the fragment's lifecycleScope rather than the view's.
        viewModel.attachScope(lifecycleScope, "budget_select_category")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupAppBar()
        // The adapter must exist before the observers are registered and loading begins, or the
        // first result list would be lost while categoryAdapter is null.
        setupRecyclerView()
        // Each selection is stored on the screen view model first, so it is in place when
        // navigation happens.
        viewModel.state().observe(viewLifecycleOwner) { selection ->
            screenViewModel.onCategorySelected(selection)
            actionsViewModel.navigate(navController)
        }
        observeViewModel()
        viewModel.loadCategories()
    }

    private fun bindViews(view: View) {
        viewContainer = SelectBudgetCategoryScreenViewContainer(view)
    }

    /**
     * Error results hide the grid and show the error state, whose action goes to handleDone.
     */
    private fun resetSelection() {
        viewContainer?.apply {
            hideRecyclerView()
            showErrorState(::handleDone)
        }
    }

    /**
     * Empty results get the same treatment as errors: the grid is hidden and the error state is
     * shown.
     */
    private fun applySelection() {
        viewContainer?.apply {
            hideRecyclerView()
            showErrorState(::handleDone)
        }
    }

    /**
     * Swaps the error state for the grid and submits the state's items; nothing is submitted if
     * the adapter has already been cleared.
     */
    private fun showCategories(categories: BudgetCategoryState.ShimmeringState) {
        viewContainer?.apply {
            hideErrorState()
            showRecyclerView()
        }
        categoryAdapter?.submitList(categories.items)
    }

    private fun showSelectedCategories(categories: BudgetCategoryState.SuccessState) {
        viewContainer?.apply {
            hideErrorState()
            showRecyclerView()
        }
        categoryAdapter?.submitList(categories.items)
    }

    private fun observeViewModel() {
        viewModel.results().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BudgetCategoryState.Error -> resetSelection()
                is BudgetCategoryState.Empty -> applySelection()
                is BudgetCategoryState.ShimmeringState -> showCategories(state)
                is BudgetCategoryState.SuccessState -> showSelectedCategories(state)
            }
        }
    }

    private fun setupRecyclerView() {
        // Each category click is forwarded straight to the view model.
        categoryAdapter = CategoryListAdapter { category -> viewModel.onCategoryClicked(category) }
        viewContainer?.recyclerView?.apply {
            this.adapter = categoryAdapter
            // Lays the categories out three per row.
            this.layoutManager = GridLayoutManager(context, 3)
        }
    }

    private fun setupAppBar() {
        viewContainer?.appBarLayout?.setupToolbar(
            journeyToolbarConfiguration = router.toolbarConfiguration,
            title = toolbarLabels.screenTitle,
            navigationIcon = toolbarLabels.navigationIcon,
            navigationIconContentDescription = toolbarLabels.navigationIconContentDescription,
            onNavigationIconClickListener = ::handleDone,
        )
    }

    /**
     * Shared by the toolbar navigation icon and the error-state action, so both paths end in
     * onDoneClicked.
     */
    private fun handleDone(view: View) {
        viewModel.onDoneClicked()
    }
}
