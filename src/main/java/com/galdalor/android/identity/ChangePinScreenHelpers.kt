package com.galdalor.android.identity

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeView
import com.galdalor.android.retail.journey.cardsmanagement.confirmpin.ConfirmPinScreen
import com.galdalor.android.retail.journey.cardsmanagement.success.ChangePinSuccessScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView

/*
 * What the change PIN and confirm PIN screens call: the PIN entry's state and navigation events, the keyboard and
 * passcode view bindings, the change request's builders and the navigation between the two screens and the success
 * screen.
 */

/** The passcode buffer under the name the PIN screens' states give it. */
internal typealias Passcode = Passcode3

/** The PIN entered so far on the change PIN screen. */
internal data class PinEntryState(val passcode: Passcode3)

/** A navigation event of the change PIN screen, read once: a complete PIN ([CardPinEntered]) or [ChangePinClosed]. */
class NavigationEvent(private val target: Any) {
    private var handled = false

    /** The target, or null once it has been read (a view created again does not navigate again). */
    fun takeTarget(): Any? = if (handled) null else target.also { handled = true }
}

/** The new PIN of [card], entered in full. */
class CardPinEntered(val card: CardItem2, val pin: CharArray)

/** The change PIN screen's close button. */
object ChangePinClosed

/** The confirm PIN screen's back button. */
object NavigateBack : SealedBase5()

/** The change PIN screen's passcode descriptions, from the configuration's UI data mapper. */
internal class UiDataMapper(private val mapper: ChangePinUiDataMapper) {
    fun passcodeContentDescription(enteredCount: Int): DeferredText? = mapper.pinInputContentDescription(enteredCount)
}

/** Hands the change PIN keyboard's keys to [onKeyboardAction]: a digit, or null for delete. */
internal fun ChangePinKeyboardListener(onKeyboardAction: (Char?) -> Unit): PasscodeKeyboard.Listener =
    object : PasscodeKeyboard.Listener {
        override fun onDelete() = onKeyboardAction(null)
        override fun onDigit(digit: Char) = onKeyboardAction(digit)
    }

/** The change PIN screen's keyboard: enters and deletes digits of the PIN entry. */
internal class ChangePinKeyboardState(private val pinEntry: PaymentCardViewModel, configuration: CardsManagementConfiguration) {
    val passcodeUiStateMapper = UiDataMapper(configuration.changePinScreen.uiDataMapper)

    fun onKeyboardAction(digit: Char?) {
        if (digit == null) pinEntry.deleteDigit() else pinEntry.addDigit(digit)
    }
}

/** The change PIN screen's navigation: a complete PIN opens the confirm PIN screen; close returns. */
internal class ChangePinNavigation(private val navController: NavController, private val args: ChangePinScreenArgs) {
    fun onNavigationEvent(event: NavigationEvent) {
        when (val target = event.takeTarget()) {
            is CardPinEntered -> navController.navigate(
                R.id.cardsManagementJourney_action_changePin_to_confirmPin,
                ConfirmPinScreen.createArguments(ConfirmPinScreenArgs(target.card, args.enteredCvv, target.pin)),
            )
            ChangePinClosed -> navController.popBackStack()
        }
    }
}

/** The confirm PIN screen's navigation: its back button returns, a changed PIN opens the success screen. */
internal class NavControllerConfirmPinNavigator(private val navController: NavController) : ConfirmPinNavigator {
    override fun navigate() {
        navController.popBackStack()
    }

    override fun navigateWithExitParams(exitParams: ConfirmPinExitParams) {
        navController.navigate(
            R.id.cardsManagementJourney_action_confirmPin_to_changePinSuccess,
            ChangePinSuccessScreen.createBundle(ChangePinSuccessScreenEntryParams(exitParams.card)),
        )
    }
}

internal fun PasscodeKeyboard.setListener(listener: PasscodeKeyboard.Listener) {
    this.listener = listener
}

internal fun PasscodeKeyboard.setListener(listener: ConfirmPinKeyboardListener) {
    this.listener = object : PasscodeKeyboard.Listener {
        override fun onDelete() = listener.onDeleteClick()
        override fun onDigit(digit: Char) = listener.onNumberClick(digit.toString())
    }
}

internal fun PasscodeView.render(state: PinEntryState) = setPasscode(state.passcode)

internal fun PaymentCardViewModel.bindView(scope: kotlinx.coroutines.CoroutineScope, screenName: String) = handle(scope, screenName)

/** The confirm PIN screen's keyboard listener. */
interface ConfirmPinKeyboardListener {
    fun onNumberClick(value: String)
    fun onDeleteClick()
    fun onDeleteLongPress()
}

/** The confirm PIN screen's views. */
internal class ConfirmPinBinding(view: View) {
    val appBarLayout: AppBarLayout = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_appBarLayout)!!
    val scrollView: NestedScrollView = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_scrollView)!!
    val cardView: CardView = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_card)!!
    val messageView: MaterialTextView = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_message)!!
    val passcodeView: PasscodeView = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_pinPasscode)!!
    val confirmButton: BackbaseButton = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_confirmButton)!!
    val keyboard: PasscodeKeyboard = view.findViewById(R.id.cardsManagementJourney_confirmPinScreen_passcodeKeyboard)!!
}

/** The confirm PIN screen's passcode descriptions: the configuration's. */
internal fun ConfirmPinViewModelGetter(stateHolder: CardsManagementConfiguration): ConfirmPinUiDataMapper =
    stateHolder.confirmPinScreen.uiDataMapper

internal fun CardsManagementConfiguration.getConfirmPinScreenConfiguration() = confirmPinScreen

internal fun CardsManagementConfiguration.getPasscodeKeyboardDeleteButtonTalkBackText() = passcodeKeyboardDeleteButtonTalkBackText

/** The change request that [configurer] describes. */
internal fun buildChangePinRequest(configurer: ChangePinRequestConfigurer): ChangePinRequestParams =
    ChangePinRequestParams.ChangePinRequestParamsBuilder().apply { configurer.applyChangePinParams(this) }.build()

internal fun buildScope(configurer: ScopeConfigurer): ConfirmPinExitParams = ScopeBuilder.build(configurer)

/** Puts the confirmed card of [model] into the confirm PIN screen's exit params. */
internal class ScopeConfigurer(private val model: ConfirmPinViewModel) : (ConfirmPinExitParams.Builder) -> Unit {
    override fun invoke(builder: ConfirmPinExitParams.Builder) {
        builder.card = ConfirmPinViewModel.screenArgsOf(model).card
    }
}

/** The keyboard's delete button description, as the change PIN screen sets it. */
internal var PasscodeKeyboard.deleteButtonContentDescription: CharSequence?
    get() = findViewById<View>(R.id.cardsManagementJourney_passcodeKeyboard_deleteButton)?.contentDescription
    set(value) = setDeleteButtonContentDescription(value ?: "")
