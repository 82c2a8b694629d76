package com.galdalor.android.identity;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourneyViewModel;
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares the cards management journey definitions inside the journey scope.
 */
public final class CardsManagementModule extends Lambda implements Function1 {

    /**
     * Only the JourneyViewModelDependency definition is built from this; every other definition
     * that takes a constructor argument is given sharedDependencies instead.
     */
    final CardsManagementJourneyViewModel viewModel;
    /**
     * Handed to each definition lambda below that is constructed with an argument, except the
     * first one.
     */
    final Scope sharedDependencies;

    /**
     * The arity of one matches invoke, which takes only the Module receiver.
     */
    public CardsManagementModule(CardsManagementJourneyViewModel viewModel, Scope sharedDependencies) {
        super(1);
        this.viewModel = viewModel;
        this.sharedDependencies = sharedDependencies;
    }

    /**
     * Koin calls this with the receiver of the scope block. An argument that is not a Module fails
     * the cast before anything is registered. Unit.INSTANCE is returned because Function1 must
     * produce a value.
     */
    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Declares 78 definitions in the module's scope definition. Nothing is instantiated here: each
     * lambda runs only when its type is requested. Because of that, the order below does not have
     * to follow dependency order.
     */
    public final void defineModule(@NotNull Module module) {
        // The name matches the receiver of Koin's scope block. A null module fails here, before
        // any definition is saved.
        Intrinsics.checkNotNullParameter(module, "$this$scope");
        // Each definition passes null properties and callbacks and the 384 mask so their defaults apply.
        JourneyViewModelDependencyFactory factory1 = new JourneyViewModelDependencyFactory(viewModel);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        ScopeDefinition scopeDefinition1 = module.getScopeDefinition();
        // Factory kind, so every request builds a new JourneyViewModelDependency, all from the
        // same viewModel given to this module.
        BeanDefinition beanDefinition1 = new BeanDefinition(scopeDefinition1, Reflection.getOrCreateKotlinClass(JourneyViewModelDependency.class), null, factory1, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        // Override is off both in DefinitionOptions and in this flag. A second definition with the
        // same type and qualifier in this scope is rejected instead of replacing this one. The
        // same rule holds for every save below.
        ScopeDefinition.save(scopeDefinition1, beanDefinition1, false, 2, null);
        ClockResolver factory2 = new ClockResolver(sharedDependencies);
        ScopeDefinition scopeDefinition2 = module.getScopeDefinition();
        // Single inside a scope means one ClockProvider per scope instance, shared by everything
        // resolved from that scope.
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(ClockProvider.class), null, factory2, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition2, beanDefinition2, false, 2, null);
        CardsManagementJourneyViewModel.a qualifiers = CardsManagementJourneyViewModel.e;
        Qualifier qualifier3 = qualifiers.a();
        ScopedIntegerFactory factory3 = new ScopedIntegerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition3 = module.getScopeDefinition();
        // Integer is bound twice, and the two definitions differ only in qualifier3 versus
        // qualifier4. Callers must resolve with the matching qualifier, and the two qualifiers
        // must stay distinct or the second save collides with this one.
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeDefinition3, Reflection.getOrCreateKotlinClass(Integer.class), qualifier3, factory3, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition3, beanDefinition3, false, 2, null);
        Qualifier qualifier4 = qualifiers.b();
        ScopedConfigLambda factory4 = new ScopedConfigLambda(sharedDependencies);
        ScopeDefinition scopeDefinition4 = module.getScopeDefinition();
        // The second Integer binding. An unqualified request for Integer matches neither of these
        // two definitions.
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeDefinition4, Reflection.getOrCreateKotlinClass(Integer.class), qualifier4, factory4, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition4, beanDefinition4, false, 2, null);
        // A shared object lambda with no captured state. It reads what it needs from the scope it
        // is invoked with, so one INSTANCE is enough here.
        CardDetailsStateMapperFactory factory5 = CardDetailsStateMapperFactory.INSTANCE;
        ScopeDefinition scopeDefinition5 = module.getScopeDefinition();
        // Single, so the mapper keeps the CardsManagementConfiguration that was resolved when it
        // was first built for this scope instance.
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeDefinition5, Reflection.getOrCreateKotlinClass(CardDetailsState.CardDetailsStateMapper.class), null, factory5, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition5, beanDefinition5, false, 2, null);
        CardModelFactoryProvider factory6 = CardModelFactoryProvider.INSTANCE;
        ScopeDefinition scopeDefinition6 = module.getScopeDefinition();
        // Also a Single built from configuration. Configuration is read once per scope instance,
        // not on every request.
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeDefinition6, Reflection.getOrCreateKotlinClass(CardModel.CardModelFactory.class), null, factory6, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition6, beanDefinition6, false, 2, null);
        CardDetailsViewModelFactory factory7 = new CardDetailsViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition7 = module.getScopeDefinition();
        // A Factory plus setIsViewModel, the same shape Koin's viewModel declaration produces.
        // Koin keeps no instance of it, so reuse across configuration changes comes from the
        // ViewModelStore that requests it.
        BeanDefinition beanDefinition7 = new BeanDefinition(scopeDefinition7, Reflection.getOrCreateKotlinClass(CardDetailsViewModel.class), null, factory7, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition7, beanDefinition7, false, 2, null);
        // Must stay paired with beanDefinition7; flagging a different definition would mark the
        // wrong type as a view model. Every setIsViewModel call below follows the same pairing.
        ModuleExtKt.setIsViewModel(beanDefinition7);
        ScopedServiceFactory factory8 = new ScopedServiceFactory(sharedDependencies);
        ScopeDefinition scopeDefinition8 = module.getScopeDefinition();
        // EnabledCheck through DefaultDispatcherScope are all Singles. Each is built once per
        // scope instance and shared by every definition that resolves it.
        BeanDefinition beanDefinition8 = new BeanDefinition(scopeDefinition8, Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, factory8, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition8, beanDefinition8, false, 2, null);
        CardActionsResolverFactory factory9 = new CardActionsResolverFactory(sharedDependencies);
        ScopeDefinition scopeDefinition9 = module.getScopeDefinition();
        BeanDefinition beanDefinition9 = new BeanDefinition(scopeDefinition9, Reflection.getOrCreateKotlinClass(CardActionsResolver.class), null, factory9, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition9, beanDefinition9, false, 2, null);
        PayloadSerializerFactory factory10 = new PayloadSerializerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition10 = module.getScopeDefinition();
        // PayloadSerializer is one shared instance per scope. PayloadListener, registered further
        // down, is new on every request.
        BeanDefinition beanDefinition10 = new BeanDefinition(scopeDefinition10, Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, factory10, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition10, beanDefinition10, false, 2, null);
        ScopedDefaultLookup factory11 = new ScopedDefaultLookup(sharedDependencies);
        ScopeDefinition scopeDefinition11 = module.getScopeDefinition();
        // CardImagesProviderFactory resolves this Single and DefaultDispatcherScope for every
        // repository it builds, so all those repositories share the same two instances.
        BeanDefinition beanDefinition11 = new BeanDefinition(scopeDefinition11, Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, factory11, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition11, beanDefinition11, false, 2, null);
        ScopedInstanceFactory factory12 = new ScopedInstanceFactory(sharedDependencies);
        ScopeDefinition scopeDefinition12 = module.getScopeDefinition();
        BeanDefinition beanDefinition12 = new BeanDefinition(scopeDefinition12, Reflection.getOrCreateKotlinClass(ScopedInstance.class), null, factory12, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition12, beanDefinition12, false, 2, null);
        DefaultDispatcherScopeFactory factory13 = new DefaultDispatcherScopeFactory(sharedDependencies);
        ScopeDefinition scopeDefinition13 = module.getScopeDefinition();
        BeanDefinition beanDefinition13 = new BeanDefinition(scopeDefinition13, Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), null, factory13, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition13, beanDefinition13, false, 2, null);
        ScreenNavigatorFactory factory14 = new ScreenNavigatorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition14 = module.getScopeDefinition();
        // From here on, almost every definition is a Factory. Each request builds a new navigator,
        // interactor, mapper or callback, and state held by one instance is not seen by the next
        // request.
        BeanDefinition beanDefinition14 = new BeanDefinition(scopeDefinition14, Reflection.getOrCreateKotlinClass(CardDetailsNavigator.class), null, factory14, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition14, beanDefinition14, false, 2, null);
        PayloadListenerFactory factory15 = new PayloadListenerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition15 = module.getScopeDefinition();
        BeanDefinition beanDefinition15 = new BeanDefinition(scopeDefinition15, Reflection.getOrCreateKotlinClass(PayloadListener.class), null, factory15, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition15, beanDefinition15, false, 2, null);
        CardDetailsInteractorFactory factory16 = new CardDetailsInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition16 = module.getScopeDefinition();
        BeanDefinition beanDefinition16 = new BeanDefinition(scopeDefinition16, Reflection.getOrCreateKotlinClass(CardDetailsInteractor.class), null, factory16, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition16, beanDefinition16, false, 2, null);
        CardDetailsRouterFactory factory17 = new CardDetailsRouterFactory(sharedDependencies);
        ScopeDefinition scopeDefinition17 = module.getScopeDefinition();
        BeanDefinition beanDefinition17 = new BeanDefinition(scopeDefinition17, Reflection.getOrCreateKotlinClass(CardDetailsRouter.class), null, factory17, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition17, beanDefinition17, false, 2, null);
        ResultHandlerFactory factory18 = new ResultHandlerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition18 = module.getScopeDefinition();
        BeanDefinition beanDefinition18 = new BeanDefinition(scopeDefinition18, Reflection.getOrCreateKotlinClass(ResultHandler.class), null, factory18, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition18, beanDefinition18, false, 2, null);
        CardsOverviewViewModelFactory factory19 = new CardsOverviewViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition19 = module.getScopeDefinition();
        BeanDefinition beanDefinition19 = new BeanDefinition(scopeDefinition19, Reflection.getOrCreateKotlinClass(CardsOverviewViewModel.class), null, factory19, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition19, beanDefinition19, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition19);
        NavigatorResolver factory20 = new NavigatorResolver(sharedDependencies);
        ScopeDefinition scopeDefinition20 = module.getScopeDefinition();
        BeanDefinition beanDefinition20 = new BeanDefinition(scopeDefinition20, Reflection.getOrCreateKotlinClass(Navigable.class), null, factory20, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition20, beanDefinition20, false, 2, null);
        CardsManagementViewModelFactory factory21 = new CardsManagementViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition21 = module.getScopeDefinition();
        // Factory kind, so every request gets a new CardsManagementViewModel built from
        // sharedDependencies.
        BeanDefinition beanDefinition21 = new BeanDefinition(scopeDefinition21, Reflection.getOrCreateKotlinClass(CardsManagementViewModel.class), null, factory21, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition21, beanDefinition21, false, 2, null);
        CardsOverviewInteractorFactory factory22 = new CardsOverviewInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition22 = module.getScopeDefinition();
        BeanDefinition beanDefinition22 = new BeanDefinition(scopeDefinition22, Reflection.getOrCreateKotlinClass(CardsOverviewInteractor.class), null, factory22, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition22, beanDefinition22, false, 2, null);
        NavControllerProvider factory23 = new NavControllerProvider(sharedDependencies);
        ScopeDefinition scopeDefinition23 = module.getScopeDefinition();
        // The bound type is the class literal, not the lambda's name: NavControllerProvider
        // supplies CardsOverviewMapper here. Changing the literal changes what callers can
        // resolve.
        BeanDefinition beanDefinition23 = new BeanDefinition(scopeDefinition23, Reflection.getOrCreateKotlinClass(CardsOverviewMapper.class), null, factory23, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition23, beanDefinition23, false, 2, null);
        PaymentCardViewModelFactory factory24 = new PaymentCardViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition24 = module.getScopeDefinition();
        BeanDefinition beanDefinition24 = new BeanDefinition(scopeDefinition24, Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), null, factory24, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition24, beanDefinition24, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition24);
        PaymentCardInteractorFactory factory25 = new PaymentCardInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition25 = module.getScopeDefinition();
        BeanDefinition beanDefinition25 = new BeanDefinition(scopeDefinition25, Reflection.getOrCreateKotlinClass(PaymentCardInteractor.class), null, factory25, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition25, beanDefinition25, false, 2, null);
        PaymentCardCallbackFactory factory26 = new PaymentCardCallbackFactory(sharedDependencies);
        ScopeDefinition scopeDefinition26 = module.getScopeDefinition();
        BeanDefinition beanDefinition26 = new BeanDefinition(scopeDefinition26, Reflection.getOrCreateKotlinClass(PaymentCardCallback.class), null, factory26, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition26, beanDefinition26, false, 2, null);
        CardPinViewModelFactory factory27 = new CardPinViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition27 = module.getScopeDefinition();
        BeanDefinition beanDefinition27 = new BeanDefinition(scopeDefinition27, Reflection.getOrCreateKotlinClass(CardPinViewModel.class), null, factory27, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition27, beanDefinition27, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition27);
        NavigatorDefinition factory28 = new NavigatorDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition28 = module.getScopeDefinition();
        BeanDefinition beanDefinition28 = new BeanDefinition(scopeDefinition28, Reflection.getOrCreateKotlinClass(Navigator.class), null, factory28, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition28, beanDefinition28, false, 2, null);
        ActionNavigatorFactory factory29 = new ActionNavigatorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition29 = module.getScopeDefinition();
        // ActionNavigatorFactory is registered under ConfirmPinNavigator; callers must ask for
        // that type.
        BeanDefinition beanDefinition29 = new BeanDefinition(scopeDefinition29, Reflection.getOrCreateKotlinClass(ConfirmPinNavigator.class), null, factory29, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition29, beanDefinition29, false, 2, null);
        ScreenNavigatorProvider factory30 = new ScreenNavigatorProvider(sharedDependencies);
        ScopeDefinition scopeDefinition30 = module.getScopeDefinition();
        BeanDefinition beanDefinition30 = new BeanDefinition(scopeDefinition30, Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, factory30, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition30, beanDefinition30, false, 2, null);
        CardsJourneyViewModelFactory factory31 = new CardsJourneyViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition31 = module.getScopeDefinition();
        BeanDefinition beanDefinition31 = new BeanDefinition(scopeDefinition31, Reflection.getOrCreateKotlinClass(CardsJourneyViewModel.class), null, factory31, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition31, beanDefinition31, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition31);
        NavigationActionDefinition factory32 = new NavigationActionDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition32 = module.getScopeDefinition();
        BeanDefinition beanDefinition32 = new BeanDefinition(scopeDefinition32, Reflection.getOrCreateKotlinClass(NavigationAction.class), null, factory32, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition32, beanDefinition32, false, 2, null);
        CardsJourneyInteractorFactory factory33 = new CardsJourneyInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition33 = module.getScopeDefinition();
        BeanDefinition beanDefinition33 = new BeanDefinition(scopeDefinition33, Reflection.getOrCreateKotlinClass(CardsJourneyInteractor.class), null, factory33, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition33, beanDefinition33, false, 2, null);
        NavigationFactoryDefinition factory34 = new NavigationFactoryDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition34 = module.getScopeDefinition();
        // NavigationFactoryDefinition supplies CardsJourneyMapper, a new one per request.
        BeanDefinition beanDefinition34 = new BeanDefinition(scopeDefinition34, Reflection.getOrCreateKotlinClass(CardsJourneyMapper.class), null, factory34, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition34, beanDefinition34, false, 2, null);
        CardSettingsViewModelFactory factory35 = new CardSettingsViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition35 = module.getScopeDefinition();
        BeanDefinition beanDefinition35 = new BeanDefinition(scopeDefinition35, Reflection.getOrCreateKotlinClass(CardSettingsViewModel.class), null, factory35, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition35, beanDefinition35, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition35);
        NavControllerFactory factory36 = new NavControllerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition36 = module.getScopeDefinition();
        // NavControllerFactory is bound to CardSettingsNavigator here.
        BeanDefinition beanDefinition36 = new BeanDefinition(scopeDefinition36, Reflection.getOrCreateKotlinClass(CardSettingsNavigator.class), null, factory36, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition36, beanDefinition36, false, 2, null);
        NavigatorFactory factory37 = new NavigatorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition37 = module.getScopeDefinition();
        // NavigatorFactory supplies CardSettingsInteractor, not a navigator type, because the
        // class literal decides the binding.
        BeanDefinition beanDefinition37 = new BeanDefinition(scopeDefinition37, Reflection.getOrCreateKotlinClass(CardSettingsInteractor.class), null, factory37, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition37, beanDefinition37, false, 2, null);
        PasscodeViewModelFactory factory38 = new PasscodeViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition38 = module.getScopeDefinition();
        BeanDefinition beanDefinition38 = new BeanDefinition(scopeDefinition38, Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, factory38, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition38, beanDefinition38, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition38);
        CardsManagementStepFactory factory39 = new CardsManagementStepFactory(sharedDependencies);
        ScopeDefinition scopeDefinition39 = module.getScopeDefinition();
        BeanDefinition beanDefinition39 = new BeanDefinition(scopeDefinition39, Reflection.getOrCreateKotlinClass(CardsManagementStepViewModel.class), null, factory39, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition39, beanDefinition39, false, 2, null);
        CardsManagementStepViewModelFactory factory40 = new CardsManagementStepViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition40 = module.getScopeDefinition();
        // CardsManagementStepViewModelFactory is registered under PasscodeConsumer. It is not
        // flagged as a view model, and callers resolve it as PasscodeConsumer.
        BeanDefinition beanDefinition40 = new BeanDefinition(scopeDefinition40, Reflection.getOrCreateKotlinClass(PasscodeConsumer.class), null, factory40, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition40, beanDefinition40, false, 2, null);
        PasscodeResultListenerFactory factory41 = new PasscodeResultListenerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition41 = module.getScopeDefinition();
        BeanDefinition beanDefinition41 = new BeanDefinition(scopeDefinition41, Reflection.getOrCreateKotlinClass(PasscodeResultListener.class), null, factory41, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition41, beanDefinition41, false, 2, null);
        NavigationCallbackFactory factory42 = new NavigationCallbackFactory(sharedDependencies);
        ScopeDefinition scopeDefinition42 = module.getScopeDefinition();
        BeanDefinition beanDefinition42 = new BeanDefinition(scopeDefinition42, Reflection.getOrCreateKotlinClass(NavigationCallback.class), null, factory42, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition42, beanDefinition42, false, 2, null);
        CardStatusViewModelFactory factory43 = new CardStatusViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition43 = module.getScopeDefinition();
        BeanDefinition beanDefinition43 = new BeanDefinition(scopeDefinition43, Reflection.getOrCreateKotlinClass(CardStatusViewModel.class), null, factory43, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition43, beanDefinition43, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition43);
        NavigationCommandFactory factory44 = new NavigationCommandFactory(sharedDependencies);
        ScopeDefinition scopeDefinition44 = module.getScopeDefinition();
        BeanDefinition beanDefinition44 = new BeanDefinition(scopeDefinition44, Reflection.getOrCreateKotlinClass(NavigationCommand.class), null, factory44, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition44, beanDefinition44, false, 2, null);
        ActionHandlerFactory factory45 = new ActionHandlerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition45 = module.getScopeDefinition();
        BeanDefinition beanDefinition45 = new BeanDefinition(scopeDefinition45, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, factory45, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition45, beanDefinition45, false, 2, null);
        ProductNavFactory factory46 = new ProductNavFactory(sharedDependencies);
        ScopeDefinition scopeDefinition46 = module.getScopeDefinition();
        // ProductNavFactory supplies CardStatusResultCallback, a new one per request.
        BeanDefinition beanDefinition46 = new BeanDefinition(scopeDefinition46, Reflection.getOrCreateKotlinClass(CardStatusResultCallback.class), null, factory46, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition46, beanDefinition46, false, 2, null);
        ViewServiceDefinition factory47 = new ViewServiceDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition47 = module.getScopeDefinition();
        // ViewServiceDefinition builds CardReplacementViewModel and is flagged as a view model
        // just below.
        BeanDefinition beanDefinition47 = new BeanDefinition(scopeDefinition47, Reflection.getOrCreateKotlinClass(CardReplacementViewModel.class), null, factory47, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition47, beanDefinition47, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition47);
        NavigatorFactoryFunction factory48 = new NavigatorFactoryFunction(sharedDependencies);
        ScopeDefinition scopeDefinition48 = module.getScopeDefinition();
        // NavigatorFactoryFunction is bound to CardReplacementEventListener.
        BeanDefinition beanDefinition48 = new BeanDefinition(scopeDefinition48, Reflection.getOrCreateKotlinClass(CardReplacementEventListener.class), null, factory48, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition48, beanDefinition48, false, 2, null);
        CardReplacementInteractorFactory factory49 = new CardReplacementInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition49 = module.getScopeDefinition();
        BeanDefinition beanDefinition49 = new BeanDefinition(scopeDefinition49, Reflection.getOrCreateKotlinClass(CardReplacementInteractor.class), null, factory49, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition49, beanDefinition49, false, 2, null);
        CardLockViewModelFactory factory50 = new CardLockViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition50 = module.getScopeDefinition();
        BeanDefinition beanDefinition50 = new BeanDefinition(scopeDefinition50, Reflection.getOrCreateKotlinClass(CardLockViewModel.class), null, factory50, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition50, beanDefinition50, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition50);
        CardLockInteractorFactory factory51 = new CardLockInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition51 = module.getScopeDefinition();
        BeanDefinition beanDefinition51 = new BeanDefinition(scopeDefinition51, Reflection.getOrCreateKotlinClass(CardLockInteractor.class), null, factory51, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition51, beanDefinition51, false, 2, null);
        OnResultListenerFactory factory52 = new OnResultListenerFactory(sharedDependencies);
        ScopeDefinition scopeDefinition52 = module.getScopeDefinition();
        BeanDefinition beanDefinition52 = new BeanDefinition(scopeDefinition52, Reflection.getOrCreateKotlinClass(OnResultListener.class), null, factory52, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition52, beanDefinition52, false, 2, null);
        ViewModelCreator factory53 = new ViewModelCreator(sharedDependencies);
        ScopeDefinition scopeDefinition53 = module.getScopeDefinition();
        // ViewModelCreator is bound only to CardLimitsViewModel. The setIsViewModel call that
        // follows it applies only to this definition.
        BeanDefinition beanDefinition53 = new BeanDefinition(scopeDefinition53, Reflection.getOrCreateKotlinClass(CardLimitsViewModel.class), null, factory53, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition53, beanDefinition53, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition53);
        NavigationActionFactory factory54 = new NavigationActionFactory(sharedDependencies);
        ScopeDefinition scopeDefinition54 = module.getScopeDefinition();
        BeanDefinition beanDefinition54 = new BeanDefinition(scopeDefinition54, Reflection.getOrCreateKotlinClass(CardLimitsNavigationAction.class), null, factory54, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition54, beanDefinition54, false, 2, null);
        CardLimitsInteractorFactory factory55 = new CardLimitsInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition55 = module.getScopeDefinition();
        BeanDefinition beanDefinition55 = new BeanDefinition(scopeDefinition55, Reflection.getOrCreateKotlinClass(CardLimitsInteractor.class), null, factory55, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition55, beanDefinition55, false, 2, null);
        TravelNoticeViewModelFactory factory56 = new TravelNoticeViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition56 = module.getScopeDefinition();
        BeanDefinition beanDefinition56 = new BeanDefinition(scopeDefinition56, Reflection.getOrCreateKotlinClass(TravelNoticeViewModel.class), null, factory56, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition56, beanDefinition56, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition56);
        NavigationCallbackProvider factory57 = new NavigationCallbackProvider(sharedDependencies);
        ScopeDefinition scopeDefinition57 = module.getScopeDefinition();
        BeanDefinition beanDefinition57 = new BeanDefinition(scopeDefinition57, Reflection.getOrCreateKotlinClass(TravelNoticeNavigationCallback.class), null, factory57, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition57, beanDefinition57, false, 2, null);
        TravelNoticeResultCallbackFactory factory58 = new TravelNoticeResultCallbackFactory(sharedDependencies);
        ScopeDefinition scopeDefinition58 = module.getScopeDefinition();
        BeanDefinition beanDefinition58 = new BeanDefinition(scopeDefinition58, Reflection.getOrCreateKotlinClass(TravelNoticeResultCallback.class), null, factory58, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition58, beanDefinition58, false, 2, null);
        TravelNoticeInteractorFactory factory59 = new TravelNoticeInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition59 = module.getScopeDefinition();
        BeanDefinition beanDefinition59 = new BeanDefinition(scopeDefinition59, Reflection.getOrCreateKotlinClass(TravelNoticeInteractor.class), null, factory59, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition59, beanDefinition59, false, 2, null);
        TravelNoticeListViewModelFactory factory60 = new TravelNoticeListViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition60 = module.getScopeDefinition();
        BeanDefinition beanDefinition60 = new BeanDefinition(scopeDefinition60, Reflection.getOrCreateKotlinClass(TravelNoticeListViewModel.class), null, factory60, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition60, beanDefinition60, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition60);
        TravelNoticeListInteractorFactory factory61 = new TravelNoticeListInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition61 = module.getScopeDefinition();
        BeanDefinition beanDefinition61 = new BeanDefinition(scopeDefinition61, Reflection.getOrCreateKotlinClass(TravelNoticeListInteractor.class), null, factory61, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition61, beanDefinition61, false, 2, null);
        TravelNoticeListEventSinkFactory factory62 = new TravelNoticeListEventSinkFactory(sharedDependencies);
        ScopeDefinition scopeDefinition62 = module.getScopeDefinition();
        BeanDefinition beanDefinition62 = new BeanDefinition(scopeDefinition62, Reflection.getOrCreateKotlinClass(TravelNoticeListEventSink.class), null, factory62, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition62, beanDefinition62, false, 2, null);
        TravelNoticeListMapperFactory factory63 = new TravelNoticeListMapperFactory(sharedDependencies);
        ScopeDefinition scopeDefinition63 = module.getScopeDefinition();
        BeanDefinition beanDefinition63 = new BeanDefinition(scopeDefinition63, Reflection.getOrCreateKotlinClass(TravelNoticeListMapper.class), null, factory63, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition63, beanDefinition63, false, 2, null);
        TravelDestinationMapperFactory factory64 = TravelDestinationMapperFactory.INSTANCE;
        ScopeDefinition scopeDefinition64 = module.getScopeDefinition();
        // The lambda is a shared object, but the Factory kind still gives a new
        // TravelDestinationMapper on every request.
        BeanDefinition beanDefinition64 = new BeanDefinition(scopeDefinition64, Reflection.getOrCreateKotlinClass(TravelDestinationMapper.class), null, factory64, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition64, beanDefinition64, false, 2, null);
        TravelDestinationViewModelFactory factory65 = new TravelDestinationViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition65 = module.getScopeDefinition();
        BeanDefinition beanDefinition65 = new BeanDefinition(scopeDefinition65, Reflection.getOrCreateKotlinClass(TravelDestinationViewModel.class), null, factory65, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition65, beanDefinition65, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition65);
        TravelDestinationInteractorFactory factory66 = new TravelDestinationInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition66 = module.getScopeDefinition();
        BeanDefinition beanDefinition66 = new BeanDefinition(scopeDefinition66, Reflection.getOrCreateKotlinClass(TravelDestinationInteractor.class), null, factory66, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition66, beanDefinition66, false, 2, null);
        ScreenFactory factory67 = new ScreenFactory(sharedDependencies);
        ScopeDefinition scopeDefinition67 = module.getScopeDefinition();
        BeanDefinition beanDefinition67 = new BeanDefinition(scopeDefinition67, Reflection.getOrCreateKotlinClass(TravelDestinationNavigator.class), null, factory67, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition67, beanDefinition67, false, 2, null);
        ReportCardViewModelFactory factory68 = new ReportCardViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition68 = module.getScopeDefinition();
        BeanDefinition beanDefinition68 = new BeanDefinition(scopeDefinition68, Reflection.getOrCreateKotlinClass(ReportCardViewModel.class), null, factory68, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition68, beanDefinition68, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition68);
        ReportCardInteractorFactory factory69 = new ReportCardInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition69 = module.getScopeDefinition();
        BeanDefinition beanDefinition69 = new BeanDefinition(scopeDefinition69, Reflection.getOrCreateKotlinClass(ReportCardInteractor.class), null, factory69, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition69, beanDefinition69, false, 2, null);
        CardsManagementDependencyFactory factory70 = new CardsManagementDependencyFactory(sharedDependencies);
        ScopeDefinition scopeDefinition70 = module.getScopeDefinition();
        // Built from sharedDependencies and a new one per request. This is separate from
        // JourneyViewModelDependency, which comes from viewModel.
        BeanDefinition beanDefinition70 = new BeanDefinition(scopeDefinition70, Reflection.getOrCreateKotlinClass(CardsManagementDependency.class), null, factory70, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition70, beanDefinition70, false, 2, null);
        ViewModelDefinition factory71 = new ViewModelDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition71 = module.getScopeDefinition();
        // ViewModelDefinition supplies CardImagesViewModel.
        BeanDefinition beanDefinition71 = new BeanDefinition(scopeDefinition71, Reflection.getOrCreateKotlinClass(CardImagesViewModel.class), null, factory71, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition71, beanDefinition71, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition71);
        CardImagesNavigatorFactory factory72 = new CardImagesNavigatorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition72 = module.getScopeDefinition();
        BeanDefinition beanDefinition72 = new BeanDefinition(scopeDefinition72, Reflection.getOrCreateKotlinClass(CardImagesNavigator.class), null, factory72, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition72, beanDefinition72, false, 2, null);
        CardImagesInteractorFactory factory73 = new CardImagesInteractorFactory(sharedDependencies);
        ScopeDefinition scopeDefinition73 = module.getScopeDefinition();
        BeanDefinition beanDefinition73 = new BeanDefinition(scopeDefinition73, Reflection.getOrCreateKotlinClass(CardImagesInteractor.class), null, factory73, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition73, beanDefinition73, false, 2, null);
        CardImagesMapperFactory factory74 = new CardImagesMapperFactory(sharedDependencies);
        ScopeDefinition scopeDefinition74 = module.getScopeDefinition();
        BeanDefinition beanDefinition74 = new BeanDefinition(scopeDefinition74, Reflection.getOrCreateKotlinClass(CardImagesMapper.class), null, factory74, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition74, beanDefinition74, false, 2, null);
        ProviderDefinition factory75 = new ProviderDefinition(sharedDependencies);
        ScopeDefinition scopeDefinition75 = module.getScopeDefinition();
        // The one Single in this later run, built by ProviderDefinition. Every CardImagesProvider
        // below shares this CardImagesUseCase within a scope instance.
        BeanDefinition beanDefinition75 = new BeanDefinition(scopeDefinition75, Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, factory75, Kind.Single, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition75, beanDefinition75, false, 2, null);
        CardImagesProviderFactory factory76 = CardImagesProviderFactory.INSTANCE;
        ScopeDefinition scopeDefinition76 = module.getScopeDefinition();
        // Factory: each request gives a new CardImagesRepository, wired to the scope's single use
        // case, DispatchedScope and DefaultDispatcherScope.
        BeanDefinition beanDefinition76 = new BeanDefinition(scopeDefinition76, Reflection.getOrCreateKotlinClass(CardImagesProvider.class), null, factory76, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition76, beanDefinition76, false, 2, null);
        CardSummaryViewModelFactory factory77 = new CardSummaryViewModelFactory(sharedDependencies);
        ScopeDefinition scopeDefinition77 = module.getScopeDefinition();
        BeanDefinition beanDefinition77 = new BeanDefinition(scopeDefinition77, Reflection.getOrCreateKotlinClass(CardSummaryViewModel.class), null, factory77, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        ScopeDefinition.save(scopeDefinition77, beanDefinition77, false, 2, null);
        ModuleExtKt.setIsViewModel(beanDefinition77);
        CardSummaryNavigationActionFactory factory78 = new CardSummaryNavigationActionFactory(sharedDependencies);
        ScopeDefinition scopeDefinition78 = module.getScopeDefinition();
        BeanDefinition beanDefinition78 = new BeanDefinition(scopeDefinition78, Reflection.getOrCreateKotlinClass(CardSummaryNavigationAction.class), null, factory78, Kind.Factory, CollectionsKt.emptyList(), new DefinitionOptions(false, false), null, null, 384, null);
        // Last definition. Adding another means repeating the build-and-save pair, plus
        // setIsViewModel if the new type is a view model.
        ScopeDefinition.save(scopeDefinition78, beanDefinition78, false, 2, null);
    }
}
