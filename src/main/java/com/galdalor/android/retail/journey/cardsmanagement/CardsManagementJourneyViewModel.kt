package com.galdalor.android.retail.journey.cardsmanagement

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.galdalor.android.identity.CardItem2
import androidx.lifecycle.SavedStateHandle
import com.galdalor.android.identity.CardsTravelNoticeUseCase
import com.galdalor.android.identity.AggregatedData
import com.galdalor.android.identity.DestinationSelectionViewModel
import com.galdalor.android.identity.JourneyNavigator
import com.galdalor.android.identity.TravelDestinationExitHandler
import com.galdalor.android.identity.TravelDestinationNavigator
import com.galdalor.android.identity.TravelDestinationsStore
import com.galdalor.android.identity.TravelEntryParams
import com.galdalor.android.identity.TravelNoticeCardSelectionViewModel
import com.galdalor.android.identity.TravelNoticeDetailsScreenEntryParams
import com.galdalor.android.identity.TravelNoticeDetailsViewModel
import com.galdalor.android.identity.TravelNoticeReviewNavigator
import com.galdalor.android.identity.TravelNoticeReviewRouter
import com.galdalor.android.identity.TravelNoticeReviewScreenEntryParams
import com.galdalor.android.identity.TravelNoticeReviewViewModel
import com.galdalor.android.identity.TravelNoticeSuccessScreenEntryParams
import com.galdalor.android.identity.TravelNoticeSuccessViewModel
import com.galdalor.android.identity.TravelNoticeDataRepository
import com.galdalor.android.identity.TravelNoticeNavigation
import com.galdalor.android.identity.TravelNoticeNavigator6
import com.galdalor.android.identity.TravelNoticeOverviewInteractor
import com.galdalor.android.identity.TravelNoticeOverviewRouter
import com.galdalor.android.identity.TravelNoticeOverviewScreenEntryParams
import com.galdalor.android.identity.TravelNoticeOverviewViewModel
import com.galdalor.android.identity.TravelNoticeVisualizationNavigator
import com.galdalor.android.identity.TravelNoticeVisualizationScreenEntryParams
import com.galdalor.android.identity.TravelNoticeVisualizationViewModel
import com.galdalor.android.identity.ActionHandler4
import com.galdalor.android.identity.ActivateCardCvvEntryParams
import com.galdalor.android.identity.CardLimitViewModel
import com.galdalor.android.identity.CardSpendingLimit
import com.galdalor.android.identity.CardsManagementStateHolder
import com.galdalor.android.identity.SpendingLimitsContentProvider
import com.galdalor.android.identity.SpendingLimitsResourceProvider
import com.galdalor.android.identity.CardsManagementViewModel
import com.galdalor.android.identity.ChangePinNavigator
import com.galdalor.android.identity.CvvPasscodeData
import com.galdalor.android.identity.EnterCvvRequestPinExit
import com.galdalor.android.identity.PaymentCardViewModel2
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.ChoiceSource
import com.galdalor.android.identity.DashboardViewModel
import com.galdalor.android.identity.DispatchedScope
import com.galdalor.android.identity.NavigatorFactory9
import com.galdalor.android.identity.ProductNavFactory
import com.galdalor.android.identity.ResultCallback11
import com.galdalor.android.identity.CardDetailsNavigator
import com.galdalor.android.identity.ChangePinKeyboardState
import com.galdalor.android.identity.ChangePinNavigation
import com.galdalor.android.identity.ChangePinScreenArgs
import com.galdalor.android.identity.ConfirmPinNavigator
import com.galdalor.android.identity.ConfirmPinScreenArgs
import com.galdalor.android.identity.ConfirmPinViewModel
import com.galdalor.android.identity.NavControllerConfirmPinNavigator
import com.galdalor.android.identity.PaymentCardViewModel
import com.galdalor.android.identity.ScreenNavigator
import com.galdalor.android.identity.SessionTimer
import com.galdalor.android.identity.CardDetailsExitNavigator
import com.galdalor.android.identity.CardDetailsSource
import com.galdalor.android.identity.CardsJourneyViewModel
import com.galdalor.android.identity.Navigable
import com.galdalor.android.identity.NavControllerPinInteractor
import com.galdalor.android.identity.PinInteractor
import com.galdalor.android.identity.RequestPinScreenNavigator
import org.koin.android.ext.koin.androidContext
import com.galdalor.android.identity.CardDetailsStateMapperFactory
import com.galdalor.android.identity.CardDetailsViewModelFactory
import com.galdalor.android.identity.CardDetailsWalletUseCaseRunner
import com.galdalor.android.identity.CardImagesProviderFactory
import com.galdalor.android.identity.CardModelFactoryProvider
import com.galdalor.android.identity.CardScope
import com.galdalor.android.identity.DefaultDispatcherScope
import com.galdalor.android.identity.DefaultDispatcherScope3
import com.galdalor.android.identity.EnabledCheck
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.Navigator
import com.galdalor.android.identity.PasscodeViewModelFactory
import com.galdalor.android.identity.ReplaceCardSuccessEntryParams
import com.galdalor.android.identity.ReplaceCardSuccessListener
import com.galdalor.android.identity.ReplaceCardSuccessScreenConfigurator
import com.galdalor.android.identity.ReplaceCardSelectReasonPresenter
import com.galdalor.android.identity.ReplaceCardSelectReasonViewModel
import com.galdalor.android.identity.ResultHandler3
import com.galdalor.android.identity.handBackUpdatedCard
import com.galdalor.android.identity.ScopedDefaultLookup
import com.galdalor.android.identity.ScopedServiceFactory
import com.galdalor.android.identity.ScreenViewTracker
import com.galdalor.android.retail.journey.cardsmanagement.replacecard.success.ReplaceCardSuccessScreen
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL
import org.koin.java.KoinJavaComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import com.galdalor.android.identity.OptionalModulesScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import com.galdalor.android.identity.ScopeResource
import org.koin.dsl.module
import org.koin.ext.getFullName
import java.util.UUID

