/*
 * Shows a travel notice for review before it is confirmed, and is driven by a view model that
 * emits TravelNoticeState values. onViewCreated binds the views into a holder, applies copy and
 * icons from the injected configuration, then observes the view model's state and asks it to
 * reload. onStart also hands the lifecycle scope to the view model. Each state maps to one visual
 * mode: full-screen progress, filled-in details, a loading confirm button, an error snackbar, an
 * edge-case view, or dispatching a created outcome to the router. The view holder and card adapter
 * exist only between onViewCreated and onDestroyView, so callbacks reach them through null-safe
 * calls.
 */
package com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.identity.BottomSpacingDecoration
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.SelectedCardsAdapter
import com.galdalor.android.identity.TravelNotice
import com.galdalor.android.identity.TravelNoticeCreated
import com.galdalor.android.identity.TravelNoticeReviewItem
import com.galdalor.android.identity.TravelNoticeReviewNavigator
import com.galdalor.android.identity.TravelNoticeReviewOutcome
import com.galdalor.android.identity.TravelNoticeReviewRouter
import com.galdalor.android.identity.TravelNoticeReviewScreenConfiguration
import com.galdalor.android.identity.TravelNoticeReviewScreenEntryParams
import com.galdalor.android.identity.TravelNoticeReviewScreenViewContainer
import com.galdalor.android.identity.TravelNoticeState
import com.galdalor.android.identity.TravelNoticeReviewViewModel as TravelNoticeViewModel
import com.galdalor.android.identity.applyConfigurationWithTryAgain
import com.galdalor.android.identity.resolveText
import com.galdalor.android.identity.scrollToTop
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.identity.travelNoticeReviewViews
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import kotlin.LazyThreadSafetyMode
import com.galdalor.android.identity.journeyInject as inject
import org.koin.androidx.viewmodel.ViewModelOwner
import com.galdalor.android.identity.cardsManagement as viewModel
import org.koin.core.parameter.parametersOf

class TravelNoticeReviewScreen : Fragment(R.layout.cards_management_journey_travel_notice_review_screen) {

    companion object {

        /**
         * The args property reads the entry params back under this same key.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_travel_notice_review_screen_extra_key"

        /**
         * Builds the fragment's argument bundle. A screen created without it throws on the first
         * read of args, either in requireArguments or in requireNotNull.
         */
        fun createBundle(args: TravelNoticeReviewScreenEntryParams): Bundle {
            return Bundle().apply { putParcelable(EXTRA_KEY, args) }
        }
    }

    /**
     * Looked up lazily because findNavController needs the fragment attached to a navigation host;
     * navigator and router take it as a parameter on first use.
     */
    private val navController: NavController by lazy { findNavController() }
    /**
     * Resolved from the journey scope with this screen's NavController, on first access.
     */
    private val navigator: TravelNoticeReviewNavigator by viewModel { parametersOf(navController) }
    /**
     * Takes the outcomes dispatched here to the screen after this one.
     */
    private val router: TravelNoticeReviewRouter by viewModel { parametersOf(navController) }
    /**
     * Passing args makes resolving the view model read the argument bundle, so a missing bundle
     * fails at the first viewModel access in onViewCreated.
     */
    private val viewModel: TravelNoticeViewModel by viewModel { parametersOf(args) }
    /**
     * requireArguments throws when no bundle was set, and requireNotNull throws
     * IllegalArgumentException when the bundle lacks EXTRA_KEY.
     */
    private val args: TravelNoticeReviewScreenEntryParams by lazy {
        requireNotNull(requireArguments().getParcelable<TravelNoticeReviewScreenEntryParams>(EXTRA_KEY))
    }
    /**
     * NONE skips locking on first access; every read in this class happens inside fragment
     * lifecycle or view callbacks, which run on the main thread.
     */
    private val configuration: CardsManagementConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Caches the screen configuration so bindContent, showDetails and showErrorMessage do not
     * rebuild it on every getter call.
     */
    private val noticeContent: TravelNoticeReviewScreenConfiguration by lazy {
        configuration.travelNoticeReviewScreenConfiguration()
    }

    /**
     * Set in bindViews and cleared in onDestroyView, so the fragment keeps no views after its view
     * is destroyed.
     */
    private var screenViews: TravelNoticeReviewScreenViewContainer? = null
    private var cardAdapter: SelectedCardsAdapter? = null

    /**
     * Outlives individual views; its error snackbar is dismissed on stop, on loading and on each
     * content state.
     */
    private val snackbarHandler = SnackbarHandler()

