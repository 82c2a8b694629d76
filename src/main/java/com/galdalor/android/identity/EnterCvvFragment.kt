/*
 * Drives a CVV entry screen whose texts, icon, validation, journey id and outcomes are all
 * supplied by a subclass as functions of the cards-management configuration. Keypad presses go to
 * the journey view model, and each state it publishes redraws the passcode view and refreshes its
 * content description. When the view model emits a completed entry, the success text is announced
 * and the card and digits go to submitCvv. Up navigation announces the close text and then calls
 * onCancel. The view model starts handling the journey on every onStart, scoped to the fragment's
 * lifecycle.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText

/**
 * Fragment for Enter Cvv screen.
 */
internal abstract class EnterCvvFragment : Fragment(R.layout.cards_management_journey_enter_cvv_screen) {

    /**
     * Every provider below is called with this configuration.
     */
    private val cardsViewModel by screenScopedViewModelLazy<CardsManagementConfiguration>()
    /**
     * The passcodeData supplied by the subclass is handed to the lazy factory through this lambda.
     */
    private val journeyViewModel by journeyScopedViewModelLazy<PaymentCardViewModel2> { passcodeData }
    private val snackbarHandler = SnackbarHandler()
    /**
     * Non-null only between bindViews and onDestroyView, and every later use goes through a safe
     * call.
     */
    private var viewBinding: EnterCvvScreenViews? = null

    abstract val passcodeData: CvvPasscodeData
    abstract val onSuccess: (CardsManagementConfiguration) -> DeferredText?
    open val onClose: (CardsManagementConfiguration) -> DeferredText? = { null }
    open val footerTextProvider: (CardsManagementConfiguration) -> DeferredText? = { null }
    abstract val titleProvider: (CardsManagementConfiguration) -> DeferredText?
    abstract val actionProvider: (CardsManagementConfiguration) -> IconResource?
    abstract val subtitleProvider: (CardsManagementConfiguration) -> DeferredText?
    abstract val secondaryTextProvider: (CardsManagementConfiguration) -> DeferredText?
    abstract val cvvValidator: (CardsManagementConfiguration, Int) -> DeferredText?
    abstract val journeyId: String
    abstract val buttonTextProvider: (CardsManagementConfiguration) -> DeferredText?

    abstract fun submitCvv(card: CardItem2, enteredCvv: CharArray)

    abstract fun onCancel()

    /**
     * bindViews must run first, because the three setup steps after it read viewBinding through
     * safe calls and would silently do nothing without it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        setupAppBar()
        setupDeleteButton(view)
        updateTexts(view)
    }

    override fun onStart() {
        super.onStart()
        journeyViewModel.handle(lifecycleScope, journeyId)
    }

    override fun onStop() {
        super.onStop()
        // Any error snackbar is dismissed whenever the fragment stops.
        snackbarHandler.dismissErrorMessage()
    }

    override fun onDestroyView() {
        // The card view is unbound before the binding is dropped, after which all viewBinding
        // calls become no-ops.
        viewBinding?.cardView?.unbind()
        viewBinding = null
        super.onDestroyView()
    }

    private fun bindViews(view: View) {
        val result = EnterCvvScreenViews(view)
        result.cardView.setViewModelForSingleCard(journeyViewModel)
        result.cardView.bindSingleCard()
        result.passcodeKeyboard.setListener { key ->
            journeyViewModel.onKeyPressed(key)
        }
        // The observer is tied to the view lifecycle, so it ends with the view, and each state
        // both renders the passcode and re-runs cvvValidator.
        journeyViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            result.passcodeView.render(state)
            refreshPasscodeDescription()
        }
        journeyViewModel
            .eventLiveData
            .observeEvent(viewLifecycleOwner) { entered ->
                // The full CVV: announced with the subclass's success text and handed on.
                announce(onSuccess)
                submitCvv(entered.card, entered.pin)
            }
        viewBinding = result
    }

    private fun updateTexts(view: View) {
        // Each provider may return null, which leaves the view's text empty.
        val title: CharSequence? = titleProvider.invoke(cardsViewModel)?.resolve(view.context)
        val secondaryText: CharSequence? = secondaryTextProvider.invoke(cardsViewModel)?.resolve(view.context)

        viewBinding?.titleView?.text = title
        viewBinding?.secondaryTextView?.text = secondaryText
        viewBinding?.footerView?.text = footerTextProvider.invoke(cardsViewModel)?.resolve(view.context)

        // The `!!` throws if the layout has no such container, and the title and secondary text
        // are joined with a newline to form its description.
        view
            .findViewById<ViewGroup>(R.id.cardsManagementJourney_enterCvvScreen_message_and_description)!!
            .apply {
                contentDescription = "$title\n$secondaryText"
                // The focus event makes accessibility services read the combined description when
                // the screen opens.
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
    }

    private fun setupAppBar() {
        viewBinding?.appBarLayout?.setupToolbarWithMenu(
            journeyConfiguration = cardsViewModel,
            title = subtitleProvider.invoke(cardsViewModel),
            navigationIcon = actionProvider.invoke(cardsViewModel),
            navigationIconContentDescription = buttonTextProvider.invoke(cardsViewModel),
            homeUpNavigationAction = {
                announce(onClose)
                onCancel()
            }
        )
    }

    private fun setupDeleteButton(view: View) {
        viewBinding?.passcodeKeyboard?.setDeleteButtonContentDescription(cardsViewModel.passcodeKeyboardDeleteButtonTalkBackText.resolve(view.context))
    }

    /**
     * Announces nothing when the provider returns null or the fragment has no view.
     */
    private fun announce(text: (CardsManagementConfiguration) -> DeferredText?) {
        text.invoke(cardsViewModel)?.let { view?.announceForAccessibility(it.resolve(requireContext())) }
    }

    private fun refreshPasscodeDescription() {
        viewBinding?.passcodeView?.let { passcodeView ->
            val errorMessage = cvvValidator.invoke(cardsViewModel, passcodeView.enteredCount)
            passcodeView.contentDescription = errorMessage?.resolve(requireContext())
        }
    }
}
