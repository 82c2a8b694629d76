/*
 * Hosts the screen where a user asks for a new card PIN. The configuration, content, card
 * arguments, view model, navigator, PIN interactor and link coordinator are each created lazily by
 * an initializer object that receives this fragment. When the view is created, the fragment looks
 * up its views and fills the static labels from content, then sets up the toolbar. It then
 * observes view model state through a renderer and asks the view model to load cards. Tapping the
 * button sends the card and entered CVV from the arguments to the view model, and home-up hands
 * control to the navigator. View fields are nullable, set in bindViews and cleared in
 * onDestroyView, and the companion getters hand them, possibly null, to the renderer and other
 * collaborators.
 */
package com.galdalor.android.retail.journey.cardsmanagement.requestpin

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.identity.CardsJourneyViewModel
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.CardsManagementFragmentScopeAlt as CardsManagementConfigurationInitializer
import com.galdalor.android.identity.CardsManagementCoordinator
import com.galdalor.android.identity.Navigable
import com.galdalor.android.identity.PinInteractor
import com.galdalor.android.identity.PinInteractorInitializer
import com.galdalor.android.identity.PinInteractorOwnerProducer
import com.galdalor.android.identity.RequestPinArgsProvider
import com.galdalor.android.identity.RequestPinContentInitializer
import com.galdalor.android.identity.RequestPinCoordinatorInitializer
import com.galdalor.android.identity.RequestPinCoordinatorOwnerProducer
import com.galdalor.android.identity.RequestPinLinkListener
import com.galdalor.android.identity.RequestPinNavigatorInitializer
import com.galdalor.android.identity.RequestPinNavigatorOwnerProducer
import com.galdalor.android.identity.RequestPinScreenArgs
import com.galdalor.android.identity.RequestPinScreenConfiguration
import com.galdalor.android.identity.RequestPinStateRenderer
import com.galdalor.android.identity.RequestPinViewModelProvider
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView

/**
 * Entry screen for the pin request journey.
 */
class RequestPinScreen : Fragment(R.layout.cards_management_journey_request_pin_screen) {