    /**
     * Exposed to tests so they can push states straight into handleState without a running view
     * model.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val stateObserver: Observer<TravelNoticeState> = Observer { handleState(it) }

    // region Data Binding

    private fun bindViews(view: View) {
        // Every lookup uses !!, so a layout that lacks any one of these ids throws
        // NullPointerException as soon as the view is created.
        screenViews = travelNoticeReviewViews(
            appBarLayout = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_appBarLayout)!!,
            scrollView = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_scrollView)!!,
            inlineAlert = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_inlineAlert)!!,
            subtitleTextView = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_subtitle)!!,
            destinationTitleTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_destinations_titleTextView,
            )!!,
            destinationValueTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_destinations_valueTextView,
            )!!,
            destinationIconImageView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_destinations_imageView,
            )!!,
            departureDateTitleTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_departureDate_titleTextView,
            )!!,
            departureDateValueTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_departureDate_valueTextView,
            )!!,
            departureDateIconImageView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_departureDate_imageView,
            )!!,
            returnDateTitleTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_returnDate_titleTextView,
            )!!,
            returnDateValueTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_returnDate_valueTextView,
            )!!,
            returnDateIconImageView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_returnDate_imageView,
            )!!,
            contactNumberTitleTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_contactNumber_titleTextView,
            )!!,
            contactNumberValueTextView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_contactNumber_valueTextView,
            )!!,
            contactNumberIconImageView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_contactNumber_imageView,
            )!!,
            contactNumberGroup = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_contactNumber_group,
            )!!,
            confirmNewTravelNoticeButton = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_button,
            )!!,
            progressBar = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_progressBar)!!,
            edgeCaseView = view.findViewById(R.id.cardsManagementJourney_travelNoticeReviewScreen_edgeCaseView)!!,
            selectedCardsTitle = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_travelNoticeSelectedCards_title,
            )!!,
            selectedCardsRecyclerView = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_travelNoticeCardSelection_cards,
            )!!,
            selectedCardsCard = view.findViewById(
                R.id.cardsManagementJourney_travelNoticeReviewScreen_travelNoticeCardSelection_card,
            )!!,
        )
    }

    /**
     * Does nothing when no views are bound. The toolbar's navigation click goes to
     * onNavigateClicked, which calls navigator.navigate.
     */
    private fun setupLayoutListener() {
        screenViews?.appBarLayout?.run {
            setupToolbarWithMenu(
                configuration,
                noticeContent.title(),
                noticeContent.screenTitle(),
                noticeContent.navigationIcon(),
            ) { view: View ->
                onNavigateClicked(view)
            }
        }
    }

