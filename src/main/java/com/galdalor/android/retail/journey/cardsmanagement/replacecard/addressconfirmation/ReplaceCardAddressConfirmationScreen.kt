/*
 * Shows the confirmation step of a card replacement: the delivery address, an optional delivery
 * time and replacement fee, an optional inline alert, and a button that confirms the order. The
 * fragment reads its entry params from the arguments bundle that createBundle builds and passes
 * them to a ScreenEntryViewModel resolved through the journey view model's scope. On view creation
 * it binds views, sets up the app bar, registers the state and event collectors, and then asks the
 * view model to load. Each ScreenState7 value maps to one show method that toggles the shimmers,
 * cards, titles, edge-case view and alert, always through the nullable binding that lives from
 * onViewCreated to onDestroyView.
 */
package com.galdalor.android.retail.journey.cardsmanagement.replacecard.addressconfirmation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.AppBarBindings
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ExitParamsHandler
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.ReplaceCardAddressConfirmationParams
import com.galdalor.android.identity.ReplaceCardAddressConfirmationScreenBinding
import com.galdalor.android.identity.ReplaceCardAddressConfirmationScreenConfiguration
import com.galdalor.android.identity.ReplaceCardNavControllerProvider
import com.galdalor.android.identity.ReplaceCardSuccessListener
import com.galdalor.android.identity.ScreenEntryViewModel
import com.galdalor.android.identity.ScreenEventCollector
import com.galdalor.android.identity.ScreenState7
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.launchWithViewLifecycle
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * A journey screen that displays the delivery address and other information for a card replacement operation.
 *
 * See [ReplaceCardAddressConfirmationScreenConfiguration] for the screen's configurable parameters.
 */