/**
 * Support ViewModel that manages the lifetime of the Journey's dependency scopes: it loads the
 * Journey's module when created and closes the scopes when it is cleared.
 */
internal class CardsManagementJourneyViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * The random UUID gives each ViewModel instance its own scope id, so two live journeys never
     * share a scope.
     */
    private val scopeQualifier: Qualifier =
        StringQualifier(value = "${CardsManagementJourneyViewModel::class.getFullName()}@${UUID.randomUUID()}")

    /**
     * The journey scope: the journey's screens resolve their dependencies (configuration included)
     * from it; it reaches the cards definitions through its links (see init).
     */
    val scope: Scope by lazy {
        KoinJavaComponent.getKoin().getOrCreateScope(scopeQualifier.value, scopeQualifier)
    }

    private val activityQualifier: Qualifier =
        StringQualifier("Activity_${scopeQualifier.value}")

    private val scopeRegistration: Module = module {
        // Koin creates a scope only for a qualifier that has a scope definition.
        scope(scopeQualifier) {
            cardDetailsDefinitions(sharedDependencies())
            replaceCardDefinitions(sharedDependencies())
            activateCardDefinitions(sharedDependencies())
            changePinDefinitions(sharedDependencies())
            requestPinDefinitions(sharedDependencies())
            enterCvvDefinitions()
            spendingLimitsDefinitions(sharedDependencies())
            travelNoticeDefinitions(sharedDependencies())
        }
        scope(activityQualifier) {}
    }

    /**
     * The module is loaded first so the activity scope definition exists before any scope is used.
     * getScope creates the journey scope at this point.
     */
    init {
        loadKoinModules(scopeRegistration)

        // link the cards scope (the journey's configuration and use cases) and the optional modules scope
        scope.linkTo(sharedDependencies(), OptionalModulesScope.get())
    }

    /**
     * The ScopeResource is released before its scope is closed, because lookups need an open
     * scope. getOrNull returns null when none is registered.
     */
    private fun releaseResources() {
        getActivityScope().getOrNull(ScopeResource::class, null, null)?.release()
        getActivityScope().close()

        KoinJavaComponent.getKoin()
            .deleteScope(
                activityQualifier.value,
            )
    }

    fun getActivityScope(): Scope =
        KoinJavaComponent.getKoin().getOrCreateScope(activityQualifier.value, activityQualifier)

    /**
     * The activity scope is torn down first, then the journey scope, and the module is unloaded
     * last because the definitions come from it.
     */
    public override fun onCleared() {
        releaseResources()
        scope.close()
        unloadKoinModules(scopeRegistration)
        super.onCleared()
    }

    /**
     * Releases only the activity scope. The journey scope lives on until onCleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releaseResources()
    }

    companion object {

        /**
         * Fixed strings, so every instance shares these qualifiers, unlike the UUID-based scope
         * qualifier.
         */
        val cvvLengthQualifier: Qualifier = StringQualifier(value = "CardsManagementJourneyScopeImpl:CVV_LENGTH_QUALIFIER",)
        val pinLengthQualifier: Qualifier = StringQualifier(value = "CardsManagementJourneyScopeImpl:PIN_LENGTH_QUALIFIER",)

        /**
         * The [CardScope] scope, where the app registers the cards management configuration; an
         * existing one is reused, so every journey instance links to the same scope.
         */
        fun sharedDependencies(): Scope {
            val koin = KoinJavaComponent.getKoin()
            val scopeId = CardScope::class.getFullName()
            return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, TypeQualifier(CardScope::class))
        }
    }
}