    /**
     * Applies the configured copy once per view. It runs before the state observer is attached, so
     * showDetails later overrides several of the visibilities set here.
     */
    private fun bindContent() {
        val context = requireContext()
        screenViews?.run {

            // region Card Alert Information
            noticeContent.cardAlertInformationTitle()?.let { inlineAlert.title = it.resolve(context) }
            noticeContent.cardAlertInformationDescription()?.let { inlineAlert.subtitle = it.resolve(context) }
            // The alert shows only when a title or a description is configured and the
            // alwaysShowInlineAlert flag is enabled. For example, a description alone with the
            // flag disabled leaves the alert hidden.
            inlineAlert.isVisible = (noticeContent.cardAlertInformationTitle() != null ||
                noticeContent.cardAlertInformationDescription() != null) &&
                noticeContent.alwaysShowInlineAlert().isEnabled(context)
            // endregion

            // region Travel Notice Description
            subtitleTextView.text = noticeContent.travelNoticeDescription()?.resolve(context)
            // Each optional label or icon is hidden when the configuration returns null for it,
            // rather than left as an empty view.
            subtitleTextView.isVisible = noticeContent.travelNoticeDescription() != null
            // endregion

            // region Destination
            destinationTitleTextView.text = noticeContent.destinationTitle()?.resolve(context)
            destinationTitleTextView.isVisible = noticeContent.destinationTitle() != null

            destinationIconImageView.setImageDrawable(noticeContent.destinationIcon()?.loadDrawable(context))
            destinationIconImageView.isVisible = noticeContent.destinationIcon() != null
            // endregion

            // region Departure Date
            departureDateTitleTextView.text = noticeContent.departureDateTitle()?.resolve(context)
            departureDateTitleTextView.isVisible = noticeContent.departureDateTitle() != null

            departureDateIconImageView.setImageDrawable(noticeContent.departureDateIcon()?.loadDrawable(context))
            departureDateIconImageView.isVisible = noticeContent.departureDateIcon() != null
            // endregion

            // region Return Date
            returnDateTitleTextView.text = noticeContent.returnDateTitle()?.resolve(context)
            returnDateTitleTextView.isVisible = noticeContent.returnDateTitle() != null

            returnDateIconImageView.setImageDrawable(noticeContent.returnDateIcon()?.loadDrawable(context))
            returnDateIconImageView.isVisible = noticeContent.returnDateIcon() != null
            // endregion

            // region Contact Phone Number
            contactNumberTitleTextView.text = noticeContent.contactPhoneNumberTitle()?.resolve(context)
            // The contact title and icon visibilities set here are recomputed in showDetails,
            // where they also require a contact number.
            contactNumberTitleTextView.isVisible = noticeContent.contactPhoneNumberTitle() != null

            contactNumberIconImageView.setImageDrawable(noticeContent.contactPhoneNumberIcon()?.loadDrawable(context))
            contactNumberIconImageView.isVisible = noticeContent.contactPhoneNumberIcon() != null
            // endregion

            // region Confirm New Travel Notice Button
            confirmNewTravelNoticeButton.text = noticeContent.confirmTravelNoticeButtonText().resolve(context)
            // Confirming only asks the view model; the result comes back as a Loading, Empty,
            // SuccessfullyCreated or Error state.
            confirmNewTravelNoticeButton.setOnClickListener { onConfirmClicked(it) }
            // endregion

            // region Edge Case View
            edgeCaseView.applyConfigurationWithTryAgain(
                configuration,
            ) { onRetryClicked(it) }
            // endregion

            // region Selected Cards Title
            selectedCardsTitle.text = noticeContent.selectedCardsTitle().resolve(context)
            // This is the initial visibility from the configuration flag; showDetails replaces it
            // with the item's isCardListShown.
            selectedCardsTitle.isVisible =
                configuration.travelNoticeConfiguration().showSelectedCardsList().isEnabled(context)
            // endregion

            // region Selected Cards List
            cardAdapter = SelectedCardsAdapter()

            // A fresh adapter is made for each view and released in onDestroyView.
            selectedCardsRecyclerView.adapter = cardAdapter
            selectedCardsRecyclerView.layoutManager = LinearLayoutManager(context)
            // The decoration is added once per view creation on a newly inflated RecyclerView, so
            // spacings do not stack across recreations.
            selectedCardsRecyclerView.addItemDecoration(
                BottomSpacingDecoration(
                    DeferredDimension.Attribute(R.attr.spacerMedium).resolveAsOffset(context),
                ),
            )

            selectedCardsCard.isVisible =
                configuration.travelNoticeConfiguration().showSelectedCardsList().isEnabled(context)
            // endregion
        }
    }

    private fun showSnackbar(errorMessage: DeferredText) {
        // Skipped when no views are bound. The snackbar is anchored to the confirm button so it
        // appears above it.
        screenViews?.let {
            snackbarHandler.show(
                SnackbarHandler.errorSnackbar(requireView(), resolveText(errorMessage, requireContext()))
                    .setAnchorView(it.confirmNewTravelNoticeButton),
            )
        }
    }

    // endregion

    // region ViewModel

    private fun handleState(state: TravelNoticeState) {
        // Every branch of the when acts on the bound views, or on the router and snackbar; the
        // observer is attached through viewLifecycleOwner, so it only runs while a view exists.
        when (state) {
            is TravelNoticeState.Idle -> {
                showLoadingState()
            }
            is TravelNoticeState.InitialState -> {
                showDetails(state.getTravelNoticeReviewCopy())
            }
            is TravelNoticeState.Empty -> {
                // Empty is treated as a failed creation: the button stops loading and the failure
                // message is shown.
                onLoadingFinished()
            }
            is TravelNoticeState.Loading -> {
                // Loading only puts the confirm button into its loading mode; the details stay
                // visible.
                showLoading()
            }
            is TravelNoticeState.SuccessfullyCreated -> {
                // SuccessfullyCreated goes to handleError, which stops the loading mode and
                // dispatches a TravelNoticeCreated outcome carrying the notice.
                handleError(state.getTravelNoticeCopy())
            }
            is TravelNoticeState.Error -> {
                // Error replaces the whole content with the edge-case view and its retry action.
                showEdgeCase()
            }
        }
    }

    private fun showLoading() {
        // Clears any earlier failure snackbar so a second attempt does not show a stale message.
        snackbarHandler.dismissErrorMessage()
        screenViews?.confirmNewTravelNoticeButton?.setLoading(true)
    }

    private fun onLoadingFinished() {
        screenViews?.run {
            confirmNewTravelNoticeButton.setLoading(false)
            scrollView.scrollToTop()
            // Posting defers the snackbar until after the scroll-to-top request, so the snackbar
            // appears on the reset scroll position.
            scrollView.post { showErrorMessage() }
        }
    }