class ReplaceCardAddressConfirmationScreen : Fragment(
    R.layout.cards_management_journey_replace_card_address_confirmation_screen
) {

    /**
     * Set by bindViews and cleared in onDestroyView. Every view update reads it through a safe
     * call, so a state arriving while no view exists changes nothing.
     */
    private var binding: ReplaceCardAddressConfirmationScreenBinding? = null

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment. Its definition is in the journey's scope and reads the entry params.
     */
    private val viewModel: ScreenEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The activity-scoped journey view model is fetched only to reach its scope. The screen's
        // view model is then resolved from that scope with this fragment as owner, and entryParams
        // is read at that moment.
        createViewModelLazy(CardsManagementJourneyViewModel::class, { requireActivity().viewModelStore }).value.scope
            .getViewModel(null, null, { ViewModelOwner.from(this) }, ScreenEntryViewModel::class) { parametersOf(entryParams) }
    }
    /**
     * Journey-wide configuration. uiTexts, the app bar setup, the edge-case view configuration and
     * the optional icon size all come from it.
     */
    private val dependencies: CardsManagementConfiguration by cardsManagement()
    private val uiTexts: ReplaceCardAddressConfirmationScreenConfiguration by lazy {
        dependencies.replaceCardAddressConfirmationScreen
    }
    private val entryParams: ReplaceCardAddressConfirmationParams by lazy {
        // requireArguments throws IllegalStateException when the fragment has no arguments, and
        // requireNotNull throws IllegalArgumentException when the bundle lacks EXTRA_KEY. The
        // screen must therefore be created with createBundle's output, and the failure shows on
        // first use rather than at construction.
        requireNotNull(requireArguments().getParcelable<ReplaceCardAddressConfirmationParams>(EXTRA_KEY))
    }
    /**
     * The screen's navigation controller is passed to the factory, so each action set is built for this screen
     * instance.
     */
    internal val pageActions: Navigator by cardsManagement(parameters = ReplaceCardNavControllerProvider(this))
    /**
     * Built the same way as pageActions, each with its own ReplaceCardNavControllerProvider
     * wrapping this fragment.
     */
    internal val sheetActions: ReplaceCardSuccessListener by cardsManagement(parameters = ReplaceCardNavControllerProvider(this))
    internal val snackbarActions: ExitParamsHandler by cardsManagement(parameters = ReplaceCardNavControllerProvider(this))

    /**
     * One handler per fragment instance, used by showErrorSnackbar.
     */
    private val snackbarHandler = SnackbarHandler()

    private fun bindViews(view: View) {
        // Each lookup is asserted non-null, so a layout missing any of these ids fails here with a
        // NullPointerException rather than later during a state update.
        binding = ReplaceCardAddressConfirmationScreenBinding(
            rootView = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_root)!!,
            edgeCaseView = view.findViewById<EdgeCaseView>(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_edgeCaseView)!!
                .apply {
                    // The icon size is applied only when it is configured. With null, the view
                    // keeps whatever size it already has.
                    dependencies.edgeCaseIconSize?.let { edgeCaseIconSize ->
                        setIconSize(edgeCaseIconSize.resolveAsSize(requireContext()))
                    }
                },
            appBarLayout = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_appBarLayout)!!,
            deliveryAddressShimmer = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryAddress_shimmerCard)!!,
            deliveryAddressCard = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryAddressCard)!!,
            addressTitle = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_addressTitleTextView)!!,
            addressSubtitle = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_addressSubtitleTextView)!!,
            deliveryTimeShimmer = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryTime_shimmerCard)!!,
            deliveryTimeCard = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryTimeCard)!!,
            deliveryTimeTitle = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryTimeTitleTextView)!!,
            deliveryTimeSubtitle = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryTimeSubtitleTextView)!!,
            replacementFeeShimmer = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_replacementFee_shimmerCard)!!,
            replacementFeeCardLayout = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_replacementFeeCard)!!,
            replacementFeeTitle = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_replacementFeeTitleTextView)!!,
            replacementFee = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_replacementFeeSubtitleTextView)!!,
            inlineAlert = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deactivationCardInfo)!!,
            orderNewCard = view.findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_orderNewCardButton)!!,
        )
    }

    private fun bindTexts() {
        // The texts are skipped when binding is null, but the collectors below are registered
        // either way.
        binding?.let { binding ->
            with(binding) {
                orderNewCard.apply {
                    text = uiTexts.orderNewCardButtonText.resolve(requireContext())
                    // The tap only asks the view model to confirm. The button's progress indicator
                    // is driven by the Dismissed and Completed states collected below.
                    setOnClickListener { viewModel.confirm() }
                }
                addressTitle.text = uiTexts.deliveryAddressTitle.resolve(requireContext())
                deliveryTimeTitle.text = uiTexts.deliveryInfoTitle.resolve(requireContext())
                deliveryTimeSubtitle.apply {
                    text = uiTexts.deliveryInfoSubtitle.resolve(requireContext())
                }
                replacementFeeTitle.text = uiTexts.replacementFeeTitle.resolve(requireContext())
            }
        }

        /**
         * Observe view model state and events.
         */
        launchWithViewLifecycle(viewModel.state) { state ->
            when (state) {
                is ScreenState7.Submitting -> showLoading()
                is ScreenState7.Failed2 -> showError()
                // The replacement is on its way (Dismissed) or answered (Completed): the button shows its progress.
                is ScreenState7.Dismissed -> binding?.orderNewCard?.loading = true
                is ScreenState7.Completed -> binding?.orderNewCard?.loading = false
                is ScreenState7.Empty -> showSkeleton()
                is ScreenState7.Idle -> showPlaceholder()
                is ScreenState7.Content -> showUiState(state)
            }
        }
        // A new ScreenEventCollector wrapping this fragment is created for every event that
        // arrives.
        launchWithViewLifecycle(viewModel.events) { event ->
            with(ScreenEventCollector(this)) { event.collectEvent() }
        }
    }

    private fun setupAppBar() {
        // Within onViewCreated this is the first read of entryParams, because the back lambda does
        // not touch the view model yet. A missing argument therefore fails here. The title varies
        // with the replacement reason.
        binding?.appBarLayout?.let { appBarLayout ->
            AppBarBindings.setupToolbarWithMenu(
                appBarLayout,
                dependencies,
                uiTexts.uiDataMapper.screenTitle(entryParams.replaceCardReason),
                uiTexts.navigationIcon,
                uiTexts.navigationIconContentDescription,
                null,
                null,
            ) { viewModel.navigateBack() }
        }
    }

    private fun showInlineAlert(
        title: DeferredText?,
        subtitle: DeferredText?,
        linkText: DeferredText? = null,
        type: InlineAlert.Type = InlineAlert.Type.WARNING
    ) {
        // A null title or subtitle leaves the alert's current text untouched, so text from an
        // earlier call can remain visible.
        binding?.inlineAlert?.let { inlineAlertLevel ->
            inlineAlertLevel.alertType = type
            title?.let { inlineAlertLevel.title = it.resolve(requireContext()) }
            subtitle?.let { inlineAlertLevel.subtitle = it.resolve(requireContext()) }
            // The link is set only when linkText is given (the no-address alert: its link leads to the
            // no-address exit). A later call without a link does not remove an earlier one.
            linkText?.let {
                inlineAlertLevel.linkText = it.resolve(requireContext())
                inlineAlertLevel.setOnLinkClickListener { viewModel.navigateToNoAddressFound() }
            }
        }
    }

    /**
     * For the Submitting state, everything except the edge-case view is hidden, and that view is
     * given a try-again action that calls loadData.
     */
    private fun showLoading() {
        binding?.run {
            hideShimmers()
            hideCards()
            orderNewCard.isVisible = false

            edgeCaseView.isVisible = true

            inlineAlert?.isVisible = false
            hideTitles()
            edgeCaseView.applyConfigurationWithTryAgain(
                configuration = dependencies,
                onTryAgain = { viewModel.loadData() }
            )
        }
    }

    private fun showUiState(state: ScreenState7.Content) {
        binding?.run {
            hideShimmers()
            orderNewCard.isVisible = true
            edgeCaseView.isVisible = false
            // With alert content, the alert is filled from its title, subtitle and type. Without
            // it, the next line hides the alert, so an alert left over from showError does not
            // stay visible.
            state.inlineAlertContent?.let {
                showInlineAlert(
                    title = it.title,
                    subtitle = it.subtitle,
                    type = it.type
                )
            }
            inlineAlert?.isVisible = state.inlineAlertContent != null
            addressTitle.isVisible = true
            // The delivery-time and fee rows follow configuration toggles checked on every render,
            // not the state. For example, with isReplacementFeeVisible disabled, both
            // replacementFeeTitle and replacementFeeCardLayout stay hidden even when the state
            // carries a fee.
            deliveryTimeTitle.isVisible = uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeTitle.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())

            deliveryAddressCard.isVisible = true
            addressSubtitle.text = state.formattedAddress
            deliveryTimeCard.isVisible = uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeCardLayout.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())
            // A null fee clears the text instead of keeping the previous value.
            replacementFee.text = state.replacementFee?.resolve(requireContext())
        }
    }

    /**
     * Updates the UI to show the *skeleton* state of the loading process.
     */
    private fun showSkeleton() {
        // Shimmers stand in for the cards. The delivery-time and fee shimmers obey the same
        // toggles as their cards, so the skeleton matches the final layout.
        binding?.run {
            deliveryAddressShimmer.isVisible = true
            deliveryTimeShimmer.isVisible =
                uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeShimmer.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())
            hideCards()
            orderNewCard.isVisible = false

            edgeCaseView.isVisible = false
            inlineAlert?.isVisible = false
            addressTitle.isVisible = true
            deliveryTimeTitle.isVisible =
                uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeTitle.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())
        }
    }

    /**
     * Updates the UI to a neutral placeholder state after the loading process.
     */
    private fun showPlaceholder() {
        // Makes exactly the same view changes as showSkeleton. Only the triggering state differs:
        // Idle here, Empty there.
        binding?.run {
            deliveryAddressShimmer.isVisible = true
            deliveryTimeShimmer.isVisible =
                uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeShimmer.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())
            hideCards()
            orderNewCard.isVisible = false

            edgeCaseView.isVisible = false
            inlineAlert?.isVisible = false
            addressTitle.isVisible = true
            deliveryTimeTitle.isVisible =
                uiTexts.isDeliveryTimeVisible.isEnabled(requireContext())
            replacementFeeTitle.isVisible =
                uiTexts.isReplacementFeeVisible.isEnabled(requireContext())
        }
    }

    /**
     * Presents an error to the user.
     */
    private fun showError() {
        // The alert is filled before the binding block, and showInlineAlert does nothing on its
        // own when binding is null. The alert keeps the default WARNING type and adds the link to
        // the no-address exit.
        showInlineAlert(
            title = uiTexts.noAddressFoundTitle,
            subtitle = uiTexts.noAddressFoundSubtitle,
            linkText = uiTexts.noAddressFoundLinkText
        )
        // Everything except the alert is hidden, including the edge-case view, so this state
        // offers no try-again action.
        binding?.run {
            hideShimmers()
            hideCards()
            hideTitles()
            orderNewCard.isVisible = false

            edgeCaseView.isVisible = false
            inlineAlert?.isVisible = true
        }
    }

    /**
     * Presents an error to the user.
     */
    internal fun showErrorSnackbar() {
        // Shown only while a view exists. The snackbar is anchored to the order button.
        binding?.let {
            snackbarHandler.show(
                SnackbarHandler.makeWithMessage(
                    view = requireView(),
                    message = uiTexts.failedToReplaceCardText.resolve(requireContext())
                ).setAnchorView(it.orderNewCard)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment and its
        // view model live on. The next onViewCreated builds a new binding.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only once. It passes the fragment's lifecycle scope rather than
        // the view's, together with a fixed screen name.
        viewModel.handle(lifecycleScope, "replace_card_address_confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. bindViews must run first, because setupAppBar and bindTexts read
        // binding through safe calls and would otherwise silently do nothing. The collectors are
        // also in place before loading starts.
        bindViews(view)
        setupAppBar()
        bindTexts()
        // Called on each view creation, so a view rebuilt after returning from the back stack
        // triggers a fresh load.
        viewModel.loadData()
    }

    companion object {
        /**
         * Shared by createBundle and the entryParams read. Changing it on one side only would make
         * entryParams throw.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_replace_card_address_confirmation_screen_extra_key"

        /**
         * Builds the arguments this fragment expects. Once these are set as its arguments,
         * entryParams returns the same params object stored under EXTRA_KEY.
         */
        fun createBundle(entryParams: ReplaceCardAddressConfirmationParams): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY, entryParams)
            return bundle
        }
    }
}