/**
 * The card details screen's definitions in the journey scope, through the journey's own factories
 * ([cards] is the cards scope they read the app's configuration and use cases from). They are the
 * card details part of the journey's module, CardsManagementModule, which is not built: most of the
 * factories it names exist in no file.
 */
private fun ScopeDSL.cardDetailsDefinitions(cards: Scope) {
    scoped { CardDetailsStateMapperFactory.INSTANCE.create(this, it) }
    scoped { CardModelFactoryProvider.INSTANCE.create(this, it) }
    viewModel { CardDetailsViewModelFactory(cards).invoke(this, it) }
    scoped { ScopedDefaultLookup(cards).create(this, it) }
    // CardImagesRepository posts each card's image state through it with LiveData.setValue, so it
    // runs on the main dispatcher.
    scoped { cards.getOrNull<DefaultDispatcherScope>() ?: DefaultDispatcherScope(GlobalCoroutines.getDispatcher()) }
    scoped { DefaultDispatcherScope3() }
    scoped<EnabledCheck> { ScopedServiceFactory(cards).createScopedService(this, it) }
    // CardImagesUseCase is the app's, in the optional modules scope this scope links to.
    factory { CardImagesProviderFactory.INSTANCE.create(this, it) }
    // The screen view tracker; it tracks nothing when no tracker is registered.
    scoped<ResultHandler3> { ScreenViewTracker(getOrNull()) }
    // The app supplies no wallet (Google Wallet is a device service), so the runner never runs.
    factory { CardDetailsWalletUseCaseRunner { } }
}

/**
 * The replace card screens' definitions: the select reason view model, its back navigation and presenter, the
 * address confirmation view model (the journey module's PasscodeViewModelFactory; [cards] is the cards scope) and
 * its exit to the success screen.
 */
private fun ScopeDSL.replaceCardDefinitions(cards: Scope) {
    factory { (card: CardItem2) -> ReplaceCardSelectReasonViewModel(card, get(), get(), get()) }
    factory<Navigator> { (navController: NavController) -> Navigator { navController.popBackStack() } }
    factory { (navController: NavController) -> ReplaceCardSelectReasonPresenter(navController) }
    viewModel { PasscodeViewModelFactory(cards).createViewModel(this, it) }
    factory<ReplaceCardSuccessListener> { (navController: NavController) ->
        ReplaceCardSuccessListener { exitParams ->
            val entryParams = ReplaceCardSuccessEntryParams.ReplaceCardSuccessEntryParamsBuilder()
                .apply { ReplaceCardSuccessScreenConfigurator(exitParams).configureEntryParams(this) }
                .build()
            navController.navigate(
                R.id.cardsManagementJourney_action_addressConfirmation_to_replaceCardSuccess,
                ReplaceCardSuccessScreen.createBundle(entryParams),
            )
        }
    }
}

