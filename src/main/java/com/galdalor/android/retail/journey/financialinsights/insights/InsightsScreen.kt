package com.galdalor.android.retail.journey.financialinsights.insights

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.AppBarConfigurator
import com.galdalor.android.identity.BudgetClickHandler
import com.galdalor.android.identity.CardViewModel
import com.galdalor.android.identity.CardViewModelProvider
import com.galdalor.android.identity.CategoryClickHandler
import com.galdalor.android.identity.CreateBudgetClickHandler
import com.galdalor.android.identity.DeferredTextResolver2
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration
import com.galdalor.android.identity.FinancialInsightsModule
import com.galdalor.android.identity.FinancialInsightsViewModel
import com.galdalor.android.identity.FinancialInsightsViewModelProvider
import com.galdalor.android.identity.FragmentScopedViewModelProvider
import com.galdalor.android.identity.FunctionObserver
import com.galdalor.android.identity.GenericErrorState
import com.galdalor.android.identity.HeaderParamsProvider
import com.galdalor.android.identity.HeaderViewModel
import com.galdalor.android.identity.HeaderViewModelProvider
import com.galdalor.android.identity.InsightsActionHandler
import com.galdalor.android.identity.InsightsErrorState
import com.galdalor.android.identity.InsightsNavControllerProvider
import com.galdalor.android.identity.InsightsScreenConfiguration
import com.galdalor.android.identity.InsightsScreenConfigurationProvider
import com.galdalor.android.identity.InsightsScreenEntryParams
import com.galdalor.android.identity.InsightsScreenViewModelProvider
import com.galdalor.android.identity.InsightsSectionAdapter
import com.galdalor.android.identity.InsightsStateLazy
import com.galdalor.android.identity.InsightsStoreProvider
import com.galdalor.android.identity.InsightsViewContainer
import com.galdalor.android.identity.InsuranceDefinition
import com.galdalor.android.identity.InsuranceDefinitionParamsProvider
import com.galdalor.android.identity.InsuranceDefinitionProvider
import com.galdalor.android.identity.JourneyConfigurationProvider
import com.galdalor.android.identity.PeriodState
import com.galdalor.android.identity.ResultCallback2
import com.galdalor.android.identity.ScreenEntryParamsProvider
import com.galdalor.android.retail.journey.financialinsights.R
import kotlin.LazyThreadSafetyMode

/**
 * Shows spending for one period at a time. Period changes go to journeyViewModel, and the result
 * comes back through uiState as a PeriodState.
 */
class InsightsScreen : Fragment(R.layout.financial_insights_journey_insights_screen) {

