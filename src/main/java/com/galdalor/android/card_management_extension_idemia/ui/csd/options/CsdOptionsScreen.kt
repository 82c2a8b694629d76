/*
 * Shows a list of the CSD flows a card offers and turns taps and back actions into navigation.
 * setupView wires the toolbar and list, starts observing, then calls viewModel.start with the card
 * from the nav arguments. Flows reach the list through renderState and render, which map each
 * CsdFlowType to a CsdOptionItem. Taps go back to the view model, and its NavigationEvent comes in
 * through onEvent and navigate. navigate either opens the details screen or goes back through the
 * injected CardDefinition.
 */
package com.galdalor.android.card_management_extension_idemia.ui.csd.options

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.galdalor.android.card_management_extension_idemia.R
import com.galdalor.android.card_management_extension_idemia.ui.csd.CsdFlowType
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsParams
import com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsViewModel.NavigationEvent
import com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsViewModel.OptionsUiState
import com.galdalor.android.identity.CardDefinition
import com.galdalor.android.identity.CardListConfiguration
import com.galdalor.android.identity.CsdCardOption
import com.galdalor.android.identity.CsdConfiguration
import com.galdalor.android.identity.CsdDetailsParamsFactory
import com.galdalor.android.identity.GetCardImagesUseCase
import com.galdalor.android.identity.NavBackNavigator
import com.galdalor.android.identity.OptionalModulesScope
import com.galdalor.android.identity.CsdOptionItem
import com.galdalor.android.identity.CsdOptionsScreenArgs
import com.galdalor.android.identity.CsdOptionsScreenBinding
import com.galdalor.android.identity.ItemListAdapter
import com.galdalor.android.identity.injectConfiguration
import com.galdalor.android.identity.setupDisplay
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.module.Module
import org.koin.dsl.module

class CsdOptionsScreen : BaseBindingFragment<CsdOptionsScreenBinding, CsdOptionsViewModel, OptionsUiState, NavigationEvent>(R.layout.csd_options_screen) {

    private val navArgs: CsdOptionsScreenArgs by navArgs()

    /**
     * The title, navigation icon and per-flow option provider all come from
     * csdOptionsScreenConfiguration of the injected CsdConfiguration.
     */
    val presenter: CardListConfiguration by injectConfiguration<CsdConfiguration, CardListConfiguration> {
        it.csdOptionsScreenConfiguration
    }

    /**
     * Loaded once, on first access in setupToolbar; the !! turns a null drawable into an exception
     * there.
     */
    private val navigationIcon: Drawable by lazy { presenter.navigationIcon.loadDrawable(requireContext())!! }

    /**
     * Resolved from this screen's own module below, where CardDefinition is bound to
     * NavBackNavigator.
     */
    private val navigator: CardDefinition by inject()

    /**
     * Kept as a field so submitFlows can reach the list and onDestroyView can detach its click
     * handler. It stays null until setupList runs, and submitFlows does nothing while it is null.
     */
    private var optionsAdapter: ItemListAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CsdOptionsScreenBinding {
        return CsdOptionsScreenBinding.inflate(inflater, container, false)
    }

    override fun createViewModel(): CsdOptionsViewModel = getViewModel()

    /**
     * Each binding uses override = true, so these definitions replace any earlier ones of the same
     * type.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // The view model is resolved from the global Koin context
            viewModel(override = true) { CsdOptionsViewModel(KoinContextHandler.get().get()) }
            // The view model's images come from the app's CardImagesUseCase (optional modules scope); back goes
            // through the activity's NavController.
            factory(override = true) { GetCardImagesUseCase(OptionalModulesScope.get().get()) }
            factory<CardDefinition>(override = true) { NavBackNavigator(get()) }
        })
    }

    /**
     * Order matters: the list and the state observer are in place before start, so flows that
     * start publishes do not hit the null-safe adapter call in submitFlows.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupToolbar()
        setupList()

        observeState()

        viewModel.start(navArgs.csdOptionsParams.cardItem)
    }

    private fun setupToolbar() {
        binding.toolbar.navigationIcon = navigationIcon
        (activity as? AppCompatActivity)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setupDisplay(backIndicatorEnable = true, titleEnable = true, homeEnable = true)
            supportActionBar?.title = presenter.titleText.resolve(this)
        }
    }

    private fun setupList() {
        // The tapped value is cast to CsdFlowType, so any other value from the adapter throws a
        // ClassCastException.
        val adapter = ItemListAdapter().apply {
            // The adapter hands on the tapped item's flow.
            setOnItemClick { flowType ->
                viewModel.onFlowSelected(flowType as CsdFlowType)
            }
        }
        binding.optionsRecyclerView.adapter = adapter
        optionsAdapter = adapter
    }

    private fun observeState() {
        // Watches the view model's state LiveData (card and images) through
        // CsdOptionsStateListener, tied to the view lifecycle; the flow options arrive separately
        // through renderState.
        viewModel.state.observe(viewLifecycleOwner, Observer(CsdOptionsStateListener(this)::invoke))
    }

    /**
     * Each flow is paired with its CsdCardOption from the configuration, and the item order
     * matches the flow order. For example, [VIEW_CVV, VIEW_PIN] gives two items in that order. A
     * provider result of another type fails the cast.
     */
    private fun submitFlows(flows: List<CsdFlowType>) {
        val items = flows.map { flowType ->
            CsdOptionItem(presenter.cardOptionsProvider(flowType) as CsdCardOption, flowType)
        }
        optionsAdapter?.submitList(items)
    }

    override fun shouldInterceptBackPress(): Boolean = true

    /**
     * System back and the toolbar home button both end in onBackClicked, so closing always goes
     * through a CloseNavigation event.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
    }

    override fun onEvent(event: NavigationEvent) {
        navigate(event)
    }

    override fun renderState(state: OptionsUiState, context: Context) {
        render(state, context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so the click lambda, which captures viewModel, is
        // removed from it.
        optionsAdapter?.setOnItemClick(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            viewModel.onBackClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * CloseNavigation leaves through the injected navigator. NavigateToDetails passes this
     * fragment's NavController the value that CsdDetailsParamsFactory builds from a
     * CsdDetailsParams of the card and the chosen flow.
     */
    fun navigate(navigation: NavigationEvent) {
        when (navigation) {
            is NavigationEvent.CloseNavigation -> {
                navigator.navigateBack()
            }
            is NavigationEvent.NavigateToDetails -> {
                findNavController().navigate(
                    CsdDetailsParamsFactory.create(
                        CsdDetailsParams(navigation.cardItem, navigation.flowType)
                    )
                )
            }
        }
    }

    /**
     * Only LoadedCsdOptions changes the screen; the empty, loading and failed states leave the
     * current list as it is.
     */
    fun render(state: OptionsUiState, context: Context) {
        when (state) {
            OptionsUiState.EmptyState -> { }
            is OptionsUiState.LoadedCsdOptions -> submitFlows(state.supportedFlows)
            OptionsUiState.LoadingState -> {
                // TODO: Show progress / disable controls
            }
            OptionsUiState.FailedState -> {}
        }
    }
}