    companion object {
        const val EXTRA_KEY = "cardsmanagement_journey_request_pin_screen_extra_key"

        /**
         * The args object must be a type a Bundle can hold; bundleOf throws
         * IllegalArgumentException for any value type it does not support.
         */
        fun createArguments(args: RequestPinScreenArgs) = bundleOf(
            EXTRA_KEY to args
        )

        /**
         * The first call reads cardInfo, which resolves the lazy arguments. Nothing is returned
         * here; the outcome of the submission reaches the screen only through viewModel.state and
         * the renderer.
         */
        private fun handleRequestPin(fragment: RequestPinScreen) {
            fragment.viewModel.submitCvv(
                fragment.cardInfo.card,
                fragment.cardInfo.enteredCvv
            )
        }

        /**
         * Runs when the toolbar's home-up action fires, as wired in setupAppBar.
         */
        private fun handleNavigate(fragment: RequestPinScreen) {
            fragment.navigator.navigate()
        }

        /*
         * The screen's members that its state renderer (RequestPinStateRenderer) and exit params (RequestPinExitInitializer)
         * read.
         */
        @JvmStatic fun getViewModelOf(screen: RequestPinScreen) = screen.viewModel
        @JvmStatic fun getCardInfoOf(screen: RequestPinScreen) = screen.cardInfo
        @JvmStatic fun getContentOf(screen: RequestPinScreen) = screen.content
        @JvmStatic fun getResourceProviderOf(screen: RequestPinScreen) = screen.resourceProvider
        @JvmStatic fun getPinInteractorOf(screen: RequestPinScreen) = screen.pinInteractor
        @JvmStatic @JvmName("getSnackbarHandler") internal fun getSnackbarHandler(screen: RequestPinScreen) = screen.snackbarHandler
        @JvmStatic fun getShimmerGroup(screen: RequestPinScreen) = screen.shimmerGroup
        @JvmStatic fun getContentGroup(screen: RequestPinScreen) = screen.contentGroup
        /**
         * The view getters return the nullable fields as they are, so callers see null before
         * bindViews runs and after onDestroyView.
         */
        @JvmStatic fun getAddressTitleText(screen: RequestPinScreen) = screen.addressTitleTextView
        @JvmStatic fun getAddressText(screen: RequestPinScreen) = screen.addressTextView
        @JvmStatic fun getDeliveryTimeTitleText(screen: RequestPinScreen) = screen.deliveryTimeTitleTextView
        @JvmStatic fun getDeliveryTimeCard(screen: RequestPinScreen) = screen.deliveryTimeCard
        @JvmStatic fun getRequestNewPinButton(screen: RequestPinScreen) = screen.requestNewPinButton
        @JvmStatic @JvmName("getEdgeCaseView") internal fun getEdgeCaseView(screen: RequestPinScreen) = screen.edgeCaseView
        @JvmStatic fun getInlineAlert(screen: RequestPinScreen) = screen.inlineAlert

        /** showAlert with its alert type defaulted where bit 8 of [mask] is set. */
        @JvmStatic fun showInlineAlertDefault(
            screen: RequestPinScreen, title: DeferredText?, description: DeferredText?, link: DeferredText?,
            alertType: InlineAlert.Type?, mask: Int, marker: Any?,
        ) = if (mask and 8 != 0 || alertType == null) screen.showAlert(title, description, link)
        else screen.showAlert(title, description, link, alertType)
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so this and the other NONE lazies must be read
     * from one thread only (the main thread in these lifecycle callbacks).
     */
    private val resourceProviderLazy = lazy(
        LazyThreadSafetyMode.NONE,
        CardsManagementConfigurationInitializer(this, null, null)
    )

    /**
     * The cast throws ClassCastException if the initializer yields an object of another type; the
     * same holds for every casting getter below.
     */
    private val resourceProvider: CardsManagementConfiguration
        get() = resourceProviderLazy.value as CardsManagementConfiguration

    /**
     * Unlike most lazies here, this one uses the default synchronized mode.
     */
    private val contentLazy = lazy(RequestPinContentInitializer(this))

    private val content: RequestPinScreenConfiguration
        get() = contentLazy.value as RequestPinScreenConfiguration

    /**
     * The arguments are resolved once per fragment instance, so later changes to the arguments
     * bundle are not picked up.
     */
    private val cardInfoLazy = lazy(RequestPinArgsProvider(this))

    private val cardInfo: RequestPinScreenArgs
        get() = cardInfoLazy.value as RequestPinScreenArgs

    /**
     * Created with the fragment rather than the view, so it outlives view recreation; onStop
     * dismisses any error it is showing.
     */
    private val snackbarHandler = SnackbarHandler()

    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        RequestPinViewModelProvider(this, null, null)
    )

    private val viewModel: CardsJourneyViewModel
        get() = viewModelLazy.value as CardsJourneyViewModel

    private val navigatorLazy = lazy(
        LazyThreadSafetyMode.NONE,
        RequestPinNavigatorInitializer(this, null, RequestPinNavigatorOwnerProducer(this))
    )

    private val navigator: Navigable
        get() = navigatorLazy.value as Navigable

    private val pinInteractorLazy = lazy(
        LazyThreadSafetyMode.NONE,
        PinInteractorInitializer(this, null, PinInteractorOwnerProducer(this))
    )

    private val pinInteractor: PinInteractor
        get() = pinInteractorLazy.value as PinInteractor

    /**
     * This lazy is read only in showAlert when a link is given, so the coordinator is created on
     * the first alert that has a link.
     */
    private val linkHandlerLazy = lazy(
        LazyThreadSafetyMode.NONE,
        RequestPinCoordinatorInitializer(this, null, RequestPinCoordinatorOwnerProducer(this))
    )

    private val linkHandler: CardsManagementCoordinator
        get() = linkHandlerLazy.value as CardsManagementCoordinator

    private var appBarLayout: AppBarLayout? = null

    private var contentGroup: Group? = null

    private var addressTitleTextView: MaterialTextView? = null

    private var addressTextView: MaterialTextView? = null

    private var deliveryTimeTitleTextView: MaterialTextView? = null

    private var deliveryTimeTextView: MaterialTextView? = null

    private var deliveryTimeCard: MaterialCardView? = null

    private var requestNewPinButton: BackbaseButton? = null

    private var edgeCaseView: EdgeCaseView? = null

    private var inlineAlert: InlineAlert? = null

    private var shimmerGroup: Group? = null

