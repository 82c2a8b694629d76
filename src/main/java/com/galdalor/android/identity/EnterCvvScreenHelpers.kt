package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.views.CardView
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeKeyboard
import com.galdalor.android.retail.journey.cardsmanagement.common.views.PasscodeView
import com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen
import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/*
 * What the enter CVV screens (EnterCvvFragment and its change PIN and request PIN screens) call: their lazies of the
 * journey scope, the CVV entry, the views, the configurations of their texts and their exits to the change PIN and
 * request PIN screens.
 */

/** The journey's configuration (or another definition of the journey scope) for an enter CVV screen. */
internal inline fun <reified T : Any> Fragment.screenScopedViewModelLazy(): Lazy<T> = cardsManagement()

/** A definition of the journey scope made with the screen's [parameters] (the CVV entry with the screen's card). */
internal inline fun <reified T : Any> Fragment.journeyScopedViewModelLazy(noinline parameters: () -> Any): Lazy<T> =
    cardsManagement(parameters = { parametersOf(parameters()) })

/** The card whose CVV an enter CVV screen takes. */
open class CvvPasscodeData(val card: CardItem2)

/** The enter CVV (change PIN) screen's card, from the arguments EnterCvvChangePinNavigator gives it. */
internal class EnterCvvViewModel(screen: Fragment) : CvvPasscodeData(
    requireNotNull(screen.requireArguments().getParcelable<EnterCvvChangePinScreenArgs>(CHANGE_PIN_CVV_KEY)).card,
)

private const val CHANGE_PIN_CVV_KEY = "cardsmanagement_journey_cvv_check_screen_extra_key"

/**
 * The CVV entry of an enter CVV screen: as long as the configuration's CVV; the full CVV is a [CardPinEntered] event
 * (the card and the CVV entered).
 */
internal class PaymentCardViewModel2(
    data: CvvPasscodeData,
    cvvLength: Int,
    configuration: CardsManagementConfiguration,
    observability: ResultHandler3,
    cardImages: CardImagesProvider,
) : PaymentCardViewModel(data.card, null, cvvLength, configuration, observability, cardImages) {

    /** A digit, or null for delete. */
    fun onKeyPressed(key: Char?) {
        if (key == null) deleteDigit() else addDigit(key)
    }
}

internal fun PasscodeKeyboard.setListener(onKey: (Char?) -> Unit) = setListener(ChangePinKeyboardListener(onKey))

/** Hands each full CVV entry to [onEntered], once (a view created again does not hand it on again). */
internal fun LiveData<NavigationEvent>.observeEvent(owner: LifecycleOwner, onEntered: (CardPinEntered) -> Unit) =
    observe(owner) { event -> (event.takeTarget() as? CardPinEntered)?.let(onEntered) }

/** The views of `cards_management_journey_enter_cvv_screen`. */
internal class EnterCvvScreenViews(view: View) {
    val appBarLayout: AppBarLayout = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_appBarLayout)!!
    val cardView: CardView = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_card)!!
    val titleView: MaterialTextView = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_title)!!
    val secondaryTextView: MaterialTextView = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_secondaryText)!!
    val passcodeView: PasscodeView = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_cvvPasscode)!!
    val footerView: MaterialTextView = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_footer)!!
    val passcodeKeyboard: PasscodeKeyboard = view.findViewById(R.id.cardsManagementJourney_enterCvvScreen_passcodeKeyboard)!!
}

/** The described CVV entry: its content description for a number of digits entered. */
class CvvInputTexts(val forCount: (Int) -> DeferredText?) {
    fun indexedText(count: Int): DeferredText? = forCount(count)
}

/** The enter CVV (change PIN) screen's texts (CardsManagementConfiguration.changePin), named as its accessors read them. */
class EnterCvvChangePinConfiguration(
    /** The app bar's title. */
    val errorText: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_changepin_labels_title),
    /** The app bar's navigation icon and its content description. */
    val icon: IconResource? = NavigationIconsKt.getHomeAsUpAction(),
    val buttonText: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_navigation_back_contentDescription),
    /** The message above the CVV. */
    val hint: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_changepin_labels_message),
    /** The description under the message, announced again when the full CVV is entered. */
    val title: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_changepin_labels_description),
    /** Announced when the screen is closed; null announces nothing. */
    val heading: DeferredText? = null,
    val countedTexts: CvvInputTexts = CvvInputTexts(EnterCvvChangePinUiDataMapper.Builder().build().cvvInputContentDescription),
)

/** The enter CVV (request PIN) screen's texts (CardsManagementConfiguration.enterCvv), named as its accessors read them. */
class EnterCvvConfiguration(
    /** The app bar's title, its navigation icon and the icon's content description. */
    val subtitle: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_requestpin_labels_title),
    val icon: IconResource? = NavigationIconsKt.getHomeAsUpAction(),
    val hintText: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_navigation_back_contentDescription),
    /** The message above the CVV, announced again when the full CVV is entered. */
    val title: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_requestpin_labels_message),
    /** The description under the message. */
    val buttonText: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_requestpin_labels_description),
    /** The label under the CVV. */
    val footerText: DeferredText? = DeferredText.Resource(R.string.cardsManagement_entercvv_requestpin_labels_cvvCode),
    val attemptTexts: CvvInputTexts = CvvInputTexts { count ->
        if (count == 0) {
            DeferredText.Resource(R.string.cardsManagement_entercvv_requestpin_contentDescription_cvvInput_noDigitsEntered)
        } else {
            FormattedTextFactory.createFormatted(
                StringResource.PluralResource(R.plurals.cardsManagement_entercvv_requestpin_contentDescription_cvvInput_digitsEntered),
                count,
                count,
            )
        }
    },
)

