/*
 * Screen where the user confirms a PIN. Keypad presses go to the view model. The view model's
 * state is drawn into the passcode view and error snackbars, and its result is handed to the
 * navigator. The binding lives only between onViewCreated and onDestroyView, and every UI access
 * goes through it as a nullable, so calls outside that window do nothing. The view model and the
 * submission both rely on the ConfirmPinScreenArgs parcel stored under EXTRA_KEY, which
 * createArguments builds.
 */
package com.galdalor.android.retail.journey.cardsmanagement.confirmpin

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.Navigator as CardsManagementJourneyNavigator
import com.galdalor.android.identity.ConfirmPinBinding
import com.galdalor.android.identity.ConfirmPinKeyboardListener
import com.galdalor.android.identity.ConfirmPinNavigator
import com.galdalor.android.identity.ConfirmPinScreenArgs
import com.galdalor.android.identity.ConfirmPinScreenConfiguration
import com.galdalor.android.identity.ConfirmPinUiDataMapper
import com.galdalor.android.identity.ConfirmPinViewModel
import com.galdalor.android.identity.ConfirmPinViewModelGetter
import com.galdalor.android.identity.PasscodeState
import com.galdalor.android.identity.cardsManagement
import com.galdalor.android.identity.getConfirmPinScreenConfiguration
import com.galdalor.android.identity.getPasscodeKeyboardDeleteButtonTalkBackText
import com.galdalor.android.identity.scrollToBottom
import com.galdalor.android.identity.setListener
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler
import com.galdalor.deferredresources.DeferredText

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * A [Fragment] representing a screen allowing the user to confirm a PIN.
 */
public class ConfirmPinScreen : Fragment(R.layout.cards_management_journey_confirm_pin_screen) {

    /**
     * Null outside the view lifecycle: set in initBinding and cleared in onDestroyView.
     */
    private var binding: ConfirmPinBinding? = null

    /**
     * Cards management journey configuration.
     */
    private val stateHolder: CardsManagementConfiguration by cardsManagement()

    /**
     * Provides arguments when opening [ConfirmPinScreen].
     */
    private val pinArgs: ConfirmPinScreenArgs by lazy {
        // requireArguments throws if the fragment has no arguments, and requireNotNull throws if
        // the bundle holds no parcel under EXTRA_KEY.
        requireNotNull(requireArguments().getParcelable<ConfirmPinScreenArgs>(EXTRA_KEY))
    }

    /**
     * Provides dismissible snackbars that can be displayed on this screen.
     */
    private val snackbarHandler = SnackbarHandler()

    /**
     * The lambda calls findNavController, which throws unless the fragment is hosted in a
     * navigation graph.
     */
    private val keyboardState: ConfirmPinNavigator by cardsManagement {
        parametersOf(findNavController())
    }

