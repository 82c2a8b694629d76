/*
 * Renders the travel notice overview inside a Navigation host and forwards user actions to a view
 * model. Its collaborators are resolved lazily through `cardsManagement`: the repository, router
 * and interactor come first, then the view model, which is built from all three. The list is
 * loaded in `onCreate`, and the view model's screen state is then turned into visibility changes
 * on the shimmer, recycler and edge-case views, or into dialogs. The view-bound fields are set in
 * `onViewCreated` and cleared in `onDestroyView`, so every use of them goes through null-safe
 * calls.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.EventObserver
import com.galdalor.android.identity.TravelNoticeAdapter
import com.galdalor.android.identity.TravelNoticeDataRepository
import com.galdalor.android.identity.TravelNoticeDialogFactory
import com.galdalor.android.identity.TravelNoticeOverviewInteractor
import com.galdalor.android.identity.TravelNoticeOverviewItem
import com.galdalor.android.identity.TravelNoticeOverviewRouter
import com.galdalor.android.identity.TravelNoticeOverviewScreenConfiguration
import com.galdalor.android.identity.TravelNoticeOverviewScreenEntryParams
import com.galdalor.android.identity.TravelNoticeOverviewScreenState
import com.galdalor.android.identity.TravelNoticeOverviewScreenViewContainer
import com.galdalor.android.identity.TravelNoticeOverviewViewModel
import com.galdalor.android.identity.applyAlternateConfigurationWithTryAgain
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.setupToolbar
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelNoticeOverviewScreen :
    Fragment(R.layout.cards_management_journey_travel_notice_overview_screen) {

    /**
     * Non-null only between `bindViews` and `onDestroyView`; any state delivered outside that
     * window is ignored through the `?.` calls.
     */
    private var bindings: TravelNoticeOverviewScreenViewContainer? = null
    private var adapter: TravelNoticeAdapter? = null
    private var createNoticeItem: MenuItem? = null

    /**
     * Reads the parcelable stored by `newArguments`; `requireArguments` and `requireNotNull` throw
     * if the bundle or the entry is absent.
     */
    private val args: TravelNoticeOverviewScreenEntryParams by lazy {
        requireNotNull(
            requireArguments().getParcelable(
                EXTRA_KEY
            )
        )
    }

    private val navController: NavController by lazy {
        findNavController()
    }

    /**
     * The current back stack entry's handle is shared by the interactor and by
     * `observeNewTravelNotice`, which watches `KEY_NEW_TRAVEL_NOTICE` in it; it is null when there
     * is no current entry.
     */
    private val savedStateHandle: SavedStateHandle? by lazy {
        navController.currentBackStackEntry?.savedStateHandle
    }

    private val repository: TravelNoticeDataRepository by cardsManagement {
        parametersOf(args, navController)
    }

    private val router: TravelNoticeOverviewRouter by cardsManagement {
        parametersOf(navController)
    }

    private val interactor: TravelNoticeOverviewInteractor by cardsManagement {
        parametersOf(savedStateHandle)
    }

    /**
     * Resolving the view model first forces the three lazy dependencies above, which in turn need
     * `args` and the `NavController`. For that reason it is first touched in `onCreate`, once the
     * fragment is attached.
     */
    private val viewModel: TravelNoticeOverviewViewModel by cardsManagement {
        parametersOf(repository, router, interactor)
    }

    private val configuration: CardsManagementConfiguration
            by cardsManagement()

    private val deferredResources: TravelNoticeOverviewScreenConfiguration by lazy {
        configuration.travelNoticeOverview
    }

    /**
     * A single observer instance handles every state the view model emits.
     */
    private val stateObserver = Observer<TravelNoticeOverviewScreenState> { handleState(it) }

    // The dialogs' texts and answers (TravelNoticeDialogFactory).
    internal val overviewConfiguration: TravelNoticeOverviewScreenConfiguration get() = deferredResources
    /**
     * Pass the delete dialog's outcome through to the view model.
     */
    internal fun onDeleteConfirmed() = viewModel.onDialogConfirmed()
    internal fun onDeleteDismissed() = viewModel.onDialogDismissed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in `onViewCreated` means a view recreated from the back stack
        // does not trigger a reload. The state LiveData redelivers its latest value to the new
        // view observer instead.
        viewModel.loadTravelNotices()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialogs are shown against this view, so they are dismissed before the container
        // holding them is dropped.
        bindings?.dismissDialogs()
        bindings = null
        adapter = null
        createNoticeItem = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, scoped to the fragment's lifecycle, with a fixed screen tag.
        viewModel.handle(lifecycleScope, "travel_notice_overview")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupAppBar()
        // Observing with `viewLifecycleOwner` removes these observers when the view is destroyed,
        // so callbacks never reach a cleared `bindings`.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        observeNotices()
        observeNoticeError()
        observeNewTravelNotice()
    }

    private fun bindViews(view: View) {
        bindings = TravelNoticeOverviewScreenViewContainer(
            appBar = view.findViewById(R.id.cardsManagementJourney_travelNoticeOverviewScreen_appBarLayout)!!,
            edgeCase = view.findViewById(R.id.cardsManagementJourney_travelNoticeOverviewScreen_edgeCaseView)!!,
            recycler = view.findViewById(R.id.cardsManagementJourney_travelNoticeOverviewScreen_recyclerView)!!,
            shimmer = view.findViewById(R.id.cardsManagementJourney_travelNoticeOverviewScreen_shimmerList)!!,
            warningDialog = lazy { TravelNoticeDialogFactory.createWarningDialog(this) },
            errorDialog = lazy { TravelNoticeDialogFactory.createErrorDialog(this) },
            loadingDialog = lazy { TravelNoticeDialogFactory.createLoadingDialog(this) },
        )
        // Must run after `bindings` is assigned, because it sizes the edge-case view's icon.
        applyIconSize()
    }

    private fun setupAppBar() {
        // An expandable header gets a plain toolbar with a back action; otherwise the menu variant
        // is used. Both variants navigate back through the view model.
        if (args.isHeaderExpandable) {
            bindings?.appBar?.setupToolbar(
                configuration,
                { viewModel.navigateBack() },
                deferredResources.title,
                deferredResources.subtitle,
                deferredResources.background
            )
        } else {
            bindings?.appBar?.setupToolbarWithMenu(
                configuration,
                deferredResources.title,
                deferredResources.subtitle,
                deferredResources.background,
                listener = { viewModel.navigateBack() }
            )
        }
        // Called last because it looks up the toolbar that the app-bar setup above has just
        // configured.
        setupToolbar()
    }

    private fun setupToolbar() {
        bindings?.appBar?.let { appBar ->
            appBar.findViewById<MaterialToolbar>(
                R.id.cardsManagementJourney_cardDetailsScreen_toolbar
            )!!.apply {
                inflateMenu(R.menu.card_management_journey_travel_notice_overview_menu)
                // The item is kept so that each state handler can show or hide the create action.
                createNoticeItem = menu.findItem(
                    R.id.cardsManagementJourney_travelNoticeOverview_createNewNoticeAction
                )
                createNoticeItem?.icon = deferredResources.createIcon.resolve(context)
                createNoticeItem?.title = deferredResources.createTitle.resolve(context)
                // `tooltipText` on a menu item is only available from API 26.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createNoticeItem?.tooltipText = deferredResources.createTooltip.resolve(context)
                }
                // Returning `true` marks the create action as consumed; any other item is left
                // unhandled.
                setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.cardsManagementJourney_travelNoticeOverview_createNewNoticeAction) {
                        viewModel.openDestinationsScreen()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    private fun applyIconSize() {
        val context: Context = requireContext()
        bindings?.edgeCase?.setIconSize(
            deferredResources.iconWidth.resolveAsSize(context),
            deferredResources.iconHeight.resolveAsSize(context)
        )
    }

    private fun observeNewTravelNotice() {
        // Any value stored under the key, whatever its type, opens the empty destinations flow. A
        // value already stored when the observer becomes active is delivered right away.
        savedStateHandle?.getLiveData<Any>(KEY_NEW_TRAVEL_NOTICE)?.observe(viewLifecycleOwner) {
            viewModel.openEmptyDestinations()
        }
    }

    private fun observeNotices() {
        // Each unconsumed notice event reloads the list.
        viewModel.noticeEvents.observe(viewLifecycleOwner, EventObserver { viewModel.loadTravelNotices() })
    }

    private fun observeNoticeError() {
        // Each unconsumed destination event shows a long snackbar with the configured text.
        viewModel.destinationEvents.observe(
            viewLifecycleOwner,
            EventObserver { showErrorSnackbar() }
        )
    }

    private fun showErrorSnackbar() {
        Snackbar.make(
            requireView(),
            deferredResources.snackbarText.resolve(requireContext()),
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Every state subtype maps to exactly one view update. `Content` carries the list;
     * `Destinations`, `Retry` and `Warning` only show a dialog and leave the rest of the layout as
     * it is.
     */
    private fun handleState(state: TravelNoticeOverviewScreenState) {
        when (state) {
            is TravelNoticeOverviewScreenState.Loading -> showLoadingState()
            is TravelNoticeOverviewScreenState.Empty -> showEmptyContent()
            is TravelNoticeOverviewScreenState.Error -> showErrorState()
            is TravelNoticeOverviewScreenState.Content -> showTravelNotices(state.itemList)
            is TravelNoticeOverviewScreenState.Destinations -> showLoadingDialog()
            is TravelNoticeOverviewScreenState.Retry -> showErrorDialog()
            is TravelNoticeOverviewScreenState.Dismiss -> showEdgeCaseContent()
            is TravelNoticeOverviewScreenState.Warning -> showWarningDialog()
        }
    }

    /**
     * Hides the create action and the list and fills the edge-case view. Its button leads to the
     * destinations screen, and the last argument may be null when no icon resource is configured.
     */
    private fun showEdgeCaseContent() {
        createNoticeItem?.isVisible = false
        bindings?.apply {
            val context: Context = requireContext()
            loadingDialog.dismiss()
            shimmer.isVisible = false
            recycler.isVisible = false
            edgeCase.isVisible = true
            edgeCase.setContent(
                deferredResources.edgeCaseTitle.resolve(context),
                deferredResources.edgeCaseSubtitle.resolve(context),
                deferredResources.icon.resolve(context),
                deferredResources.buttonText.resolve(context),
                { viewModel.openDestinationsScreen() },
                deferredResources.iconResource?.resolve(context)
            )
        }
    }

    /**
     * Shows only the shimmer and hides the create action.
     */
    private fun showEmptyContent() {
        createNoticeItem?.isVisible = false
        bindings?.apply {
            loadingDialog.dismiss()
            edgeCase.isVisible = false
            recycler.isVisible = false
            shimmer.isVisible = true
        }
    }

    /**
     * Keeps the create action visible and shows the edge-case view with the alternate try-again
     * setup. Its retry callback reloads the list.
     */
    private fun showLoadingState() {
        createNoticeItem?.isVisible = true
        bindings?.apply {
            loadingDialog.dismiss()
            shimmer.isVisible = false
            edgeCase.isVisible = true
            edgeCase.applyAlternateConfigurationWithTryAgain(configuration) { viewModel.loadTravelNotices() }
        }
    }

    /**
     * The same layout as above, but with the standard try-again setup and the create action
     * hidden.
     */
    private fun showErrorState() {
        createNoticeItem?.isVisible = false
        bindings?.apply {
            loadingDialog.dismiss()
            shimmer.isVisible = false
            edgeCase.isVisible = true
            edgeCase.applyConfigurationWithTryAgain(configuration) { viewModel.loadTravelNotices() }
        }
    }

    private fun showWarningDialog() {
        bindings?.warningDialog?.show()
    }

    private fun showLoadingDialog() {
        bindings?.loadingDialog?.show()
    }

    private fun showErrorDialog() {
        bindings?.errorDialog?.show()
    }

    /**
     * A new adapter and layout manager are created for every `Content` state. Item clicks open
     * details, and the second callback cancels the notice.
     */
    private fun showTravelNotices(list: List<TravelNoticeOverviewItem>) {
        createNoticeItem?.isVisible = true
        adapter = TravelNoticeAdapter(
            list,
            { item -> viewModel.openDetailsScreen(item) },
            { item -> viewModel.cancelTravelNotice(item) }
        )
        bindings?.apply {
            // Each layout-changing state closes the loading dialog so that it cannot stay above
            // the new content.
            loadingDialog.dismiss()
            shimmer.isVisible = false
            edgeCase.isVisible = false
            recycler.isVisible = true
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = adapter
        }
    }

    companion object {
        /**
         * The key under which a value in the back stack entry's saved state signals a new travel
         * notice.
         */
        const val KEY_NEW_TRAVEL_NOTICE =
            "com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview" +
                ".newTravelNotice"

        const val EXTRA_KEY =
            "cardsmanagement_journey_travel_notice_overview_screen_extra_key"

        /**
         * Builds the bundle that `args` reads back under `EXTRA_KEY`; the screen's arguments must
         * be created this way.
         */
        fun newArguments(
            args: TravelNoticeOverviewScreenEntryParams
        ): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_KEY, args)
            }
        }
    }
}