/** The enter CVV (change PIN) screen's back navigation (the journey scope's [Navigable] with the screen's NavController). */
@Suppress("UNCHECKED_CAST")
internal fun Navigable(screen: EnterCvvChangePinScreen): Navigable =
    screen.cardsManagement<Navigable>(parameters = NavControllerProvider14(screen) as ParametersDefinition).value

/** The enter CVV (request PIN) screen's back navigation, under the name it reads. */
internal typealias CardsManagementNavigator = Navigable

/** The parameters of the enter CVV (request PIN) screen's navigator and exit: its NavController. */
internal class NavigatorParametersProvider(private val screen: Fragment) : ParametersDefinition {
    override fun invoke(): DefinitionParameters = parametersOf(screen.findNavController())
}

internal class ViewModelParametersProvider(private val screen: Fragment) : ParametersDefinition {
    override fun invoke(): DefinitionParameters = parametersOf(screen.findNavController())
}

internal class CardsManagementNavigatorLazy(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CardsManagementNavigator {
    override fun invoke(): CardsManagementNavigator = screen.cardsManagement<Navigable>(qualifier, parameters).value
}

/** The enter CVV (change PIN) screen's exit: the CVV entered for the card opens the change PIN screen. */
interface CardsManagementViewModel {
    fun onExit(enterCvvChangePinScreenExitParams: EnterCvvChangePinExitParams)
}

/** The enter CVV (change PIN) screen's exit from the journey scope, with the screen's NavController. */
@Suppress("UNCHECKED_CAST")
internal fun CardsManagementViewModel(screen: EnterCvvChangePinScreen): CardsManagementViewModel =
    screen.cardsManagement<CardsManagementViewModel>(parameters = NavControllerProvider14(screen) as ParametersDefinition).value

internal fun CardsManagementViewModel.execute(exitParams: EnterCvvChangePinExitParams) = onExit(exitParams)

/** The enter CVV (change PIN) screen's exit params, set by [init] (CvvChangePinExitInitializer). */
@Suppress("UNCHECKED_CAST")
internal fun Action(init: Function1<*, *>): EnterCvvChangePinExitParams =
    EnterCvvChangePinExitParams.Builder().also { (init as (EnterCvvChangePinExitParams.Builder) -> Unit)(it) }.build()

/** The change PIN screen's arguments, set by [init] (ChangePinArgsConfigurer). */
object ChangePinArgsFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(init: Function1<*, *>): ChangePinScreenArgs =
        ChangePinScreenArgs.Builder().also { (init as (ChangePinScreenArgs.Builder) -> Unit)(it) }.build()
}

/** The builder the enter CVV screens' exit params share. */
abstract class CardCvvExitParamsBuilder {
    var card: CardItem2? = null
    var enteredCvv: CharArray? = null

    abstract fun build(): EnterCvvScreenExitParams
}

/** The enter CVV (request PIN) screen's exit: the CVV entered for the card opens the request PIN screen. */
interface CardsManagementStateHolder {
    fun dispatch(exitParams: EnterCvvExitParams)
}

/** Sets the card and the CVV entered on the enter CVV (request PIN) screen's exit params. */
internal class SubmitCvvAction(private val card: CardItem2, private val enteredCvv: CharArray) : (EnterCvvExitParams.Builder) -> Unit {
    override fun invoke(builder: EnterCvvExitParams.Builder) {
        builder.card = card
        builder.enteredCvv = enteredCvv
    }
}

internal object SubmitCvvActions {
    fun create(init: (EnterCvvExitParams.Builder) -> Unit): EnterCvvExitParams = EnterCvvExitParams.Builder().also(init).build()
}

/** The exits of the enter CVV screens: the change PIN and request PIN screens, each in the CVV screen's place. */
internal class EnterCvvRequestPinExit(private val navController: NavController) : CardsManagementStateHolder {
    override fun dispatch(exitParams: EnterCvvExitParams) {
        navController.navigate(
            R.id.cardsManagementJourney_action_enterCvvRequestPin_to_requestPin,
            RequestPinScreen.createArguments(RequestPinScreenArgsBuilderKt.build(RequestPinArgsConfigurator(exitParams))),
        )
    }
}

/** The enter CVV (request PIN) screen's exit from the journey scope (the name of its lazy). */
internal class CardsManagementViewModelLazy6(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> CardsManagementStateHolder {
    override fun invoke(): CardsManagementStateHolder = screen.cardsManagement<CardsManagementStateHolder>(qualifier, parameters).value
}