    private val linkState: CardsManagementJourneyNavigator by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(stateHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before the setup steps below, since each of them reads it.
        initBinding(view)

        setupAppBar()
        updateLabels(view)
        updateDeleteButtonDescription(view)
        binding?.scrollView?.scrollToBottom()

        binding?.cardView?.run {
            setViewModelForSingleCard(screenModel)
            bindSingleCard()
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed even if the
        // fragment is kept. Results go straight to the navigator.
        screenModel.result.observe(viewLifecycleOwner) {
            keyboardState.invoke(it)
        }
        // The content description is refreshed after each render so that it matches the new
        // passcode length.
        screenModel.state.observe(viewLifecycleOwner) {
            render(it)
            updateContentDescription()
        }

        binding?.confirmButton?.setOnClickListener {
            submitPin()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen tracks the view again.
        screenModel.trackScreenView(lifecycleScope, "confirm_pin")
    }

    override fun onStop() {
        // Dismissing before super.onStop keeps an error snackbar from staying up once the screen
        // is no longer visible.
        snackbarHandler.dismissErrorMessage()
        super.onStop()
    }

    override fun onDestroyView() {
        // The card view is unbound while the binding is still reachable, because it is nulled
        // right after.
        binding?.cardView?.unbind()
        binding = null
        super.onDestroyView()
    }

    /**
     * Submit the pin.
     */
    private fun submitPin() {
        // Card, CVV and PIN all come from the arguments. Digits typed here reach only the view
        // model through the keyboard listener.
        screenModel.submitPayment(pinArgs.card, pinArgs.enteredCvv, pinArgs.enteredPin)
    }

    private fun initBinding(view: View) {
        binding = ConfirmPinBinding(view).apply {
            keyboard.setListener(
                object : ConfirmPinKeyboardListener {
                    override fun onNumberClick(value: String) {
                        screenModel.enterDigit(value)
                    }

                    override fun onDeleteClick() {
                        screenModel.deleteDigit()
                    }

                    override fun onDeleteLongPress() {
                        // A long press on delete clears every entered digit, while a plain click
                        // removes one.
                        screenModel.clearDigits()
                    }
                }
            )
        }
    }

    private fun setupAppBar() {
        // Toolbar up navigation goes through the view model rather than popping the back stack
        // here.
        binding?.appBarLayout?.setupToolbarWithMenu(
            journeyConfiguration = stateHolder,
            title = settingsState.screenTitle,
            navigationIcon = settingsState.navigationIcon,
            navigationIconContentDescription = settingsState.navigationIconContentDescription,
            homeUpNavigationAction = {
                screenModel.onBackClicked()
            }
        )
    }

    private fun updateLabels(view: View) {
        // Labels update
        binding?.messageView?.text = settingsState.message?.run {
            resolve(
                view.context
            )
        }
        // Sending a focus event makes accessibility services move to and announce the message.
        binding?.messageView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.confirmButton?.text = settingsState.confirmButtonCaption.resolve(view.context)
    }

    private fun updateDeleteButtonDescription(view: View) {
        binding?.keyboard?.setDeleteButtonContentDescription(
            stateHolder.getPasscodeKeyboardDeleteButtonTalkBackText().resolve(view.context)
        )
    }

    /**
     * Reference to the [ConfirmPinViewModel] for this screen.
     */
    private val screenModel: ConfirmPinViewModel by cardsManagement {
        // The view model is created with this screen's arguments, so pinArgs must be readable when
        // it is first resolved.
        parametersOf(pinArgs)
    }

    /**
     * Describes look and feel related parameters of a Confirm PIN screen.
     */
    private val settingsState: ConfirmPinScreenConfiguration by lazy {
        stateHolder.getConfirmPinScreenConfiguration()
    }

    private fun updateContentDescription() {
        binding?.passcodeView?.let {
            // The description is derived from the number of digits shown. A null result from the
            // mapper clears it.
            it.contentDescription = textProvider.pinInputContentDescription(it.length)?.resolve(requireContext())
        }
    }

    /**
     * Allows customizing user interface texts.
     */
    private val textProvider: ConfirmPinUiDataMapper by lazy {
        ConfirmPinViewModelGetter(
            stateHolder = stateHolder
        )
    }

    /**
     * Shows a Snackbar error message.
     */
    private fun showErrorSnackbar(text: DeferredText, showRetrySnackbar: Boolean = false) {
        binding?.scrollView?.let {
            // The retry action pairs the configured caption with a listener that resubmits the
            // same arguments.
            val retryButton = settingsState.retryButtonCaption to View.OnClickListener {
                submitPin()
            }
            snackbarHandler.show(
                SnackbarHandler.makeWithMessage(
                    it,
                    text.resolve(requireContext()),
                    if (showRetrySnackbar) {
                        // A retry action is attached only when the caller asks for one; otherwise
                        // the snackbar has no action.
                        retryButton
                    } else {
                        null
                    },
                )
            )
        }
    }

    /**
     * Shows the entered digits; a confirmation that differs from the new PIN is cleared with its error, and a
     * request that did not change the PIN offers a retry.
     */
    private fun render(state: PasscodeState) {
        // Input and loading states only redraw the digits. MismatchedPinCode redraws them and
        // shows the mismatch error. Idle leaves the digits untouched and shows the failure message
        // with a retry.
        when (state) {
            is PasscodeState.InitialState -> binding?.passcodeView?.setPasscode(state.passcode)
            is PasscodeState.EnteredPasscodeDigit -> binding?.passcodeView?.setPasscode(state.passcode)
            is PasscodeState.Loading -> binding?.passcodeView?.setPasscode(state.passcode)
            is PasscodeState.MismatchedPinCode -> {
                binding?.passcodeView?.setPasscode(state.passcode)
                showErrorSnackbar(settingsState.pinCodeDoesNotMatchErrorMessage)
            }
            PasscodeState.Idle -> showErrorSnackbar(settingsState.failedToChangePinErrorMessage, showRetrySnackbar = true)
        }
    }

    /**
     * Factory.
     */
    public companion object {

        public const val DELAY_SCROLL_TO_BOTTOM: Long = 250L

        /**
         * Bundle key written by createArguments and read by pinArgs.
         */
        public const val EXTRA_KEY: String = "cardsmanagement_journey_confirm_pin_screen_extra_key"

        /**
         * Builds the argument [Bundle] to instantiate the [ConfirmPinScreen].
         *
         * @param args Arguments to display a [ConfirmPinScreen] with custom settings.
         * @return A [Bundle] to pass into the [ConfirmPinScreen].
         */
        public fun createArguments(
            args: ConfirmPinScreenArgs,
        ): Bundle = Bundle().apply { putParcelable(EXTRA_KEY, args) }
    }
}