/**
 * The activate card screens' definitions: the CVV screen's view model (DashboardViewModel, as long as the configuration's
 * CVV; [cards] is the cards scope with the journey's cards use case), its back navigation (the Navigator above) and
 * its exit to the success screen with the activated card (NavigatorFactory9) and the success screen's exit.
 */
private fun ScopeDSL.activateCardDefinitions(cards: Scope) {
    viewModel { (entryParams: ActivateCardCvvEntryParams) ->
        val configuration = get<CardsManagementConfiguration>()
        DashboardViewModel(
            entryParams.card, configuration.cvvLength.resolve(androidContext()), cards.get<ChoiceSource>(), DispatchedScope(),
            get(), configuration, get(), get(),
        )
    }
    // A handler the app registers in the cards scope takes precedence over the journey's ActivateCardCvvNavigator.
    factory<ActionHandler4> { NavigatorFactory9(cards).create(this, it) }
    // The success screen's exit back to the card details with the activated card (CardDetailsNavigator2 unless the app
    // registers its own).
    factory<ResultCallback11> { ProductNavFactory(cards).create(this, it) }
}

/**
 * The change PIN screens' definitions: the new PIN's entry (PaymentCardViewModel, as long as the configuration's PIN),
 * its keyboard and navigation, the confirmation's view model with the change PIN use case of the cards scope
 * ([cards], the journey's changePin slot), its navigation and the success screen's exit to the card details.
 */
private fun ScopeDSL.changePinDefinitions(cards: Scope) {
    viewModel { (args: ChangePinScreenArgs) ->
        val configuration = get<CardsManagementConfiguration>()
        PaymentCardViewModel(args.card, null, configuration.pinLength.resolve(androidContext()), configuration, get(), get())
    }
    factory { (pinEntry: PaymentCardViewModel) -> ChangePinKeyboardState(pinEntry, get()) }
    factory { (navController: NavController, args: ChangePinScreenArgs) -> ChangePinNavigation(navController, args) }
    viewModel { (args: ConfirmPinScreenArgs) ->
        val configuration = get<CardsManagementConfiguration>()
        ConfirmPinViewModel(
            args, configuration.pinLength.resolve(androidContext()), cards.get<SessionTimer>(), get(), DispatchedScope(),
            configuration, get(), get(),
        )
    }
    factory<ConfirmPinNavigator> { (navController: NavController) -> NavControllerConfirmPinNavigator(navController) }
    factory<ScreenNavigator> { (navController: NavController) -> CardDetailsNavigator(navController) }
}

/**
 * The request PIN screen's definitions: its view model (the delivery address from the cards scope's user use case, the
 * journey's cardsUserManager slot, and the PIN request through its cards use case; [cards] is the cards scope), its back
 * navigation, its exit to the success screen and the success screen's exit to the card details.
 */
private fun ScopeDSL.requestPinDefinitions(cards: Scope) {
    viewModel {
        CardsJourneyViewModel(get(), cards.get<ChoiceSource>(), cards.get<CardDetailsSource>(), DispatchedScope(), get(), get())
    }
    factory<Navigable> { (navController: NavController) -> Navigable { navController.popBackStack() } }
    factory<PinInteractor> { (navController: NavController) -> NavControllerPinInteractor(navController) }
    factory<RequestPinScreenNavigator> { (navController: NavController) -> CardDetailsExitNavigator(navController) }
}

/**
 * The enter CVV screens' definitions: the CVV entry (as long as the configuration's CVV) and the exits to the change PIN
 * screen (ChangePinNavigator) and to the request PIN screen; their back navigation is the request PIN screen's.
 */
