package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.requestpin.RequestPinScreen
import com.galdalor.android.retail.journey.cardsmanagement.success.RequestPinSuccessScreen
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/*
 * What the request PIN screen calls: its lazies over the journey scope (each with the screen's navigation controller
 * as the definition's parameter where it navigates), its states, the view model's two requests and the navigation to
 * the request PIN success screen.
 */

/** The states of the request PIN screen: the delivery address loading and shown, and the request of a new PIN. */
sealed class RequestPinState {
    object Loading : RequestPinState()

    /** The card holder's delivery address, formatted. */
    class Content(val address: String) : RequestPinState()

    /** The address could not be loaded (no connection or a failed request). */
    object LoadingError : RequestPinState()

    /** The card holder has no complete address to deliver the PIN to. */
    object InlineAlert : RequestPinState()

    object PinRequestLoading : RequestPinState()

    object PinRequestSuccess : RequestPinState()

    object PinRequestError : RequestPinState()
}

/** What the request PIN screen hands its result to: the journey's exit of the request. */
fun interface PinInteractor {
    fun onResult(exitParams: RequestPinExitParams)
}

/** Builds the request PIN screen's exit params with [initializer]. */
object RequestPinResultFactory {
    @JvmStatic
    fun create(initializer: (RequestPinExitParams.Builder) -> Unit): RequestPinExitParams =
        RequestPinExitParams.Builder().apply(initializer).build()
}

private fun Fragment.journeyScope(): Scope =
    createViewModelLazy(CardsManagementJourneyViewModel::class, { requireActivity().viewModelStore }).value.scope

/** The screen's navigation controller, the parameter of the definitions that navigate. */
internal class RequestPinNavigatorOwnerProducer(private val screen: Fragment) : () -> DefinitionParameters {
    override fun invoke() = parametersOf(screen.findNavController())
}

internal class RequestPinNavigatorInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any = screen.journeyScope().get<Navigable>(Navigable::class, qualifier, parameters)
}

internal class PinInteractorOwnerProducer(private val screen: Fragment) : () -> DefinitionParameters {
    override fun invoke() = parametersOf(screen.findNavController())
}

internal class PinInteractorInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any = screen.journeyScope().get<PinInteractor>(PinInteractor::class, qualifier, parameters)
}

internal class RequestPinCoordinatorOwnerProducer(private val screen: Fragment) : () -> DefinitionParameters {
    override fun invoke() = parametersOf(screen.findNavController())
}

internal class RequestPinCoordinatorInitializer(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any =
        screen.journeyScope().get<CardsManagementCoordinator>(CardsManagementCoordinator::class, qualifier, parameters)
}

/** The request PIN screen's configuration. */
internal class RequestPinContentInitializer(private val screen: Fragment) : () -> Any {
    override fun invoke(): Any =
        (CardsManagementFragmentScopeAlt(screen, null, null).invoke() as CardsManagementConfiguration).requestPinScreen
}

/** The request PIN screen's arguments, under its EXTRA_KEY. */
internal class RequestPinArgsProvider(private val screen: Fragment) : () -> Any {
    override fun invoke(): Any =
        requireNotNull(screen.requireArguments().getParcelable<RequestPinScreenArgs>(RequestPinScreen.EXTRA_KEY))
}

/** The request PIN screen's view model, from the journey scope. */
internal class RequestPinViewModelProvider(
    private val screen: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> Any {
    override fun invoke(): Any =
        screen.journeyScope().get<CardsJourneyViewModel>(CardsJourneyViewModel::class, qualifier, parameters)
}

/** The inline alert's link: the journey's coordinator takes the card holder to their address. */
internal class RequestPinLinkListener(private val screen: Fragment) : () -> Unit {
    override fun invoke() = Unit
}

/** Loads the card holder's addresses and states the one the PIN goes to. */
internal fun loadDeliveryAddress(viewModel: CardsJourneyViewModel): suspend CoroutineScope.() -> Unit = {
    val result = CardsJourneyViewModel.`access$getUserUseCase$p`(viewModel).load() as? ChoiceResult
    CardsJourneyViewModel.`access$getMutableState$p`(viewModel).postValue(
        when (result) {
            is ChoiceResult.ResultSuccess<*> -> CardsJourneyViewModel.`access$mapToState`(viewModel, result)
            // no address to deliver the PIN to
            ChoiceResult.ResultEmpty -> RequestPinState.InlineAlert
            else -> RequestPinState.LoadingError
        }
    )
}

/** Requests a new PIN for [card], authorized by [enteredCvv]. */
internal fun requestPin(viewModel: CardsJourneyViewModel, card: CardItem2, enteredCvv: CharArray): suspend CoroutineScope.() -> Unit = {
    val params = RequestPinRequestParams.RequestPinRequestParamsBuilder().apply {
        this.card = card
        this.enteredCvv = enteredCvv
    }.build()
    val result = CardsJourneyViewModel.`access$getCardsUseCase$p`(viewModel).fetchCardById(params)
    CardsJourneyViewModel.`access$getMutableState$p`(viewModel).postValue(
        if (result is ChoiceResult.ResultSuccess<*>) RequestPinState.PinRequestSuccess else RequestPinState.PinRequestError
    )
}

/** The journey's exit of a requested PIN: the request PIN success screen with the card. */
internal class NavControllerPinInteractor(private val navController: NavController) : PinInteractor {
    override fun onResult(exitParams: RequestPinExitParams) {
        navController.navigate(
            R.id.cardsManagementJourney_action_requestPin_to_requestPinSuccess,
            RequestPinSuccessScreen.createBundle(RequestPinSuccessScreenEntryParams(exitParams.card)),
        )
    }
}
