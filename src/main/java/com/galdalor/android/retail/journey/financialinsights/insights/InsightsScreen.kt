/*
 * Shows one period of spending at a time: a period name and total amount, previous and next
 * buttons, and a list of insight sections. The fragment-scoped view model is created with the
 * arrangement ids from the fragment arguments and loads the first month in onCreate. Its uiState
 * is rendered for each view's life, while its detailState is routed for the fragment's whole life
 * to three injected collaborators that each receive this screen's nav controller. Taps on the
 * period buttons, toolbar navigation, list rows and the error action all go back to the same view
 * model, which answers with new states.
 */
package com.galdalor.android.retail.journey.financialinsights.insights

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.CardViewModel
import com.galdalor.android.identity.CategoryDetailsScreenEntryParams
import com.galdalor.android.identity.CurrencyParams
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsJourneyScope
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.InsightsScreenConfiguration
import com.galdalor.android.identity.InsightsScreenEntryParams
import com.galdalor.android.identity.InsightsSectionAdapter
import com.galdalor.android.identity.InsightsViewContainer
import com.galdalor.android.identity.InsuranceDefinition
import com.galdalor.android.identity.NoneState
import com.galdalor.android.identity.PeriodState
import com.galdalor.android.identity.ResultCallback2
import com.galdalor.android.identity.SpendingCategoriesItem
import com.galdalor.android.identity.provideContainingJourney
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.retail.journey.financialinsights.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InsightsScreen : Fragment(R.layout.financial_insights_journey_insights_screen) {

    /**
     * Resolved lazily on first use, which happens when one of the injected collaborators below is
     * first created.
     */
    private val navController: NavController by lazy { findNavController() }
    /**
     * With no arguments, or nothing stored under EXTRA_KEY, the screen falls back to params
     * holding null, and that null becomes the arrangement ids passed to the view model.
     */
    private val screenArgs: InsightsScreenEntryParams by lazy {
        arguments?.getParcelable(EXTRA_KEY) ?: InsightsScreenEntryParams(null)
    }
    private val sharedViewModel: FinancialInsightsJourneyConfiguration by provideContainingJourney()
    private val resourceStrings: InsightsScreenConfiguration by lazy { sharedViewModel.insightsScreen }
    /**
     * Each collaborator is created with this screen's nav controller, and each is used only by the
     * routes in observeJourneyData.
     */
    private val listViewModel: InsuranceDefinition by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    private val filterViewModel: ResultCallback2 by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    private val cardViewModel: CardViewModel by inject(FinancialInsightsJourneyScope.qualifier()) {
        parametersOf(navController)
    }
    /**
     * Scoped to the fragment, so it outlives view re-creation and keeps its states; its first
     * access in onCreate creates it with screenArgs.arrangementIds.
     */
    private val journeyViewModel: FinancialInsightsViewModel by viewModel {
        parametersOf(screenArgs.arrangementIds)
    }

    /**
     * View binding container.
     */
    private var binding: InsightsViewContainer? = null

    /**
     * RecyclerView's adapter.
     */
    private var adapter: InsightsSectionAdapter? = null

    /**
     * This is the callback from Android. Here the initial data load of the view model is triggered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading happens in onCreate rather than per view, so returning to this screen with a new
        // view does not reload the month.
        journeyViewModel.loadMonth()
        observeJourneyData()
    }

    /**
     * Android callback, disposing the [Fragment]'s view. See: [Fragment]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Both fields are rebuilt in onViewCreated; until then, every binding?.run and adapter?.
        // call does nothing.
        binding = null
        adapter = null
    }

    /**
     * When [Fragment] is started, start initialization of ViewModel. See: [Fragment]
     */
    override fun onStart() {
        super.onStart()
        // This runs on every start, not just the first one, with the fragment's lifecycle scope
        // and the "insights" tag.
        journeyViewModel.notifyFailure(this.lifecycleScope, "insights")
    }

    /**
     * Sets up this view and initial state. [onViewCreated] is called after `onCreateView`. See: [Fragment]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must come first, because setupAppBar and setupViews act only through
        // binding?.run and would do nothing without it. The state is observed last, so the first
        // rendered state finds the adapter in place.
        bindViews(view)
        setupAppBar()
        setupViews()
        journeyViewModel.uiState.observe(viewLifecycleOwner, ::handleState)
    }

    /**
     * Observed for the fragment's life, not its view's: back on this screen (its view made anew), the route last
     * taken is not taken again.
     */
    private fun observeJourneyData() {
        journeyViewModel.detailState.observe(this) { action ->
            when (action) {
                is NoneState -> listViewModel.navigate()
                is CurrencyParams -> filterViewModel.onResult(action)
                is CategoryDetailsScreenEntryParams -> cardViewModel.navigate(action)
            }
        }
    }

    private fun setupViews() {
        val context = requireContext()
        // A tapped category is converted to its index in categoryItems(), and an item missing from
        // that list gives -1, which becomes null. For example, with items [A, B, C], tapping B
        // sends 1. When the current state is not Success, the list is empty and every tap sends
        // null.
        adapter = InsightsSectionAdapter(
            journeyConfiguration = sharedViewModel,
            onCategoryItemClick = { item -> journeyViewModel.selectIndex(categoryItems().indexOf(item).takeIf { it >= 0 }) },
            onCreateBudgetItemClick = { journeyViewModel.createBudget() },
            onBudgetItemClick = { budget -> journeyViewModel.selectBudget(budget.budgetIdentifier) }
        )
        binding?.run {
            previousPeriodButton.setImageDrawable(
                resourceStrings.previousPeriodIcon.loadDrawable(
                    context
                )
            )
            // The content description stays null when the configuration provides none.
            previousPeriodButton.contentDescription =
                resourceStrings.previousPeriodIconContentDescription?.resolve(context)
            previousPeriodButton.setOnClickListener(::onPrimaryActionClick)
            nextPeriodButton.setImageDrawable(
                resourceStrings.nextPeriodIcon.loadDrawable(
                    context
                )
            )
            nextPeriodButton.contentDescription =
                resourceStrings.nextPeriodIconContentDescription?.resolve(context)
            nextPeriodButton.setOnClickListener(::onSecondaryActionClick)
            recyclerView.apply {
                val recyclerLayoutManager = LinearLayoutManager(context)
                layoutManager = recyclerLayoutManager
                adapter = this@InsightsScreen.adapter
                // With no item animator, newly submitted lists replace rows without add, remove or
                // change animations.
                itemAnimator = null
            }
            periodSpendingLabel.text = resourceStrings.totalSpendingTitle.resolve(context)
        }
    }

    private fun setupAppBar() {
        binding?.run {
            // The navigation icon is wired to onTertiaryActionClick, which calls showNoData on the
            // view model.
            appBarLayout.let { container ->
                container.setupToolbar(
                    journeyToolbarConfiguration = sharedViewModel.toolbarConfiguration,
                    onNavigationIconClickListener = ::onTertiaryActionClick,
                    title = resourceStrings.screenTitle,
                    navigationIcon = resourceStrings.navigationIcon,
                    navigationIconContentDescription = resourceStrings.navigationIconContentDescription
                )
            }
        }
    }

    private fun bindViews(view: View) {
        binding = InsightsViewContainer(view)

    }

    private fun handleState(state: PeriodState) {
        // Shimmering shows placeholder sections with a loading amount. NoInternetError and
        // GenericError hide the list and show the state view with the no-connection texts or the
        // loading-failed texts. Empty and Success show the sections and the amount.
        when (state) {
            is PeriodState.Shimmering -> renderEmpty(state)
            is PeriodState.NoInternetError -> renderLoading(state)
            is PeriodState.GenericError -> renderError(state)
            is PeriodState.Empty -> renderContent(state)
            is PeriodState.Success -> renderRefresh(state)
        }
    }

    private fun renderContent(state: PeriodState.Empty) {
        adapter?.submitList(state.sectionItems)
        binding?.run {
            setPeriodName(state.periodName)
            setPeriodAmount(state.amount)
            setPeriodSpendingDescription(state.periodContainerContentDescription)
            // The next button is hidden exactly when isLastPeriodAvailable is true.
            setNextPeriodButtonHidden(state.isLastPeriodAvailable)
            setRecyclerViewVisible(true)
            setPeriodAmountLoading(false)
        }
    }

    private fun renderError(state: PeriodState.GenericError) {
        binding?.run {
            setPeriodName(state.periodName)
            // The amount shows the configured missing-amount text, resolved to a String, in place
            // of a value.
            setPeriodAmount(resourceStrings.missingSpendingAmount.resolve(requireContext()).toString())
            setPeriodSpendingDescription(state.periodContainerContentDescription)
            setNextPeriodButtonHidden(state.isLastPeriodAvailable)
            setPeriodAmountLoading(false)
            setRecyclerViewVisible(false)
            // Passing false selects the loading-failed icon and texts, and the state view's action
            // calls loadMonth again.
            showError(errorState(false))
        }
    }

    private fun renderLoading(state: PeriodState.NoInternetError) {
        binding?.run {
            setPeriodName(state.periodName)
            setPeriodAmount(resourceStrings.missingSpendingAmount.resolve(requireContext()).toString())
            setPeriodSpendingDescription(state.periodContainerContentDescription)
            setNextPeriodButtonHidden(state.isLastPeriodAvailable)
            setRecyclerViewVisible(false)
            setPeriodAmountLoading(false)
            // Passing true selects the no-internet icon and texts, with the same loadMonth retry
            // action.
            showError(errorState(true))
        }
    }

    private fun renderEmpty(state: PeriodState.Shimmering) {
        adapter?.submitList(state.sectionItems)
        binding?.run {
            setPeriodName(state.periodName)
            // The amount is cleared while its loading indicator is on.
            setPeriodAmount(null)
            setNextPeriodButtonHidden(state.isLastPeriodAvailable)
            setPeriodSpendingDescription(state.periodContainerContentDescription)
            setPeriodAmountLoading(true)
            hideErrorState()
            setRecyclerViewVisible(true)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderRefresh(state: PeriodState.Success) {
        // Only the Success sections are read by categoryItems(), so taps map to indexes only after
        // this state is shown.
        adapter?.submitList(state.sectionItems)
        binding?.run {
            setPeriodName(state.periodName)
            setPeriodAmount(state.amount)
            setNextPeriodButtonHidden(state.isLastPeriodAvailable)
            setPeriodSpendingDescription(state.periodContainerContentDescription)
            setPeriodAmountLoading(false)
            hideErrorState()
            setRecyclerViewVisible(true)
        }
    }

    /** The spending categories the list shows now; a tapped one's position is its index in the journey's view model. */
    private fun categoryItems() = (journeyViewModel.uiState.value as? PeriodState.Success)?.sectionItems
        ?.filterIsInstance<SpendingCategoriesItem>()?.firstOrNull()?.items.orEmpty()

    /** The state view's error, from the journey's common errors; its action loads the period again. */
    private fun errorState(noInternet: Boolean): (StateView) -> Unit = { stateView ->
        val errors = sharedViewModel.commonErrors
        stateView.iconView.icon = (if (noInternet) errors.noInternetConnectionDrawable else errors.loadingFailedDrawable).loadDrawable(stateView.context)
        stateView.titleView.text = (if (noInternet) errors.noInternetConnectionTitle else errors.loadingFailedTitle).resolve(stateView.context)
        stateView.messageView.text = (if (noInternet) errors.noInternetConnectionSubtitle else errors.loadingFailedSubtitle)?.resolve(stateView.context)
        stateView.primaryActionView.setOnClickListener { journeyViewModel.loadMonth() }
    }

    private fun onPrimaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Wired to the previous-period button.
        journeyViewModel.previousMonth()
    }

    private fun onSecondaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Wired to the next-period button.
        journeyViewModel.nextMonth()
    }

    private fun onTertiaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        journeyViewModel.showNoData()
    }

    companion object {
        /**
         * The same key that screenArgs reads back from the arguments.
         */
        const val EXTRA_KEY = "financialInsights_insights_screen_extra_key"

        /**
         * The returned bundle must be set as this fragment's arguments before the fragment is
         * created, so that screenArgs finds the params under EXTRA_KEY.
         */
        fun createArguments(insightsScreenEntryParams: InsightsScreenEntryParams) = Bundle().apply {
            putParcelable(
                EXTRA_KEY,
                insightsScreenEntryParams
            )
        }
    }
}