    private fun showErrorMessage() {
        // The message comes from the screen configuration, not from the state, so every Empty
        // state shows the same text.
        showSnackbar(noticeContent.failedToCreateTravelNoticeErrorMessage())
    }

    /**
     * Hides the progress bar, the button and the content, and shows only the edge-case view.
     */
    private fun showEdgeCase() {
        screenViews?.run {
            progressBar.isVisible = false
            confirmNewTravelNoticeButton.isVisible = false
            scrollView.isVisible = false
            edgeCaseView.isVisible = true
        }
    }

    private fun handleError(travelNotice: TravelNotice) {
        screenViews?.confirmNewTravelNoticeButton?.setLoading(false)
        snackbarHandler.dismissErrorMessage()
        // The outcome wraps the notice in TravelNoticeCreated and is handed to the router.
        router.dispatch(TravelNoticeReviewOutcome(TravelNoticeCreated(travelNotice)))
    }

    /**
     * Reveals the content, hides the progress bar and the edge-case view, and fills in the values
     * the configuration cannot supply.
     */
    private fun showDetails(travelNoticeReviewItem: TravelNoticeReviewItem) {
        snackbarHandler.dismissErrorMessage()
        screenViews?.run {
            scrollView.isVisible = true
            confirmNewTravelNoticeButton.isVisible = true
            progressBar.isVisible = false
            edgeCaseView.isVisible = false
            confirmNewTravelNoticeButton.setLoading(false)

            destinationValueTextView.text = travelNoticeReviewItem.destinationsText()

            departureDateValueTextView.text = travelNoticeReviewItem.departureDateString()
            returnDateValueTextView.text = travelNoticeReviewItem.returnDateString()

            // A null contact number hides the whole contact group. The title and icon each need
            // both a configured value and a number: a configured title with a null number stays
            // hidden.
            contactNumberValueTextView.text = travelNoticeReviewItem.contactNumberOrNull()
            contactNumberValueTextView.isVisible = travelNoticeReviewItem.contactNumberOrNull() != null
            contactNumberGroup.isVisible = travelNoticeReviewItem.contactNumberOrNull() != null
            contactNumberTitleTextView.isVisible = noticeContent.contactPhoneNumberTitle() != null &&
                travelNoticeReviewItem.contactNumberOrNull() != null
            contactNumberIconImageView.isVisible = noticeContent.contactPhoneNumberIcon() != null &&
                travelNoticeReviewItem.contactNumberOrNull() != null

            // The item's flag overrides the configuration-based visibility set in bindContent.
            selectedCardsTitle.isVisible = travelNoticeReviewItem.isCardListShown()
            selectedCardsCard.isVisible = travelNoticeReviewItem.isCardListShown()
            // The adapter is null after onDestroyView, and then the list is not submitted.
            cardAdapter?.submitList(travelNoticeReviewItem.cardItems())
        }
    }

    /**
     * Idle shows only the full-screen progress bar and hides the content, the button and the
     * edge-case view.
     */
    private fun showLoadingState() {
        screenViews?.run {
            progressBar.isVisible = true
            scrollView.isVisible = false
            confirmNewTravelNoticeButton.isVisible = false
            edgeCaseView.isVisible = false
        }
    }
    // endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references here means any later callback finds null and its null-safe calls
        // do nothing.
        screenViews = null
        cardAdapter = null
    }

    override fun onStart() {
        super.onStart()
        // On each start, passes the fragment's lifecycle scope and the fixed string
        // "travel_notice_review" to the view model.
        viewModel.handle(
            lifecycleScope,
            "travel_notice_review",
        )
    }

    override fun onStop() {
        // The snackbar is dismissed before super.onStop, so it does not remain once the screen is
        // no longer visible.
        snackbarHandler.dismissErrorMessage()
        super.onStop()
    }

    // region Lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the views must be bound before the toolbar and content setup read
        // screenViews, and before states arrive.
        bindViews(view)
        setupLayoutListener()
        bindContent()

        // Observing with viewLifecycleOwner stops updates at onDestroyView. reloadAll runs after
        // the observer is attached, so its states reach handleState.
        viewModel.state.observe(viewLifecycleOwner, stateObserver)
        viewModel.reloadAll()
    }

    // endregion

    // region Views

    private fun onNavigateClicked(view: View) {
        // The clicked view is unused; navigation is left entirely to the navigator.
        navigator.navigate()
    }

    private fun onConfirmClicked(view: View) {
        viewModel.confirmTravelNotice()
    }

    private fun onRetryClicked(emptyStateView: View) {
        // Retrying from the edge-case view triggers the same full reload as the first load.
        viewModel.reloadAll()
    }

    // endregion
}
