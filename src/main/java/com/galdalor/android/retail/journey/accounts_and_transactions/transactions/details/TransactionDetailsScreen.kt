/*
 * Shows the details of one transaction in a Fragment whose dependencies are resolved lazily from
 * Koin, scoped by the journey qualifier, and whose view model is built from the fragment's
 * arguments bundle. onViewCreated sets up the toolbar and then observes two view-model streams.
 * The map-availability stream creates the MapView and records whether it may be used. The loading
 * stream, on true, binds the icon, summary, quick actions, map and address, generic sections and
 * check images. The map observer must run before binding, because binding reads mapView in either
 * branch. A selection made in the quick-actions bottom sheet comes back through the screen's
 * back-stack savedStateHandle.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.button.ButtonGroup
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.design.icon.IconButtonLayout
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.AccountDetailsState
import com.google.android.gms.maps.CameraUpdateFactory
import com.galdalor.android.identity.CheckImageModel
import com.galdalor.android.identity.CheckImageCallback
import com.galdalor.android.identity.CheckImageViewState
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.IconResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.GeoCoordinates2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galdalor.android.identity.FragmentTrackerKt
import com.galdalor.android.identity.Navigator7
import com.galdalor.android.identity.PayloadSerializer
import com.google.android.gms.maps.model.MarkerOptions
import com.galdalor.android.identity.QuickActionClickAction
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galdalor.android.identity.TransactionDetailsMoreQabConfiguration
import com.galdalor.android.identity.TransactionDetailsPresenter
import com.galdalor.android.identity.TransactionQuickActionButtonConfiguration
import com.galdalor.android.identity.TransactionDetailsQuickActionItemsBottomSheetFragmentArgs
import com.galdalor.android.identity.TransactionDetailsQabActionParams
import com.galdalor.android.identity.TransactionDetailsQuickActionsState
import com.galdalor.android.identity.TransactionDetailsViewModel
import com.galdalor.android.identity.TransactionItem
import com.galdalor.android.identity.TransactionSummaryParams
import com.galdalor.android.identity.TransactionsConfig
import com.galdalor.android.identity.TransactionSectionsRenderer
import com.galdalor.android.identity.childTextViews
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.quick_actions.TransactionDetailsQuickActionItemsBottomSheetFragment
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.TransactionCheckImageSide
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Quick actions use one of two layouts: a ButtonGroup or three fixed slots. Both run each action
 * with the NavController and the shared quickActionsParams.
 */
class TransactionDetailsScreen : Fragment(R.layout.accounts_transactions_journey_transaction_details) {

    private val injectedJourneyQualifier: AccountDetailsState by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Lazily forwards the injected state, which serves as the Koin qualifier for accountState and
     * viewModel. The journey-instance qualifier for the check-image renderer and navigator is also
     * built from it.
     */
    private val journeyQualifier: AccountDetailsState by lazy { injectedJourneyQualifier }

    /**
     * Creating the presenter reads accountState and viewModel, so its first use resolves both
     * injections.
     */
    private val detailsPresenter: TransactionDetailsPresenter by lazy { TransactionDetailsPresenter(accountState, viewModel) }
    /**
     * Resolved on first access from the Koin definition registered under journeyQualifier. The
     * NONE mode means the lazy holder does no locking.
     */
    private val accountState: AccountsAndTransactionsConfiguration by inject(
        qualifier = journeyQualifier,
        mode = LazyThreadSafetyMode.NONE,
    )
    /**
     * Holds the transactions part of the configuration. The toolbar, summary, icon, check-image
     * and map texts all read from it.
     */
    private val uiConfiguration: TransactionsConfig by lazy { accountState.transactions }