    /**
     * bindViews must run first: setupAppBar needs appBarLayout, and the renderer started by
     * observeViewState reads the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupAppBar()
        observeViewState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so a stop/start cycle calls handle again; lifecycleScope is
        // cancelled only when the fragment is destroyed, not when it stops.
        viewModel.handle(lifecycleScope, "request_pin")
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps an error snackbar from staying on screen while the fragment is
        // stopped.
        snackbarHandler.dismissErrorMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the fields releases the destroyed view hierarchy; any renderer call after this
        // sees null views.
        appBarLayout = null
        shimmerGroup = null
        contentGroup = null
        addressTitleTextView = null
        addressTextView = null
        deliveryTimeTitleTextView = null
        deliveryTimeTextView = null
        deliveryTimeCard = null
        requestNewPinButton = null
        edgeCaseView = null
        inlineAlert = null
    }

    private fun observeViewState() {

        // A new renderer is made on each view creation and is called with every state value the
        // LiveData delivers.
        val screenObserver = RequestPinStateRenderer(this)

        // Using viewLifecycleOwner removes the observer at onDestroyView, so a recreated view does
        // not get duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { screenObserver.invoke(it) }

        // Called after the observer is registered, so the states this load produces reach the
        // renderer; it runs again on every view recreation.
        viewModel.loadCards()
    }

    private fun bindViews() {

        // The !! throws NullPointerException if the layout lacks this id; every binding marked !!
        // below behaves the same way.
        appBarLayout = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_appBarLayout)!!

        shimmerGroup = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_shimmerGroup)!!

        contentGroup = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_layout)!!

        addressTitleTextView = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_addressTitleTextView)!!

        addressTextView = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_addressTextView)!!

        deliveryTimeTitleTextView = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_deliveryTimeTitleTextView)!!

        deliveryTimeTextView = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_deliveryTimeTextView)!!

        deliveryTimeCard = requireView().findViewById(R.id.cardsManagementJourney_replaceCardAddressConfirmationScreen_deliveryTimeCard)!!

        requestNewPinButton = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_requestNewPinButton)!!

        // The edge case view is optional: with no !! it may stay null, and the icon size is
        // applied only when the view exists and the configuration sets edgeCaseIconSize.
        edgeCaseView = requireView().findViewById<EdgeCaseView>(R.id.cardsManagementJourney_requestPinScreen_edgeCaseView)?.apply {
            resourceProvider.edgeCaseIconSize?.let {
                setIconSize(it.resolveAsSize(requireContext()))
            }
        }

        inlineAlert = requireView().findViewById(R.id.cardsManagementJourney_requestPinScreen_inlineAlert)!!

        // These labels are set once from content when the view is bound.
        addressTitleTextView?.text = content.deliveryAddressText.resolve(requireContext())

        deliveryTimeTitleTextView?.text = content.deliveryTimeTitleText.resolve(requireContext())

        deliveryTimeTextView?.text = content.deliveryTimeText.resolve(requireContext())

        // Inside run the receiver is the button, so this@RequestPinScreen is needed to pass the
        // fragment to the handler.
        requestNewPinButton?.run {
            text = content.requestNewPinButtonText.resolve(requireContext())
            setOnClickListener { handleRequestPin(this@RequestPinScreen) }
        }

    }

    private fun setupAppBar() {
        // If appBarLayout is null, no toolbar is configured.
        appBarLayout?.let { appBarLayout ->
            appBarLayout.setupToolbarWithMenu(
                journeyConfiguration = resourceProvider,
                title = content.screenTitle,
                navigationIcon = content.navigationIcon,
                navigationIconContentDescription = content.navigationIconContentDescription,
                homeUpNavigationAction = { handleNavigate(this) }
            )
        }
    }

    /**
     * When alertType is omitted the alert is shown as WARNING; the companion's
     * showInlineAlertDefault takes this path when its mask has the 8 flag or its type is null.
     */
    private fun showAlert(
        title: DeferredText?,
        description: DeferredText?,
        link: DeferredText?,
        alertType: InlineAlert.Type = InlineAlert.Type.WARNING,
    ) {

        // Does nothing once the view is destroyed and inlineAlert is null.
        inlineAlert?.let {

            val context = requireContext()

            it.alertType = alertType

            // A null title or description leaves that field on the alert unchanged, so text from
            // an earlier alert can remain.
            if (title != null) it.title = title.resolve(context)

            if (description != null) it.subtitle = description.resolve(context)

            // The link text and click listener are set only when a link is given; otherwise any
            // earlier link setup stays as it was.
            if (link != null && linkHandler != null) {
                it.linkText = link.resolve(context)
                it.setOnLinkClickListener(RequestPinLinkListener(this))
            }
        }
    }
}
