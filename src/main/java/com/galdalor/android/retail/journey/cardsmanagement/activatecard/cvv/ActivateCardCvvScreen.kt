/*
 * Shows a dialog where the user enters a card's CVV on an on-screen passcode keyboard and submits
 * it for activation. The arguments bundle carries the entry parameters, and these are passed to
 * the view model. Keyboard digits and deletions go to the view model, and the activate button
 * calls submit. The view model's stateLiveData then drives every UI change. onViewCreated builds
 * the view holder before the toolbar, description and delete-button setup, since all of those read
 * it. A received card is handed to the exit handler, while failure states scroll to the bottom and
 * then show a snackbar.
 */
package com.galdalor.android.retail.journey.cardsmanagement.activatecard.cvv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.ActivateCardCvvEntryParams
import com.galdalor.android.identity.Navigator as ActivateCardCvvNavigator
import com.galdalor.android.identity.DashboardUiState as ActivateCardCvvStateModel
import com.galdalor.android.identity.ActivateCardCvvUiDataMapper
import com.galdalor.android.identity.ActivateCardCvvViewHolder
import com.galdalor.android.identity.DashboardViewModel as ActivateCardCvvViewModel
import com.galdalor.android.identity.ActionHandler4 as CardCvvExitHandler
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.cardCvvExitParams
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.scrollToBottom
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.identity.setLoading
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ActivateCardCvvScreen : DialogFragment() {

    companion object {

        /**
         * Delay in milliseconds used both for the scroll to the bottom and for posting the
         * snackbar, so the snackbar appears once the scroll delay has passed.
         */
        const val DELAY_SCROLL_TO_BOTTOM = 250L
        /**
         * createArgs writes under this key and entryParams reads under it, so both must use the
         * same value.
         */
        const val EXTRA_KEY = "cardsmanagement_journey_activate_card_cvv_screen_extra_key"

        /**
         * Callers must build the fragment arguments with this, or the first access to entryParams
         * throws.
         */
        fun createArgs(entryParams: ActivateCardCvvEntryParams) = Bundle().apply { putParcelable(EXTRA_KEY, entryParams) }
    }

    /**
     * Non-null only from setupViews until onDestroyView, so every helper reaches widgets through
     * views?. and does nothing once the view is gone.
     */
    private var views: ActivateCardCvvViewHolder? = null

    /**
     * The view model is built with entryParams, so resolving it reads the arguments bundle first.
     */
    private val cardViewModel: ActivateCardCvvViewModel by cardsManagement(parameters = { parametersOf(entryParams) })
    private val journeyViewModel: CardsManagementConfiguration by cardsManagement()
    private val textProvider by lazy { journeyViewModel.activateCardCvvScreen }
    private val errorMapper by lazy { textProvider.uiDataMapper }
    /**
     * requireArguments throws when no arguments were set, and requireNotNull throws when EXTRA_KEY
     * is missing.
     */
    private val entryParams: ActivateCardCvvEntryParams by lazy {
        requireNotNull(requireArguments().getParcelable<ActivateCardCvvEntryParams>(EXTRA_KEY))
    }
    private val navController by lazy { findNavController() }
    /**
     * navigator and resultDispatcher both receive the same NavController, which findNavController
     * only provides when the fragment is part of a navigation graph.
     */
    private val navigator: ActivateCardCvvNavigator by cardsManagement(parameters = { parametersOf(navController) })
    private val resultDispatcher: CardCvvExitHandler by cardsManagement(parameters = { parametersOf(navController) })
    /**
     * Keeps the current snackbar so that onStop and the initial state can dismiss it.
     */
    private val snackbarHandler = SnackbarHandler()

    override fun getTheme() = R.style.ThemeOverlay_CardsManagementJourney_Dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cards_management_journey_activate_card_cvv_screen, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart with lifecycleScope, so it is called again each time the screen comes
        // back to the foreground.
        cardViewModel.handle(lifecycleScope, "activate_card_cvv")
    }

    override fun onStop() {
        // Any error snackbar is dismissed before the screen stops, so it does not outlive the
        // visible screen.
        snackbarHandler.dismissErrorMessage()
        super.onStop()
    }

    private fun setupViews(view: View) {
        views = ActivateCardCvvViewHolder(view).apply {
            activateButton.text = textProvider.activateCardButtonText.resolve(view.context)
            activateButton.contentDescription = textProvider.activateCardContentDescription.resolve(view.context)
            cardView.run {
                setViewModelForSingleCard(cardViewModel)
                bindSingleCard()
            }
            // After each key press the view model emits a new state, and the observer below uses
            // that state to redraw passcodeView.
            activateButton.setOnClickListener(::onConfirmClicked)
            passcodeKeyboard.listener = object : PasscodeKeyboard.Listener {
                override fun onDelete() = cardViewModel.deleteDigit()
                override fun onDigit(digit: Char) = cardViewModel.addDigit(digit)
            }
            scrollView.scrollToBottom()
        }
        // Bound to viewLifecycleOwner so updates stop with the view. Idle shows the button's
        // loading state, and every other branch clears it.
        cardViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ActivateCardCvvStateModel.InitialState -> applyClearErrorState(state)
                is ActivateCardCvvStateModel.EnteredPasscodeDigit -> applyErrorState(state)
                is ActivateCardCvvStateModel.CardReceived -> applyResultState(state)
                is ActivateCardCvvStateModel.FailedToActivateCard -> applySuccessState(state)
                is ActivateCardCvvStateModel.NotFullCvvCodeEnteredError -> applyScrollToBottom()
                is ActivateCardCvvStateModel.Idle -> views?.activateButton?.setLoading(true)
            }
        }
    }

    /**
     * Clears loading and passes the received card to the exit handler through cardCvvExitParams.
     */
    private fun applyResultState(state: ActivateCardCvvStateModel.CardReceived) {
        views?.activateButton?.setLoading(false)
        resultDispatcher.handle(cardCvvExitParams { card = state.card })
    }

    /**
     * Handles FailedToActivateCard by restoring the passcode from state and refreshing its
     * description. It scrolls with a 250 ms delay and posts the generic error after the same 250
     * ms.
     */
    private fun applySuccessState(state: ActivateCardCvvStateModel.FailedToActivateCard) {
        views?.run {
            activateButton.setLoading(false)
            scrollView.scrollToBottom(DELAY_SCROLL_TO_BOTTOM)
            passcodeView.setPasscode(state.passcode)
            updatePasscodeDescription()
            // Show the error once the scroll to the bottom has finished
            scrollView.postDelayed({ showGenericError() }, DELAY_SCROLL_TO_BOTTOM)
        }
    }

    /**
     * Handles NotFullCvvCodeEnteredError with the same scroll-then-snackbar timing, but leaves
     * passcodeView untouched and shows the incomplete-CVV message.
     */
    private fun applyScrollToBottom() {
        views?.run {
            activateButton.setLoading(false)
            scrollView.scrollToBottom(DELAY_SCROLL_TO_BOTTOM)
            scrollView.postDelayed({ showTimeoutError() }, DELAY_SCROLL_TO_BOTTOM)
        }
    }

    private fun showGenericError() {
        showSnackbar(textProvider.failedToActivateCardErrorMessage)
    }

    private fun showTimeoutError() {
        showSnackbar(textProvider.notFullCvvCodeEnteredErrorMessage)
    }

    private fun onConfirmClicked(view: View) {
        cardViewModel.submit()
    }

    private fun applyErrorState(state: ActivateCardCvvStateModel.EnteredPasscodeDigit) {
        views?.activateButton?.setLoading(false)
        views?.passcodeView?.setPasscode(state.passcode)
        updatePasscodeDescription()
    }

    private fun applyClearErrorState(state: ActivateCardCvvStateModel.InitialState) {
        views?.run {
            activateButton.setLoading(false)
            passcodeView.setPasscode(state.passcode)
            updatePasscodeDescription()
            snackbarHandler.dismissErrorMessage()
        }
    }

    /**
     * The snackbar is anchored to scrollView. A delayed post that runs after onDestroyView finds
     * views null and shows nothing.
     */
    private fun showSnackbar(text: DeferredText) {
        views?.scrollView?.let {
            snackbarHandler.show(SnackbarHandler.make(it, text))
        }
    }

    private fun setupToolbar() {
        views?.appBarLayout?.setupToolbarWithMenu(
            journeyConfiguration = journeyViewModel,
            title = textProvider.screenTitle,
            navigationIcon = textProvider.navigationIcon,
            navigationIconContentDescription = textProvider.navigationIconContentDescription,
            homeUpNavigationAction = ::onBackClicked,
        )
    }

    private fun onBackClicked(view: View) {
        navigator.navigate()
    }

    /**
     * The description comes from the number of digits entered, for example 2 after two key
     * presses. If the mapper returns null, the description is cleared.
     */
    private fun updatePasscodeDescription() {
        views?.passcodeView?.apply {
            contentDescription = errorMapper.cvvInputContentDescription(enteredCount)?.resolve(requireContext())
        }
    }

    /**
     * The wrapping container gets the message and description joined by a newline, so
     * accessibility services read them as one item. The !! throws if the layout lacks that id.
     */
    private fun bindDescription(view: View) {
        val message = textProvider.cardCvvCode.resolve(view.context)
        val description = textProvider.description.resolve(view.context)
        views?.messageView?.text = message
        views?.descriptionView?.text = description
        view.findViewById<ViewGroup>(R.id.cardsManagementJourney_activateCardCvvScreen_message_and_description)!!.contentDescription =
            "$message\n$description"
    }

    private fun updateDeleteButtonDescription(view: View) {
        // Sets the delete key's accessibility text from the journey configuration rather than from
        // this screen's text provider.
        views?.passcodeKeyboard?.setDeleteButtonContentDescription(journeyViewModel.passcodeKeyboardDeleteButtonTalkBackText.resolve(view.context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupToolbar()
        bindDescription(view)
        updateDeleteButtonDescription(view)
    }

    override fun onDestroyView() {
        // The card view is unbound before views is cleared, because afterwards it can no longer be
        // reached.
        views?.cardView?.unbind()
        views = null
        super.onDestroyView()
    }
}