private fun ScopeDSL.enterCvvDefinitions() {
    viewModel { (data: CvvPasscodeData) ->
        val configuration = get<CardsManagementConfiguration>()
        PaymentCardViewModel2(data, configuration.cvvLength.resolve(androidContext()), configuration, get(), get())
    }
    factory<CardsManagementViewModel> { (navController: NavController) -> ChangePinNavigator(navController) }
    factory<CardsManagementStateHolder> { (navController: NavController) -> EnterCvvRequestPinExit(navController) }
}

/**
 * The spending limit edit screen's definitions: its view model (the limit's change through the cards use case of the
 * cards scope, [cards]), its close and its exit once the limit is changed (both back to where it was opened from).
 */
private fun ScopeDSL.spendingLimitsDefinitions(cards: Scope) {
    viewModel { (limit: CardSpendingLimit) -> CardLimitViewModel(limit, get(), DispatchedScope(), get(), cards.get<ChoiceSource>(), get()) }
    factory<SpendingLimitsResourceProvider> { (navController: NavController) -> SpendingLimitsResourceProvider { navController.popBackStack() } }
    factory<SpendingLimitsContentProvider> { (navController: NavController) -> SpendingLimitsContentProvider { navController.handBackUpdatedCard(it) } }
}

/**
 * The travel notice screens' definitions in the journey scope: the card details' route to the
 * overview, the overview's parts over the journey's travel notice use case (the cards scope's
 * [CardsTravelNoticeUseCase], which a host registers through JourneyDependencies.cardsTravelNotice),
 * and the visualization screen's.
 */
private fun ScopeDSL.travelNoticeDefinitions(cards: Scope) {
    factory<TravelNoticeNavigation> { (navController: NavController) -> TravelNoticeNavigator6(navController) }
    viewModel { params -> TravelNoticeDataRepository(params.get<TravelNoticeOverviewScreenEntryParams>(), cards.get<CardsTravelNoticeUseCase>()) }
    viewModel { (navController: NavController) -> TravelNoticeOverviewRouter(navController) }
    viewModel { params -> TravelNoticeOverviewInteractor(params.getOrNull(SavedStateHandle::class)) }
    viewModel { (repository: TravelNoticeDataRepository, router: TravelNoticeOverviewRouter, interactor: TravelNoticeOverviewInteractor) ->
        TravelNoticeOverviewViewModel(repository, router, interactor, get(), get(), get())
    }
    viewModel { (args: TravelNoticeVisualizationScreenEntryParams) -> TravelNoticeVisualizationViewModel(args, get(), get()) }
    factory { (navController: NavController) -> TravelNoticeVisualizationNavigator(navController) }
    // the create flow: details, destination selection, card selection, review, success
    viewModel { (args: TravelNoticeDetailsScreenEntryParams, navController: NavController) ->
        TravelNoticeDetailsViewModel(args, TravelDestinationsStore(navController), get(), get())
    }
    factory { (navController: NavController) -> JourneyNavigator(navController) }
    factory { (navController: NavController) -> TravelDestinationsStore(navController) }
    factory { (navController: NavController) -> TravelDestinationExitHandler(navController) }
    factory { (navController: NavController) -> TravelDestinationNavigator(navController) }
    viewModel { (entry: TravelEntryParams, navigator: TravelDestinationNavigator) ->
        DestinationSelectionViewModel(entry, navigator, cards.get(), get(), get())
    }
    viewModel { (entry: AggregatedData) -> TravelNoticeCardSelectionViewModel(entry, get(), get()) }
    viewModel { (navController: NavController) -> TravelNoticeReviewNavigator(navController) }
    viewModel { (navController: NavController) -> TravelNoticeReviewRouter(navController) }
    viewModel { (entry: TravelNoticeReviewScreenEntryParams) -> TravelNoticeReviewViewModel(entry, cards.get(), get(), get(), get()) }
    viewModel { (args: TravelNoticeSuccessScreenEntryParams) -> TravelNoticeSuccessViewModel(args) }
}