    private val navController: NavController by lazy(InsightsNavControllerProvider(this))
    private val screenArgs: InsightsScreenEntryParams by lazy(
        ScreenEntryParamsProvider(this)
    )
    /**
     * NONE skips locking. These values are read only from lifecycle callbacks and click listeners,
     * which run on the main thread.
     */
    private val sharedViewModel: FinancialInsightsJourneyConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        JourneyConfigurationProvider(this, null, null)
    )
    private val resourceStrings: InsightsScreenConfiguration by lazy(
        InsightsScreenConfigurationProvider(this)
    )
    private val listViewModel: InsuranceDefinition by lazy(
        LazyThreadSafetyMode.NONE,
        InsuranceDefinitionProvider(this, FinancialInsightsModule.textSource(), InsuranceDefinitionParamsProvider(this))
    )
    private val filterViewModel: ResultCallback2 by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentScopedViewModelProvider(this, FinancialInsightsModule.textSource(), InsightsStoreProvider(this))
    )
    private val cardViewModel: CardViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CardViewModelProvider(this, FinancialInsightsModule.textSource(), InsightsScreenViewModelProvider(this))
    )
    private val headerViewModel: HeaderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        HeaderViewModelProvider(this, FinancialInsightsModule.textSource(), HeaderParamsProvider(this))
    )
    private val journeyViewModel: FinancialInsightsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FinancialInsightsViewModelProvider(this, null, InsightsStateLazy(this))
    )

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
        // Loading in onCreate runs once per fragment instance, not again when the view is
        // recreated from the back stack.
        journeyViewModel.loadMonth()
    }

    /**
     * Android callback, disposing the [Fragment]'s view. See: [Fragment]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Both fields hold views. Clearing them lets the old hierarchy be collected while the
        // fragment stays on the back stack. Render calls use safe calls, so updates arriving
        // without a view are skipped.
        binding = null
        adapter = null
    }

    /**
     * When [Fragment] is started, start initialization of ViewModel. See: [Fragment]
     */
    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so it repeats when the fragment becomes visible again. The
        // lifecycleScope is cancelled when the fragment is destroyed.
        journeyViewModel.initialize(this.lifecycleScope, "insights")
    }

    /**
     * Sets up this view and initial state. [onViewCreated] is called after `onCreateView`. See: [Fragment]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters. binding must exist before setupAppBar and setupViews, which do nothing
        // while it is null. Observers are attached last so the first state finds the adapter in
        // place.
        bindViews(view)
        setupAppBar()
        setupViews()
        // viewLifecycleOwner stops delivery at onDestroyView, so states are not rendered into a
        // released view.
        journeyViewModel.uiState.observe(viewLifecycleOwner, ::handleState)
        observeJourneyData()
    }

    private fun observeJourneyData() {
        journeyViewModel.detailState.observe(viewLifecycleOwner, FunctionObserver(InsightsActionHandler(this)))
    }

    private fun setupViews() {
        val context = requireContext()
        // A new adapter is made for each view creation, matching its release in onDestroyView.
        adapter = InsightsSectionAdapter(
            financialInsightsConfiguration = sharedViewModel,
            categoryClickCallback = CategoryClickHandler(this),
            createBudgetClickCallback = CreateBudgetClickHandler(this),
            budgetClickCallback = BudgetClickHandler(this)
        )
        binding?.run {
            previousPeriodButton.setImageDrawable(
                resourceStrings.previousPeriodIcon.b(
                    context
                )
            )
            previousPeriodButton.contentDescription =
                resourceStrings.previousPeriodContentDescription?.b(context)
            previousPeriodButton.setOnClickListener(::onPrimaryActionClick)
            nextPeriodButton.setImageDrawable(
                resourceStrings.nextPeriodIcon.b(
                    context
                )
            )
            nextPeriodButton.contentDescription =
                resourceStrings.nextPeriodContentDescription?.b(context)
            nextPeriodButton.setOnClickListener(::onSecondaryActionClick)
            recyclerView.apply {
                val recyclerLayoutManager = LinearLayoutManager(context)
                layoutManager = recyclerLayoutManager
                // Qualified to the fragment's field, because a bare adapter inside apply refers to
                // the RecyclerView's own property.
                adapter = this@InsightsScreen.adapter
                // With no item animator, swapping between shimmer and loaded lists does not
                // animate each row.
                itemAnimator = null
            }
            periodSpendingLabel.text = resourceStrings.periodSpendingLabel?.b(context)
        }
    }

    private fun setupAppBar() {
        binding?.run {
            // appBarLayout may be absent from the layout. In that case the app bar is not
            // configured.
            appBarLayout?.let { container ->
                AppBarConfigurator.configure(
                    container = container,
                    toolbarConfiguration = sharedViewModel.toolbarConfiguration,
                    onToolbarItemClickListener = ::onTertiaryActionClick,
                    title = resourceStrings.appBarTitle,
                    subtitle = resourceStrings.appBarSubtitle,
                    navigationDescription = resourceStrings.appBarNavigationDescription
                )
            }
        }
    }

    private fun bindViews(view: View) {
        binding = InsightsViewContainer(view)

    }

    private fun handleState(state: PeriodState) {
        // Each render writes period name, amount, loading flag, next-button and list visibility,
        // so values from the previous state are overwritten.
        when (state) {
            is PeriodState.Shimmering -> renderEmpty(state)
            is PeriodState.NoInternetError -> renderLoading(state)
            is PeriodState.GenericError -> renderError(state)
            is PeriodState.Empty -> renderContent(state)
            is PeriodState.Success -> renderRefresh(state)
        }
    }

    private fun renderContent(state: PeriodState.Empty) {
        adapter?.submitList(state.emptyItems)
        binding?.run {
            periodName = state.periodName
            periodAmount = state.emptyAmountValue
            periodSpendingDescription = state.periodContainerContentDescription
            // The next button is hidden according to isLastPeriodAvailable.
            nextPeriodButtonHidden = state.isLastPeriodAvailable
            recyclerViewVisible = true
            periodAmountLoading = false
        }
    }

    private fun renderError(state: PeriodState.GenericError) {
        binding?.run {
            periodName = state.periodName
            // In error states the amount slot shows the configured error message instead of a
            // number.
            periodAmount = DeferredTextResolver2.resolve(resourceStrings.errorMessage, requireContext())
            periodSpendingDescription = state.periodContainerContentDescription
            nextPeriodButtonHidden = state.isLastPeriodAvailable
            periodAmountLoading = false
            recyclerViewVisible = false
            // The list is hidden here, and the error view takes its place.
            showError(GenericErrorState(this@InsightsScreen))
        }
    }

    private fun renderLoading(state: PeriodState.NoInternetError) {
        binding?.run {
            periodName = state.periodName
            periodAmount = DeferredTextResolver2.resolve(resourceStrings.errorMessage, requireContext())
            periodSpendingDescription = state.periodContainerContentDescription
            nextPeriodButtonHidden = state.isLastPeriodAvailable
            recyclerViewVisible = false
            periodAmountLoading = false
            showError(InsightsErrorState(this@InsightsScreen))
        }
    }

    private fun renderEmpty(state: PeriodState.Shimmering) {
        adapter?.submitList(state.shimmeringSectionItems)
        binding?.run {
            periodName = state.periodName
            // The amount is cleared while periodAmountLoading is true.
            periodAmount = null
            nextPeriodButtonHidden = state.isLastPeriodAvailable
            periodSpendingDescription = state.periodContainerContentDescription
            periodAmountLoading = true
            hideErrorState()
            recyclerViewVisible = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun renderRefresh(state: PeriodState.Success) {
        adapter?.submitList(state.successItems)
        binding?.run {
            periodName = state.periodName
            periodAmount = state.amountValue
            nextPeriodButtonHidden = state.isLastPeriodAvailable
            periodSpendingDescription = state.periodContainerContentDescription
            periodAmountLoading = false
            hideErrorState()
            recyclerViewVisible = true
        }
    }

    private fun onPrimaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        journeyViewModel.previousMonth()
    }

    private fun onSecondaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        journeyViewModel.nextMonth()
    }

    private fun onTertiaryActionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        journeyViewModel.showNoData()
    }

    companion object {
        /**
         * Key for the parcelable entry params in the fragment's arguments bundle.
         */
        const val EXTRA_KEY = "financialInsights_insights_screen_extra_key"

        /**
         * Build the fragment arguments with this so the params are stored under EXTRA_KEY.
         */
        fun createArguments(insightsScreenEntryParams: InsightsScreenEntryParams) = Bundle().apply {
            putParcelable(
                EXTRA_KEY,
                insightsScreenEntryParams
            )
        }
    }
}