    /**
     * The NavController is passed as a parameter when Koin resolves this. So the first use must
     * come when the fragment can find its NavController, which is true of the click paths that use
     * it.
     */
    private val checkImageRenderer: CheckImageCallback by inject(
        qualifier = journeyInstanceQualifier(journeyQualifier),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    /**
     * Used only by the toolbar's navigation click. The options-menu home item uses navigateUp
     * instead.
     */
    private val backNavigator: Navigator7 by inject(
        qualifier = journeyInstanceQualifier(journeyQualifier),
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(findNavController()) }
    /**
     * Built from requireArguments(), which throws IllegalStateException if the fragment has no
     * arguments. The bundles from argsForTransaction and argsForTransactionId are the ones meant
     * for this.
     */
    private val viewModel: TransactionDetailsViewModel by inject(
        qualifier = journeyQualifier,
        mode = LazyThreadSafetyMode.NONE,
    ) { parametersOf(requireArguments()) }

    /**
     * The presenter computes these once. The three lazies below keep the list and params read on
     * first access for the rest of the fragment's life.
     */
    private val quickActionsState: TransactionDetailsQuickActionsState by lazy { detailsPresenter.quickActionsState }
    private val quickActions: List<TransactionQuickActionButtonConfiguration> by lazy { quickActionsState.quickActions }
    private val quickActionsParams: TransactionDetailsQabActionParams by lazy { quickActionsState.params }
    /**
     * When this is null, onStart skips tracking even if a tracker is registered.
     */
    private val analyticsPage: String? by lazy {
        accountState.observabilityConfiguration.transactionsObservabilityConfiguration.detailsScreenName
    }

    /**
     * Tracking is optional: with no tracker registered this stays null and nothing is tracked.
     */
    private val screenTracker: PayloadSerializer? by lazy { getKoin().getOrNull<PayloadSerializer>() }

    /**
     * Assigned only inside the mapAvailability observer. bindMapAndAddress reads it even when the
     * map is hidden, so that observer must have emitted before loading reports true.
     */
    private lateinit var mapView: MapView

    /**
     * Holds the latest map-availability value. It is false until the first emission, and
     * bindMapAndAddress shows the map only when it is true and coordinates exist.
     */
    private var mapReady: Boolean = false
    /**
     * The observer that the latest third-slot tap put on this screen's back-stack entry. It is
     * kept so that the next tap can detach it first.
     */
    private var quickActionObserver: LifecycleEventObserver? = null

    /**
     * The home item reaches this method only because onViewCreated calls setHasOptionsMenu(true).
     * The result of navigateUp tells the caller whether the event was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every start, so coming back to the screen tracks it again. Tracking needs both a
     * screen name and a registered tracker, and the last argument is passed as null.
     */
    override fun onStart() {
        super.onStart()
        val page = analyticsPage
        val tracker = screenTracker
        if (page != null && tracker != null) {
            val observabilityConfiguration = accountState.observabilityConfiguration
            FragmentTrackerKt.trackScreenDetails(
                this,
                tracker,
                observabilityConfiguration.journeyName,
                page,
                null,
            )
        }
    }

    /**
     * The toolbar is set up before the observers are attached. Both observers use
     * viewLifecycleOwner, so they stop when the view is destroyed even if the fragment itself
     * stays.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        setHasOptionsMenu(true)
        // Each emission finds the MapView, calls its onCreate with the saved state, adds a
        // lifecycle forwarder and stores the flag. A false value still creates the view, so that
        // it can be hidden later.
        viewModel.mapAvailability.observe(viewLifecycleOwner) { available ->
            mapView = view.findViewById<MapView>(R.id.mapView)!!.also { it.onCreate(savedInstanceState) }
            forwardMapLifecycle(mapView)
            mapReady = available
        }
        viewModel.loading.observe(viewLifecycleOwner) { loaded ->
            // Each emission rebinds the whole screen, including summary, quick actions, map and
            // check images. Only true means the view model holds the transaction.
            if (loaded) bindDetailsView(view)
        }
    }

    /**
     * MapView needs its host to pass on lifecycle callbacks. ON_CREATE is skipped because onCreate
     * was already called directly. An observer added to a lifecycle that is already STARTED is
     * first brought up to that state, so the map still gets onStart.
     */
    private fun forwardMapLifecycle(map: MapView) {
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> map.onStart()
                    Lifecycle.Event.ON_RESUME -> map.onResume()
                    Lifecycle.Event.ON_PAUSE -> map.onPause()
                    Lifecycle.Event.ON_STOP -> map.onStop()
                    Lifecycle.Event.ON_DESTROY -> map.onDestroy()
                    else -> Unit
                }
            },
        )
    }

    /**
     * Binds the whole screen in a fixed order: the check-image observer, the icon, the summary,
     * the quick actions, the map and address, and then the sections. It ends by asking the view
     * model to refresh the section items.
     */
    private fun bindDetailsView(rootView: View) {
        observeTransactionData()

        // One params object drives both the icon-visibility check and the summary provider, so the
        // two always describe the same transaction.
        val summaryParams = TransactionSummaryParams(viewModel.transactionItem)
        bindIconShimmer(rootView, summaryParams)

        val summaryItems = uiConfiguration.transactionSummaryProvider.provideItems(
            requireContext(),
            uiConfiguration,
            summaryParams,
        )
        val summaryStackView = rootView.findViewById<SummaryStackView>(R.id.transactionsJourney_transactionDetail_summaryStackView)!!
        // When the provider returns no rows, the stack is hidden, but it is still given the empty
        // list.
        summaryStackView.isVisible = summaryItems.isNotEmpty()
        summaryStackView.setSummaryStackRows(summaryItems)
        // Applies centring after the rows are set, so it covers the text views the new rows
        // created.
        for (textView in summaryStackView.childTextViews()) {
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            textView.gravity = Gravity.CENTER
        }
        // A configuration flag picks the layout. The other container is left as the layout has it.
        if (accountState.useButtonGroup) {
            populateButtonGroupQabs(rootView)
        } else {
            populateQabs(rootView)
        }
        bindMapAndAddress(rootView)
        // The configuration's sections (the app's description and counterparty account rows) go
        // below the summary; each list replaces the rows shown before.
        val sectionsContainer = rootView.findViewById<LinearLayout>(R.id.transactionsJourney_transactionsDetailScreen_genericInformationContainer)!!
        // The renderer gets the fragment as well as the container. Through getAccountStateOf in
        // the companion it can reach the configuration.
        val renderSections = TransactionSectionsRenderer(sectionsContainer, this)
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { sections ->
            sectionsContainer.removeAllViews()
            renderSections.invoke(sections)
        }
        // Called only after the observer is attached, so the refreshed list is rendered into the
        // container cleared above.
        viewModel.refreshItems()
    }

    /**
     * The group is visible only with at least one quick action. The more-button labels and items
     * are set only then, so an empty list leaves the group hidden and unconfigured.
     */
    private fun populateButtonGroupQabs(rootView: View) {
        val buttonGroup = rootView.findViewById<ButtonGroup>(R.id.transactionsJourney_transactionDetail_buttonGroup)!!
        buttonGroup.isVisible = quickActions.isNotEmpty()
        if (buttonGroup.isVisible) {
            applyMoreButtonLabels(buttonGroup)
            buttonGroup.setQuickActions(buildQuickActionItems(buttonGroup.context))
        }
    }

    /**
     * isIconVisible is compared to false, so a null result counts as visible and goes to the
     * presenter. All three views are hidden only for an explicit false.
     */
    private fun bindIconShimmer(rootView: View, summaryParams: TransactionSummaryParams) {
        val iconShimmer = rootView.findViewById<ShimmerFrameLayout>(R.id.transactionIconContainer)!!
        val iconSurrogate = rootView.findViewById<IconView>(R.id.iconSurrogate)!!
        val iconView = rootView.findViewById<IconView>(R.id.transactionIcon)!!
        if (uiConfiguration.transactionDetailsScreen.summaryUiDataMapper.isIconVisible(summaryParams) == false) {
            iconShimmer.isVisible = false
            iconSurrogate.isVisible = false
            iconView.isVisible = false
        } else {
            // The coroutine is tied to the view lifecycle. It waits until that lifecycle is at
            // least CREATED and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                detailsPresenter.bindTransactionIcon(iconShimmer, iconSurrogate, iconView)
            }
        }
    }

    /**
     * The configured title is used for both the visible label and the accessibility description of
     * the more button.
     */
    private fun applyMoreButtonLabels(buttonGroup: ButtonGroup) {
        uiConfiguration.transactionDetailsScreen.moreQuickAction.let {
            buttonGroup.apply {
                moreLabel = it.title
                moreContentDescription = it.title
                moreIcon = it.icon
            }
        }
    }

    /**
     * Ids follow list order, so three actions get "qab-0", "qab-1" and "qab-2". Each click runs
     * that action with the current NavController and the shared params.
     */
    private fun buildQuickActionItems(context: Context): List<ButtonGroup.QuickAction> = quickActions.mapIndexed { index, quickAction ->
        ButtonGroup.QuickAction(
            text = quickAction.title.resolveToString(context),
            id = "qab-$index",
            icon = quickAction.icon.loadDrawable(context),
        ).apply {
            onClick = { quickAction.action.execute(findNavController(), quickActionsParams) }
        }
    }

    /**
     * Fills three fixed slots. The transparent placeholder only makes getOrElse return a value.
     * For every list size it ends up in a slot that is hidden, so it is never shown or clicked.
     */
    private fun populateQabs(rootView: View) {
        val emptyQab = TransactionQuickActionButtonConfiguration.Builder().apply {
            title = DeferredText.Constant("")
            titleColor = TextColor.Constant(Color.TRANSPARENT)
            icon = IconResource.Constant(ColorDrawable(Color.TRANSPARENT))
            iconTint = TextColor.Constant(Color.TRANSPARENT)
            iconBackground = TextColor.Constant(Color.TRANSPARENT)
            action = QuickActionClickAction { _, _ -> }
        }.build()

        val firstQabView = rootView.findViewById<IconButtonLayout>(R.id.qab1)!!
        // With an empty list this falls back to the placeholder and the slot is hidden. Any
        // non-empty list shows quickActions[0].
        val firstQab = quickActions.getOrElse(0) { emptyQab }
        firstQabView.isVisible = quickActions.isNotEmpty()
        if (firstQabView.isVisible) {
            firstQabView.label = firstQab.title.resolveToString(firstQabView.context)
            firstQabView.labelColor = firstQab.titleColor.resolveColorStateList(firstQabView.context)
            val fab = firstQabView.findViewById<FloatingActionButton>(R.id.qab1Fab)!!
            fab.setImageDrawable(firstQab.icon.loadDrawable(firstQabView.context))
            fab.backgroundTintList = firstQab.iconBackground.resolveColorStateList(firstQabView.context)
            fab.imageTintList = firstQab.iconTint.resolveColorStateList(firstQabView.context)
            firstQabView.setOnClickListener {
                firstQab.action.execute(findNavController(), quickActionsParams)
            }
        }

        val secondQabView = rootView.findViewById<IconButtonLayout>(R.id.qab2)!!
        val secondQab = quickActions.getOrElse(1) { emptyQab }
        // Needs at least two actions, so a single action leaves this slot hidden, holding the
        // placeholder.
        secondQabView.isVisible = quickActions.size >= 2
        if (secondQabView.isVisible) {
            secondQabView.label = secondQab.title.resolveToString(secondQabView.context)
            secondQabView.labelColor = secondQab.titleColor.resolveColorStateList(secondQabView.context)
            val fab = secondQabView.findViewById<FloatingActionButton>(R.id.qab2Fab)!!
            fab.setImageDrawable(secondQab.icon.loadDrawable(secondQabView.context))
            fab.backgroundTintList = secondQab.iconBackground.resolveColorStateList(secondQabView.context)
            fab.imageTintList = secondQab.iconTint.resolveColorStateList(secondQabView.context)
            secondQabView.setOnClickListener {
                secondQab.action.execute(findNavController(), quickActionsParams)
            }
        }

        val thirdQabView = rootView.findViewById<IconButtonLayout>(R.id.qab3)!!
        // With more than three quick actions the third slot opens the remaining ones in a bottom sheet.
        val thirdQab = if (quickActions.size > 3) {
            // With five actions the slots show quickActions[0], quickActions[1] and this more
            // button. The sheet then lists indices 2 to 4. Title and icon come from the more
            // configuration, and the colours are left to the builder.
            uiConfiguration.transactionDetailsScreen.moreQuickAction.createQuickActionItem(
                QuickActionClickAction { navController, params ->
                    val bottomSheetParams = TransactionDetailsQuickActionItemsBottomSheetFragmentArgs(params.transactionItem)
                    navController.navigate(
                        R.id.accountsTransactionsJourney_action_transactionDetailsScreen_to_quickActionsBottomSheet,
                        TransactionDetailsQuickActionItemsBottomSheetFragment.createArguments(bottomSheetParams),
                    )
                },
            )
        } else {
            // With exactly three actions the slot shows quickActions[2] directly.
            quickActions.getOrElse(2) { emptyQab }
        }
        // Three or more actions show this slot, whether it holds the third action or the more
        // button.
        thirdQabView.isVisible = quickActions.size >= 3
        if (thirdQabView.isVisible) {
            thirdQabView.label = thirdQab.title.resolveToString(thirdQabView.context)
            thirdQabView.labelColor = thirdQab.titleColor.resolveColorStateList(thirdQabView.context)
            val fab = thirdQabView.findViewById<FloatingActionButton>(R.id.qab3Fab)!!
            fab.backgroundTintList = thirdQab.iconBackground.resolveColorStateList(thirdQabView.context)
            fab.setImageDrawable(thirdQab.icon.loadDrawable(thirdQabView.context))
            fab.imageTintList = thirdQab.iconTint.resolveColorStateList(thirdQabView.context)
            thirdQabView.setOnClickListener {
                // Registered before the action runs, because the result is read when this entry
                // resumes after the bottom sheet closes. Every tap replaces the previous tap's
                // observer, and the last one is removed when the view is destroyed.
                observeBackStackEntry()
                // This runs for a direct third action too, so a plain tap also replaces the
                // back-stack observer.
                thirdQab.action.execute(findNavController(), quickActionsParams)
            }
        }
    }

    /**
     * The map needs both coordinates and a true mapReady. The address row depends only on
     * address7, and the enclosing geolocation group is shown if either one is present.
     */
    private fun bindMapAndAddress(rootView: View) {
        val geoLocation = viewModel.transactionInfo
        if (geoLocation != null && mapReady) {
            val geoLat = LatLng(geoLocation.lat.toDouble(), geoLocation.lng.toDouble())
            val markerOptions = MarkerOptions().position(geoLat)
            // The marker, camera and click listener are set up only once the GoogleMap is
            // delivered asynchronously.
            mapView.getMapAsync { googleMap ->
                // Move the map to the transaction location.
                googleMap.addMarker(markerOptions)
                googleMap.uiSettings.isZoomControlsEnabled = false
                // The camera jumps straight to zoom level 16 on the marker, without animation.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(geoLat, 16f))

                // A tap does not open Maps directly. The intent is handed to showMapDialog, and
                // the activity starts only if the user confirms.
                googleMap.setOnMapClickListener {
                    launchMapsIntent(geoLocation) {
                        showMapDialog(this)
                    }
                }
            }
        } else {
            // Touches mapView, so the lateinit must already be set by the availability observer.
            mapView.isVisible = false
        }
        if (viewModel.address7 == null) {
            rootView.findViewById<Group>(R.id.addressEntry)!!.isVisible = false
        } else {
            rootView.findViewById<MaterialTextView>(R.id.address)!!.text = viewModel.address7
        }
        // With no coordinates but an address, the group stays visible, showing only the address.
        rootView.findViewById<Group>(R.id.geolocationEntry)!!.isVisible =
            (geoLocation != null && mapReady) || viewModel.address7 != null
    }

    /**
     * Copies only the title and icon from the more configuration, plus the given action. The title
     * colour, icon tint and background are not set here, so they come from the builder.
     */
    private fun TransactionDetailsMoreQabConfiguration.createQuickActionItem(
        navAction: QuickActionClickAction,
    ): TransactionQuickActionButtonConfiguration {
        val moreQabConfiguration = this
        return TransactionQuickActionButtonConfiguration.Builder().apply {
            title = moreQabConfiguration.title
            icon = moreQabConfiguration.icon
            action = navAction
        }.build()
    }

    /**
     * Every state emission rebuilds the whole check-image section through updateCheckImagesState.
     */
    private fun observeTransactionData() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateCheckImagesState(state)
        }
    }

    /**
     * getBackStackEntry throws IllegalArgumentException if this destination is not on the back
     * stack. The saved-state key must match the one the bottom sheet writes its selected position
     * under.
     */
    private fun observeBackStackEntry() {
        val backStackEntry = findNavController().getBackStackEntry(R.id.accountsTransactionsJourney_transactionDetailsScreen)
        val handleSelectedQuickAction = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                backStackEntry.savedStateHandle.contains("TransactionDetailsQuickActionItemsBottomSheetFragment.selected-item")
            ) {
                // The key is read and then removed, so a later resume of this entry does not run
                // the same selection again. With five actions, a stored 0 runs quickActions[2].
                val position = backStackEntry.savedStateHandle
                    .get<Int>("TransactionDetailsQuickActionItemsBottomSheetFragment.selected-item")
                backStackEntry.savedStateHandle
                    .remove<Int>("TransactionDetailsQuickActionItemsBottomSheetFragment.selected-item")
                // A key that holds null is logged under TAG and ignored, and no action runs.
                if (position == null) {
                    BBLogger.error(TAG, "got null position from bottom sheet QAB")
                    return@LifecycleEventObserver
                }
                // Positions in the bottom sheet start after the first two quick actions.
                quickActions[position + 2].action.execute(findNavController(), quickActionsParams)
            }
        }
        // Detaches the previous tap's observer first, so one selection cannot trigger several
        // actions.
        quickActionObserver?.let { backStackEntry.lifecycle.removeObserver(it) }
        quickActionObserver = handleSelectedQuickAction
        backStackEntry.lifecycle.addObserver(handleSelectedQuickAction)

        // Each call adds its own destroy observer to the view lifecycle. That observer detaches
        // this call's handler from the back-stack entry, whose lifecycle can outlive the view.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(handleSelectedQuickAction)
                    quickActionObserver = null
                }
            },
        )
    }

    /**
     * Passes the side to the renderer, which was built with the NavController in its Koin
     * parameters, along with the transaction and the images.
     */
    private fun showCheckImages(checkImages: List<CheckImageModel>, side: TransactionCheckImageSide) {
        checkImageRenderer.onCheckImageSide(viewModel.transactionItem, checkImages, side)
    }

    /**
     * Builds a geo: URI from the raw coordinate values and limits the intent to the Maps package.
     * The intent is not started here; the caller's lambda decides what to do with it.
     */
    private fun launchMapsIntent(geoCoordinates: GeoCoordinates2, action: Intent.() -> Unit) {
        val gmmIntentUri = Uri.parse("geo:${geoCoordinates.lat},${geoCoordinates.lng}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
        }
        action(mapIntent)
    }

    /**
     * Replaces the navigation icon with the configured close icon and sets its accessibility text.
     * The title is cleared.
     */
    private fun setupToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.navigationIcon?.isAutoMirrored = true
        toolbar.navigationIcon = uiConfiguration.transactionDetailsScreen.closeIcon.loadDrawable(toolbar.context)
        toolbar.setNavigationContentDescription(accountState.homeUpActionAccessibilityText.resolve(toolbar.context))
        toolbar.title = ""
        toolbar.setNavigationOnClickListener { backNavigator.navigate() }
    }

    /**
     * Cancelling or tapping the negative button only dismisses the dialog. The positive button
     * dismisses it and then starts the Maps intent.
     */
    private fun showMapDialog(mapIntent: Intent) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(uiConfiguration.transactionDetailsScreen.openInMapsTitle.resolve(requireContext()))
            .setMessage(uiConfiguration.transactionDetailsScreen.openInMapsMessage.resolve(requireContext()))
            .setCancelable(true)
            .setNegativeButton(uiConfiguration.transactionDetailsScreen.cancelOpenInMapsTitle.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(uiConfiguration.transactionDetailsScreen.approveOpenInMapsTitle.resolve(requireContext())) { dialog, _ ->
                dialog.dismiss()
                startActivity(mapIntent)
            }
            .show()
    }

    /**
     * Looks up views through requireView(). Callers reach this only from an observer on
     * viewLifecycleOwner, so the view exists whenever it runs.
     */
    private fun updateCheckImagesState(checkImageViewState: CheckImageViewState) = with(requireView()) {
        val loadingCheckImageLayout = findViewById<View>(R.id.transactionsJourney_transactionsDetailScreen_check_shimmer)!!
        val checkHeader = findViewById<View>(R.id.transactionsJourney_transactionsDetailScreen_checkHeader)!!
        val checkHelpText = findViewById<View>(R.id.transactionsJourney_transactionsDetailScreen_checkHelpText)!!
        val checkImageBackground = findViewById<View>(R.id.transactionsJourney_transactionsDetailScreen_checkImageBackground)!!
        val checkImageCaptionError = findViewById<MaterialTextView>(R.id.transactionsJourney_transactionsDetailScreen_checkErrorCaption)!!
        val checkImageSectionError = findViewById<ViewGroup>(R.id.accountsAndTransactionsJourney_transactionsDetailScreen_checkImageSectionError)!!
        val checkImageSectionErrorTitle = checkImageSectionError.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewTitle)!!
        val checkImageSectionErrorSubTitle = checkImageSectionError.findViewById<MaterialTextView>(R.id.accounts_transactions_journey_error_item_textViewSubtitle)!!

        checkImageBackground.isVisible = checkImageViewState.isSectionContentVisible
        checkHeader.isVisible = checkImageViewState.isSectionHeaderVisible
        // The help text is hidden on every state, whatever the state holds.
        checkHelpText.isVisible = false
        loadingCheckImageLayout.isVisible = checkImageViewState.isShowingLoadingState
        checkImageCaptionError.isVisible = checkImageViewState.isParsingErrorShown
        // The error texts are set on every call, even when their views are hidden, so they are
        // ready when the state later shows them.
        checkImageCaptionError.text = uiConfiguration.transactionDetailsScreen.checkImageParsingErrorMessage.resolve(requireContext())
        checkImageSectionError.isVisible = checkImageViewState.isErrorOverlayShown
        checkImageSectionErrorTitle.text = uiConfiguration.transactionDetailsScreen.checkImageLoadingErrorTitle.resolve(requireContext())
        checkImageSectionErrorSubTitle.text = uiConfiguration.transactionDetailsScreen.checkImageLoadingErrorMessage.resolve(requireContext())

        val firstImageView = findViewById<ImageView>(R.id.transactionsJourney_transactionsDetailScreen_checkFrontImage)!!
        val secondImageView = findViewById<ImageView>(R.id.transactionsJourney_transactionsDetailScreen_checkBackImage)!!

        // The first view shows the only image or the front one. Its click opens FRONT when both
        // images exist and BACK when there is just one. A null selectedItems makes the tap do
        // nothing.
        firstImageView.isVisible = checkImageViewState.hasAnyImage()
        firstImageView.setOnClickListener {
            viewModel.selectedItems?.let { images ->
                val side = if (checkImageViewState.hasBothImages()) {
                    TransactionCheckImageSide.FRONT
                } else {
                    TransactionCheckImageSide.BACK
                }
                showCheckImages(images, side)
            }
        }

        // Shown only when both images exist. The click always opens the back side.
        secondImageView.isVisible = checkImageViewState.hasBothImages()
        secondImageView.setOnClickListener {
            viewModel.selectedItems?.let {
                showCheckImages(it, TransactionCheckImageSide.BACK)
            }
        }

        // Only sides that are present are loaded. A missing side keeps whatever the view was
        // showing before.
        checkImageViewState.primaryImage?.let { loadCheckImage(firstImageView, it.bytes) }
        checkImageViewState.secondaryImage?.let { loadCheckImage(secondImageView, it.bytes) }

        // A null caption leaves the previous content description in place.
        checkImageViewState.getCaption(
            uiConfiguration.transactionDetailsScreen.checkImageFrontContentDescription,
            uiConfiguration.transactionDetailsScreen.checkImageBackContentDescription,
        )?.let { firstImageView.contentDescription = it.resolve(requireContext()) }

        checkImageViewState.getBackCaption(
            uiConfiguration.transactionDetailsScreen.checkImageBackContentDescription,
        )?.let { secondImageView.contentDescription = it.resolve(requireContext()) }

        val checkImageFront = findViewById<MaterialTextView>(R.id.transactionsJourney_transactionsDetailScreen_checkFrontText)!!
        val checkImageBack = findViewById<MaterialTextView>(R.id.transactionsJourney_transactionsDetailScreen_checkBackText)!!

        checkImageFront.isVisible = checkImageViewState.hasAnyImage()
        // Unlike the content description, a null caption here sets the text to null, which clears
        // the label.
        checkImageFront.text = checkImageViewState.getCaption(
            uiConfiguration.transactionDetailsScreen.checkImageFrontTitle,
            uiConfiguration.transactionDetailsScreen.checkImageBackTitle,
        )?.let {
            it.resolve(requireContext())
        }

        checkImageBack.isVisible = checkImageViewState.hasBothImages()
        checkImageBack.text = checkImageViewState.getBackCaption(
            uiConfiguration.transactionDetailsScreen.checkImageBackTitle,
        )?.resolve(requireContext())
    }

    /**
     * The corner radius comes from the theme attribute radiusMedium, in pixels. Cropping runs
     * before rounding, so the corners follow the final bounds. Glide.with(this) ties the request
     * to the fragment's lifecycle.
     */
    private fun loadCheckImage(view: ImageView, bytes: ByteArray) {
        val radius = DeferredDimension.Attribute(R.attr.radiusMedium).resolveAsSize(requireContext())
        // Bytes that fail to decode show the broken-image drawable. Disk caching is off, so the
        // bytes are not written to Glide's disk cache.
        Glide.with(this)
            .load(bytes)
            .error(R.drawable.accounts_transactions_journey_ic_check_broken_image)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(radius))
                    .diskCacheStrategy(DiskCacheStrategy.NONE),
            )
            .into(view)
    }

    companion object {
        /** The screen's configuration, for the sections renderer (TransactionSectionsRenderer). */
        @JvmStatic
        fun getAccountStateOf(screen: TransactionDetailsScreen): AccountsAndTransactionsConfiguration = screen.accountState

        /**
         * argsForTransaction stores the whole transaction under this key.
         */
        private const val EXTRA_FILTER_ARGS = "extra_filter_args"

        /**
         * argsForTransactionId stores just an id under this key. The two keys differ, so a bundle
         * carries one form or the other.
         */
        private const val EXTRA_FILTER_ARGS_ID = "extra_transaction_details_args_id"

        /**
         * Used as the log tag when the bottom sheet returns a null position.
         */
        private val TAG = TransactionDetailsScreen::class.java.simpleName

        /**
         * bundleOf throws IllegalArgumentException unless TransactionItem is a type a Bundle can
         * hold.
         */
        @JvmStatic
        fun argsForTransaction(
            transaction: TransactionItem,
        ): Bundle {
            return bundleOf(
                EXTRA_FILTER_ARGS to transaction,
            )
        }

        /**
         * The view model receives this bundle through requireArguments() when it is injected.
         */
        @JvmStatic
        fun argsForTransactionId(
            transactionId: String,
        ): Bundle {
            return bundleOf(
                EXTRA_FILTER_ARGS_ID to transactionId,
            )
        }
    }
}
