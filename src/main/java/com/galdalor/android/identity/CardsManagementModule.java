/*
 * Registers the cards management journey's dependencies on a Koin Module. defineModule appends 78
 * BeanDefinitions, each pairing a lookup class, and for two Integer entries a qualifier, with a
 * factory lambda and a kind. Twelve of them are Kind.Single and the rest are Kind.Factory. The
 * constructor's two inputs flow into the lambdas: viewModel into the first definition's factory,
 * and sharedDependencies into most of the others. The four INSTANCE factories read only from the
 * scope Koin passes them at request time. Nothing is built during registration, so each type a
 * lambda asks for only has to be resolvable when that lambda eventually runs.
 */
package com.galdalor.android.identity;




import org.koin.core.module.ModuleKt;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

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
     * The journey view model given at construction. defineModule passes it to
     * JourneyViewModelDependencyFactory and to no other definition.
     */
    final CardsManagementJourneyViewModel viewModel;
    /**
     * Scope handed to most factory lambdas below. The first definition's factory and the four
     * INSTANCE factories do not receive it.
     */
    final Scope sharedDependencies;

    public CardsManagementModule(CardsManagementJourneyViewModel viewModel, Scope sharedDependencies) {
        // super(1) sets the Kotlin lambda arity to one, matching invoke's single module argument.
        // Both fields are stored exactly as given, without null checks.
        super(1);
        this.viewModel = viewModel;
        this.sharedDependencies = sharedDependencies;
    }

    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Appends to module.getDefinitions() in the order written and never clears it first. Running
     * this twice on one module therefore repeats the very first type and qualifier pair, and that
     * second save falls under the no-override rule noted below.
     */
    public final void defineModule(@NotNull Module module) {
        // The label only appears in the failure message. A null module stops here, before any
        // definition is added.
        Intrinsics.checkNotNullParameter(module, "$this$scope");
        // Each definition passes null properties and callbacks and the 384 mask so their defaults apply.
        JourneyViewModelDependencyFactory factory1 = new JourneyViewModelDependencyFactory(viewModel);
        Definitions emptyParams = Definitions.INSTANCE;
        // Each definition asks the module for this qualifier again rather than reusing a local.
        // All 78 end up tied to whatever getRootScope returns.
        Qualifier scopeDefinition1 = module.getRootScope();
        // Arguments in order: the scope qualifier; the class used as the lookup key; no qualifier;
        // the lambda; Kind.Factory, so each request builds a new instance; an empty list of
        // secondary types, so the object is found only as JourneyViewModelDependency; and a
        // properties map owned by this definition alone.
        BeanDefinition beanDefinition1 = new BeanDefinition(scopeDefinition1, Reflection.getOrCreateKotlinClass(JourneyViewModelDependency.class), null, factory1, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        // Override is off both in Options and in this flag. A second definition with the
        // same type and qualifier in this scope is rejected instead of replacing this one. The
        // same rule holds for every save below.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition1);
        ClockResolver factory2 = new ClockResolver(sharedDependencies);
        Qualifier scopeDefinition2 = module.getRootScope();
        // Kind.Single keeps the first ClockProvider built and returns it to later requests. Any
        // state it holds is therefore shared by all its consumers in that scope, unlike the
        // Kind.Factory definitions, which start fresh each time.
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeDefinition2, Reflection.getOrCreateKotlinClass(ClockProvider.class), null, factory2, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        // The two Integer definitions below share a type. Their qualifiers, taken from a() and
        // b(), are the only part of the lookup key that tells them apart.
        CardsManagementJourneyViewModel.a qualifiers = CardsManagementJourneyViewModel.e;
        Qualifier qualifier3 = qualifiers.a();
        ScopedIntegerFactory factory3 = new ScopedIntegerFactory(sharedDependencies);
        Qualifier scopeDefinition3 = module.getRootScope();
        // Example: a get for Integer with qualifier3 reaches this value. An unqualified Integer
        // request matches neither of the two qualified Integer definitions.
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeDefinition3, Reflection.getOrCreateKotlinClass(Integer.class), qualifier3, factory3, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition3);
        Qualifier qualifier4 = qualifiers.b();
        ScopedConfigLambda factory4 = new ScopedConfigLambda(sharedDependencies);
        Qualifier scopeDefinition4 = module.getRootScope();
        // This has the same type as the previous definition. If a() and b() returned equal
        // qualifiers, this save would collide with the previous one under the no-override rule.
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeDefinition4, Reflection.getOrCreateKotlinClass(Integer.class), qualifier4, factory4, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition4);
        // INSTANCE has no fields, so nothing from this module travels into it. The mapper's
        // configuration comes from the scope that makes the request.
        CardDetailsStateMapperFactory factory5 = CardDetailsStateMapperFactory.INSTANCE;
        Qualifier scopeDefinition5 = module.getRootScope();
        // As a single, the mapper's create runs once per holding scope. The
        // CardsManagementConfiguration lookup therefore happens on that first request, and later
        // requests reuse the instance without resolving the configuration again.
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeDefinition5, Reflection.getOrCreateKotlinClass(CardDetailsState.CardDetailsStateMapper.class), null, factory5, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition5);
        CardModelFactoryProvider factory6 = CardModelFactoryProvider.INSTANCE;
        Qualifier scopeDefinition6 = module.getRootScope();
        // Like the state mapper, this is a single fed by the scope's CardsManagementConfiguration.
        // The two are separate definitions, so each performs its own lookup on its own first
        // request.
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeDefinition6, Reflection.getOrCreateKotlinClass(CardModel.CardModelFactory.class), null, factory6, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition6);
        // CardDetailsViewModel is imported from the retail journey package. Apart from Integer,
        // the other bound classes here resolve to this file's own package, so the import decides
        // which class is the key.
        CardDetailsViewModelFactory factory7 = new CardDetailsViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition7 = module.getRootScope();
        BeanDefinition beanDefinition7 = new BeanDefinition(scopeDefinition7, Reflection.getOrCreateKotlinClass(CardDetailsViewModel.class), null, factory7, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition7);
        // setIsViewModel receives the same definition object just passed to addDefinition. When
        // adding a screen, pair the call with that screen's own beanDefinition variable; using the
        // wrong index would tag a different definition.
        ModuleExtKt.setIsViewModel(beanDefinition7);
        ScopedServiceFactory factory8 = new ScopedServiceFactory(sharedDependencies);
        Qualifier scopeDefinition8 = module.getRootScope();
        BeanDefinition beanDefinition8 = new BeanDefinition(scopeDefinition8, Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, factory8, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        // EnabledCheck, like CardActionsResolver and PayloadSerializer that follow, is a single.
        // Each scope holding it shares one instance among all its consumers.
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition8);
        CardActionsResolverFactory factory9 = new CardActionsResolverFactory(sharedDependencies);
        Qualifier scopeDefinition9 = module.getRootScope();
        BeanDefinition beanDefinition9 = new BeanDefinition(scopeDefinition9, Reflection.getOrCreateKotlinClass(CardActionsResolver.class), null, factory9, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition9);
        PayloadSerializerFactory factory10 = new PayloadSerializerFactory(sharedDependencies);
        Qualifier scopeDefinition10 = module.getRootScope();
        BeanDefinition beanDefinition10 = new BeanDefinition(scopeDefinition10, Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, factory10, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition10);
        ScopedDefaultLookup factory11 = new ScopedDefaultLookup(sharedDependencies);
        Qualifier scopeDefinition11 = module.getRootScope();
        // This single DispatchedScope is what CardImagesProviderFactory fetches with an
        // unqualified get. Every CardImagesRepository resolved through this scope therefore
        // receives the same instance.
        BeanDefinition beanDefinition11 = new BeanDefinition(scopeDefinition11, Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, factory11, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition11);
        ScopedInstanceFactory factory12 = new ScopedInstanceFactory(sharedDependencies);
        Qualifier scopeDefinition12 = module.getRootScope();
        // ScopedInstance is also a single. It is built at most once for the scope that holds it,
        // on the first request.
        BeanDefinition beanDefinition12 = new BeanDefinition(scopeDefinition12, Reflection.getOrCreateKotlinClass(ScopedInstance.class), null, factory12, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition12);
        DefaultDispatcherScopeFactory factory13 = new DefaultDispatcherScopeFactory(sharedDependencies);
        Qualifier scopeDefinition13 = module.getRootScope();
        // DefaultDispatcherScope is the third unqualified lookup in CardImagesProviderFactory.
        // Because it is a single, the repositories share it, as they share the DispatchedScope.
        BeanDefinition beanDefinition13 = new BeanDefinition(scopeDefinition13, Reflection.getOrCreateKotlinClass(DefaultDispatcherScope.class), null, factory13, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition13);
        // From this definition through CardImagesMapper, every entry is Kind.Factory. Navigators,
        // interactors, mappers and view models in this stretch are rebuilt on each request, and a
        // new object holds no state from an earlier one unless it pulls that state from a single.
        ScreenNavigatorFactory factory14 = new ScreenNavigatorFactory(sharedDependencies);
        Qualifier scopeDefinition14 = module.getRootScope();
        // The lookup key is the class literal, CardDetailsNavigator, not the factory's name. To
        // change what a CardDetailsNavigator request returns, change the factory passed to this
        // definition.
        BeanDefinition beanDefinition14 = new BeanDefinition(scopeDefinition14, Reflection.getOrCreateKotlinClass(CardDetailsNavigator.class), null, factory14, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition14);
        PayloadListenerFactory factory15 = new PayloadListenerFactory(sharedDependencies);
        Qualifier scopeDefinition15 = module.getRootScope();
        BeanDefinition beanDefinition15 = new BeanDefinition(scopeDefinition15, Reflection.getOrCreateKotlinClass(PayloadListener.class), null, factory15, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition15);
        CardDetailsInteractorFactory factory16 = new CardDetailsInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition16 = module.getRootScope();
        // A new CardDetailsInteractor is built for each request, so two consumers asking for it
        // never share one object.
        BeanDefinition beanDefinition16 = new BeanDefinition(scopeDefinition16, Reflection.getOrCreateKotlinClass(CardDetailsInteractor.class), null, factory16, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition16);
        CardDetailsRouterFactory factory17 = new CardDetailsRouterFactory(sharedDependencies);
        Qualifier scopeDefinition17 = module.getRootScope();
        BeanDefinition beanDefinition17 = new BeanDefinition(scopeDefinition17, Reflection.getOrCreateKotlinClass(CardDetailsRouter.class), null, factory17, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition17);
        ResultHandlerFactory factory18 = new ResultHandlerFactory(sharedDependencies);
        Qualifier scopeDefinition18 = module.getRootScope();
        BeanDefinition beanDefinition18 = new BeanDefinition(scopeDefinition18, Reflection.getOrCreateKotlinClass(ResultHandler.class), null, factory18, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition18);
        CardsOverviewViewModelFactory factory19 = new CardsOverviewViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition19 = module.getRootScope();
        BeanDefinition beanDefinition19 = new BeanDefinition(scopeDefinition19, Reflection.getOrCreateKotlinClass(CardsOverviewViewModel.class), null, factory19, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition19);
        // CardsOverviewViewModel gets the same setIsViewModel call after its save as the details
        // view model above.
        ModuleExtKt.setIsViewModel(beanDefinition19);
        NavigatorResolver factory20 = new NavigatorResolver(sharedDependencies);
        Qualifier scopeDefinition20 = module.getRootScope();
        // Navigable comes from NavigatorResolver. Since this is a factory definition with no
        // secondary types, each Navigable request gets a new object and other navigator keys never
        // return it.
        BeanDefinition beanDefinition20 = new BeanDefinition(scopeDefinition20, Reflection.getOrCreateKotlinClass(Navigable.class), null, factory20, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition20);
        CardsManagementViewModelFactory factory21 = new CardsManagementViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition21 = module.getRootScope();
        BeanDefinition beanDefinition21 = new BeanDefinition(scopeDefinition21, Reflection.getOrCreateKotlinClass(CardsManagementViewModel.class), null, factory21, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition21);
        CardsOverviewInteractorFactory factory22 = new CardsOverviewInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition22 = module.getRootScope();
        BeanDefinition beanDefinition22 = new BeanDefinition(scopeDefinition22, Reflection.getOrCreateKotlinClass(CardsOverviewInteractor.class), null, factory22, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition22);
        NavControllerProvider factory23 = new NavControllerProvider(sharedDependencies);
        Qualifier scopeDefinition23 = module.getRootScope();
        // NavControllerProvider is stored under CardsOverviewMapper, so a request for
        // CardsOverviewMapper runs this factory whatever its name suggests.
        BeanDefinition beanDefinition23 = new BeanDefinition(scopeDefinition23, Reflection.getOrCreateKotlinClass(CardsOverviewMapper.class), null, factory23, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition23);
        PaymentCardViewModelFactory factory24 = new PaymentCardViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition24 = module.getRootScope();
        BeanDefinition beanDefinition24 = new BeanDefinition(scopeDefinition24, Reflection.getOrCreateKotlinClass(PaymentCardViewModel.class), null, factory24, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition24);
        // PaymentCardViewModel is tagged right after its own save, keeping the pairing of
        // definition variable and setIsViewModel call.
        ModuleExtKt.setIsViewModel(beanDefinition24);
        PaymentCardInteractorFactory factory25 = new PaymentCardInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition25 = module.getRootScope();
        BeanDefinition beanDefinition25 = new BeanDefinition(scopeDefinition25, Reflection.getOrCreateKotlinClass(PaymentCardInteractor.class), null, factory25, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition25);
        PaymentCardCallbackFactory factory26 = new PaymentCardCallbackFactory(sharedDependencies);
        Qualifier scopeDefinition26 = module.getRootScope();
        BeanDefinition beanDefinition26 = new BeanDefinition(scopeDefinition26, Reflection.getOrCreateKotlinClass(PaymentCardCallback.class), null, factory26, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition26);
        CardPinViewModelFactory factory27 = new CardPinViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition27 = module.getRootScope();
        BeanDefinition beanDefinition27 = new BeanDefinition(scopeDefinition27, Reflection.getOrCreateKotlinClass(CardPinViewModel.class), null, factory27, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition27);
        ModuleExtKt.setIsViewModel(beanDefinition27);
        NavigatorDefinition factory28 = new NavigatorDefinition(sharedDependencies);
        Qualifier scopeDefinition28 = module.getRootScope();
        BeanDefinition beanDefinition28 = new BeanDefinition(scopeDefinition28, Reflection.getOrCreateKotlinClass(Navigator.class), null, factory28, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition28);
        ActionNavigatorFactory factory29 = new ActionNavigatorFactory(sharedDependencies);
        Qualifier scopeDefinition29 = module.getRootScope();
        // Navigator, ConfirmPinNavigator and ScreenNavigator are three separate keys with no
        // secondary types. A request for one never returns an object registered under another,
        // even if the classes are related.
        BeanDefinition beanDefinition29 = new BeanDefinition(scopeDefinition29, Reflection.getOrCreateKotlinClass(ConfirmPinNavigator.class), null, factory29, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition29);
        ScreenNavigatorProvider factory30 = new ScreenNavigatorProvider(sharedDependencies);
        Qualifier scopeDefinition30 = module.getRootScope();
        BeanDefinition beanDefinition30 = new BeanDefinition(scopeDefinition30, Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, factory30, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition30);
        CardsJourneyViewModelFactory factory31 = new CardsJourneyViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition31 = module.getRootScope();
        BeanDefinition beanDefinition31 = new BeanDefinition(scopeDefinition31, Reflection.getOrCreateKotlinClass(CardsJourneyViewModel.class), null, factory31, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition31);
        // CardsJourneyViewModel follows the same sequence: save the factory definition first, then
        // tag that same object.
        ModuleExtKt.setIsViewModel(beanDefinition31);
        NavigationActionDefinition factory32 = new NavigationActionDefinition(sharedDependencies);
        Qualifier scopeDefinition32 = module.getRootScope();
        BeanDefinition beanDefinition32 = new BeanDefinition(scopeDefinition32, Reflection.getOrCreateKotlinClass(NavigationAction.class), null, factory32, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition32);
        CardsJourneyInteractorFactory factory33 = new CardsJourneyInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition33 = module.getRootScope();
        BeanDefinition beanDefinition33 = new BeanDefinition(scopeDefinition33, Reflection.getOrCreateKotlinClass(CardsJourneyInteractor.class), null, factory33, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition33);
        NavigationFactoryDefinition factory34 = new NavigationFactoryDefinition(sharedDependencies);
        Qualifier scopeDefinition34 = module.getRootScope();
        // CardsJourneyMapper is produced by NavigationFactoryDefinition. As a factory definition,
        // it yields a new mapper per request.
        BeanDefinition beanDefinition34 = new BeanDefinition(scopeDefinition34, Reflection.getOrCreateKotlinClass(CardsJourneyMapper.class), null, factory34, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition34);
        CardSettingsViewModelFactory factory35 = new CardSettingsViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition35 = module.getRootScope();
        BeanDefinition beanDefinition35 = new BeanDefinition(scopeDefinition35, Reflection.getOrCreateKotlinClass(CardSettingsViewModel.class), null, factory35, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition35);
        ModuleExtKt.setIsViewModel(beanDefinition35);
        NavControllerFactory factory36 = new NavControllerFactory(sharedDependencies);
        Qualifier scopeDefinition36 = module.getRootScope();
        BeanDefinition beanDefinition36 = new BeanDefinition(scopeDefinition36, Reflection.getOrCreateKotlinClass(CardSettingsNavigator.class), null, factory36, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition36);
        NavigatorFactory factory37 = new NavigatorFactory(sharedDependencies);
        Qualifier scopeDefinition37 = module.getRootScope();
        // NavigatorFactory is bound to CardSettingsInteractor, so that interactor is looked up by
        // this class literal and built fresh on each request.
        BeanDefinition beanDefinition37 = new BeanDefinition(scopeDefinition37, Reflection.getOrCreateKotlinClass(CardSettingsInteractor.class), null, factory37, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition37);
        PasscodeViewModelFactory factory38 = new PasscodeViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition38 = module.getRootScope();
        BeanDefinition beanDefinition38 = new BeanDefinition(scopeDefinition38, Reflection.getOrCreateKotlinClass(PasscodeViewModel.class), null, factory38, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition38);
        ModuleExtKt.setIsViewModel(beanDefinition38);
        CardsManagementStepFactory factory39 = new CardsManagementStepFactory(sharedDependencies);
        Qualifier scopeDefinition39 = module.getRootScope();
        BeanDefinition beanDefinition39 = new BeanDefinition(scopeDefinition39, Reflection.getOrCreateKotlinClass(CardsManagementStepViewModel.class), null, factory39, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition39);
        // CardsManagementStepFactory above builds CardsManagementStepViewModel, while
        // CardsManagementStepViewModelFactory here is bound to PasscodeConsumer. The bound class,
        // not the factory's name, decides what a request returns.
        CardsManagementStepViewModelFactory factory40 = new CardsManagementStepViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition40 = module.getRootScope();
        BeanDefinition beanDefinition40 = new BeanDefinition(scopeDefinition40, Reflection.getOrCreateKotlinClass(PasscodeConsumer.class), null, factory40, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition40);
        PasscodeResultListenerFactory factory41 = new PasscodeResultListenerFactory(sharedDependencies);
        Qualifier scopeDefinition41 = module.getRootScope();
        BeanDefinition beanDefinition41 = new BeanDefinition(scopeDefinition41, Reflection.getOrCreateKotlinClass(PasscodeResultListener.class), null, factory41, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition41);
        NavigationCallbackFactory factory42 = new NavigationCallbackFactory(sharedDependencies);
        Qualifier scopeDefinition42 = module.getRootScope();
        BeanDefinition beanDefinition42 = new BeanDefinition(scopeDefinition42, Reflection.getOrCreateKotlinClass(NavigationCallback.class), null, factory42, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition42);
        CardStatusViewModelFactory factory43 = new CardStatusViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition43 = module.getRootScope();
        BeanDefinition beanDefinition43 = new BeanDefinition(scopeDefinition43, Reflection.getOrCreateKotlinClass(CardStatusViewModel.class), null, factory43, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition43);
        // CardStatusViewModel is tagged after its save, like the other view model definitions that
        // carry the setIsViewModel call.
        ModuleExtKt.setIsViewModel(beanDefinition43);
        NavigationCommandFactory factory44 = new NavigationCommandFactory(sharedDependencies);
        Qualifier scopeDefinition44 = module.getRootScope();
        BeanDefinition beanDefinition44 = new BeanDefinition(scopeDefinition44, Reflection.getOrCreateKotlinClass(NavigationCommand.class), null, factory44, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition44);
        ActionHandlerFactory factory45 = new ActionHandlerFactory(sharedDependencies);
        Qualifier scopeDefinition45 = module.getRootScope();
        BeanDefinition beanDefinition45 = new BeanDefinition(scopeDefinition45, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, factory45, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition45);
        ProductNavFactory factory46 = new ProductNavFactory(sharedDependencies);
        Qualifier scopeDefinition46 = module.getRootScope();
        // ProductNavFactory answers requests for CardStatusResultCallback, with a new callback
        // built for each request.
        BeanDefinition beanDefinition46 = new BeanDefinition(scopeDefinition46, Reflection.getOrCreateKotlinClass(CardStatusResultCallback.class), null, factory46, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition46);
        ViewServiceDefinition factory47 = new ViewServiceDefinition(sharedDependencies);
        Qualifier scopeDefinition47 = module.getRootScope();
        BeanDefinition beanDefinition47 = new BeanDefinition(scopeDefinition47, Reflection.getOrCreateKotlinClass(CardReplacementViewModel.class), null, factory47, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition47);
        // The tag goes on CardReplacementViewModel, which ViewServiceDefinition registers.
        ModuleExtKt.setIsViewModel(beanDefinition47);
        NavigatorFactoryFunction factory48 = new NavigatorFactoryFunction(sharedDependencies);
        Qualifier scopeDefinition48 = module.getRootScope();
        BeanDefinition beanDefinition48 = new BeanDefinition(scopeDefinition48, Reflection.getOrCreateKotlinClass(CardReplacementEventListener.class), null, factory48, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition48);
        CardReplacementInteractorFactory factory49 = new CardReplacementInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition49 = module.getRootScope();
        BeanDefinition beanDefinition49 = new BeanDefinition(scopeDefinition49, Reflection.getOrCreateKotlinClass(CardReplacementInteractor.class), null, factory49, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition49);
        CardLockViewModelFactory factory50 = new CardLockViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition50 = module.getRootScope();
        BeanDefinition beanDefinition50 = new BeanDefinition(scopeDefinition50, Reflection.getOrCreateKotlinClass(CardLockViewModel.class), null, factory50, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition50);
        ModuleExtKt.setIsViewModel(beanDefinition50);
        CardLockInteractorFactory factory51 = new CardLockInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition51 = module.getRootScope();
        BeanDefinition beanDefinition51 = new BeanDefinition(scopeDefinition51, Reflection.getOrCreateKotlinClass(CardLockInteractor.class), null, factory51, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition51);
        OnResultListenerFactory factory52 = new OnResultListenerFactory(sharedDependencies);
        Qualifier scopeDefinition52 = module.getRootScope();
        BeanDefinition beanDefinition52 = new BeanDefinition(scopeDefinition52, Reflection.getOrCreateKotlinClass(OnResultListener.class), null, factory52, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition52);
        ViewModelCreator factory53 = new ViewModelCreator(sharedDependencies);
        Qualifier scopeDefinition53 = module.getRootScope();
        // ViewModelCreator is registered under CardLimitsViewModel. The setIsViewModel call that
        // follows tags this definition.
        BeanDefinition beanDefinition53 = new BeanDefinition(scopeDefinition53, Reflection.getOrCreateKotlinClass(CardLimitsViewModel.class), null, factory53, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition53);
        ModuleExtKt.setIsViewModel(beanDefinition53);
        NavigationActionFactory factory54 = new NavigationActionFactory(sharedDependencies);
        Qualifier scopeDefinition54 = module.getRootScope();
        BeanDefinition beanDefinition54 = new BeanDefinition(scopeDefinition54, Reflection.getOrCreateKotlinClass(CardLimitsNavigationAction.class), null, factory54, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition54);
        CardLimitsInteractorFactory factory55 = new CardLimitsInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition55 = module.getRootScope();
        BeanDefinition beanDefinition55 = new BeanDefinition(scopeDefinition55, Reflection.getOrCreateKotlinClass(CardLimitsInteractor.class), null, factory55, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition55);
        TravelNoticeViewModelFactory factory56 = new TravelNoticeViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition56 = module.getRootScope();
        BeanDefinition beanDefinition56 = new BeanDefinition(scopeDefinition56, Reflection.getOrCreateKotlinClass(TravelNoticeViewModel.class), null, factory56, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition56);
        ModuleExtKt.setIsViewModel(beanDefinition56);
        NavigationCallbackProvider factory57 = new NavigationCallbackProvider(sharedDependencies);
        Qualifier scopeDefinition57 = module.getRootScope();
        BeanDefinition beanDefinition57 = new BeanDefinition(scopeDefinition57, Reflection.getOrCreateKotlinClass(TravelNoticeNavigationCallback.class), null, factory57, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition57);
        TravelNoticeResultCallbackFactory factory58 = new TravelNoticeResultCallbackFactory(sharedDependencies);
        Qualifier scopeDefinition58 = module.getRootScope();
        // TravelNoticeResultCallback is a factory definition, so each consumer receives its own
        // callback object.
        BeanDefinition beanDefinition58 = new BeanDefinition(scopeDefinition58, Reflection.getOrCreateKotlinClass(TravelNoticeResultCallback.class), null, factory58, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition58);
        TravelNoticeInteractorFactory factory59 = new TravelNoticeInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition59 = module.getRootScope();
        BeanDefinition beanDefinition59 = new BeanDefinition(scopeDefinition59, Reflection.getOrCreateKotlinClass(TravelNoticeInteractor.class), null, factory59, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition59);
        TravelNoticeListViewModelFactory factory60 = new TravelNoticeListViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition60 = module.getRootScope();
        BeanDefinition beanDefinition60 = new BeanDefinition(scopeDefinition60, Reflection.getOrCreateKotlinClass(TravelNoticeListViewModel.class), null, factory60, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition60);
        ModuleExtKt.setIsViewModel(beanDefinition60);
        TravelNoticeListInteractorFactory factory61 = new TravelNoticeListInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition61 = module.getRootScope();
        BeanDefinition beanDefinition61 = new BeanDefinition(scopeDefinition61, Reflection.getOrCreateKotlinClass(TravelNoticeListInteractor.class), null, factory61, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition61);
        TravelNoticeListEventSinkFactory factory62 = new TravelNoticeListEventSinkFactory(sharedDependencies);
        Qualifier scopeDefinition62 = module.getRootScope();
        BeanDefinition beanDefinition62 = new BeanDefinition(scopeDefinition62, Reflection.getOrCreateKotlinClass(TravelNoticeListEventSink.class), null, factory62, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition62);
        TravelNoticeListMapperFactory factory63 = new TravelNoticeListMapperFactory(sharedDependencies);
        Qualifier scopeDefinition63 = module.getRootScope();
        BeanDefinition beanDefinition63 = new BeanDefinition(scopeDefinition63, Reflection.getOrCreateKotlinClass(TravelNoticeListMapper.class), null, factory63, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition63);
        // TravelDestinationMapperFactory.INSTANCE reads nothing from either scope. Because this is
        // a factory definition, each request still yields a new TravelDestinationMapper.
        TravelDestinationMapperFactory factory64 = TravelDestinationMapperFactory.INSTANCE;
        Qualifier scopeDefinition64 = module.getRootScope();
        BeanDefinition beanDefinition64 = new BeanDefinition(scopeDefinition64, Reflection.getOrCreateKotlinClass(TravelDestinationMapper.class), null, factory64, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition64);
        TravelDestinationViewModelFactory factory65 = new TravelDestinationViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition65 = module.getRootScope();
        BeanDefinition beanDefinition65 = new BeanDefinition(scopeDefinition65, Reflection.getOrCreateKotlinClass(TravelDestinationViewModel.class), null, factory65, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition65);
        ModuleExtKt.setIsViewModel(beanDefinition65);
        TravelDestinationInteractorFactory factory66 = new TravelDestinationInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition66 = module.getRootScope();
        BeanDefinition beanDefinition66 = new BeanDefinition(scopeDefinition66, Reflection.getOrCreateKotlinClass(TravelDestinationInteractor.class), null, factory66, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition66);
        ScreenFactory factory67 = new ScreenFactory(sharedDependencies);
        Qualifier scopeDefinition67 = module.getRootScope();
        // ScreenFactory is bound to TravelDestinationNavigator and is reached only through that
        // class.
        BeanDefinition beanDefinition67 = new BeanDefinition(scopeDefinition67, Reflection.getOrCreateKotlinClass(TravelDestinationNavigator.class), null, factory67, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition67);
        ReportCardViewModelFactory factory68 = new ReportCardViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition68 = module.getRootScope();
        BeanDefinition beanDefinition68 = new BeanDefinition(scopeDefinition68, Reflection.getOrCreateKotlinClass(ReportCardViewModel.class), null, factory68, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition68);
        ModuleExtKt.setIsViewModel(beanDefinition68);
        ReportCardInteractorFactory factory69 = new ReportCardInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition69 = module.getRootScope();
        BeanDefinition beanDefinition69 = new BeanDefinition(scopeDefinition69, Reflection.getOrCreateKotlinClass(ReportCardInteractor.class), null, factory69, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition69);
        CardsManagementDependencyFactory factory70 = new CardsManagementDependencyFactory(sharedDependencies);
        Qualifier scopeDefinition70 = module.getRootScope();
        // Like JourneyViewModelDependency at the top, this is built fresh per request. Its factory
        // is constructed with the shared scope rather than the journey view model.
        BeanDefinition beanDefinition70 = new BeanDefinition(scopeDefinition70, Reflection.getOrCreateKotlinClass(CardsManagementDependency.class), null, factory70, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition70);
        ViewModelDefinition factory71 = new ViewModelDefinition(sharedDependencies);
        Qualifier scopeDefinition71 = module.getRootScope();
        BeanDefinition beanDefinition71 = new BeanDefinition(scopeDefinition71, Reflection.getOrCreateKotlinClass(CardImagesViewModel.class), null, factory71, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition71);
        ModuleExtKt.setIsViewModel(beanDefinition71);
        CardImagesNavigatorFactory factory72 = new CardImagesNavigatorFactory(sharedDependencies);
        Qualifier scopeDefinition72 = module.getRootScope();
        BeanDefinition beanDefinition72 = new BeanDefinition(scopeDefinition72, Reflection.getOrCreateKotlinClass(CardImagesNavigator.class), null, factory72, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition72);
        CardImagesInteractorFactory factory73 = new CardImagesInteractorFactory(sharedDependencies);
        Qualifier scopeDefinition73 = module.getRootScope();
        BeanDefinition beanDefinition73 = new BeanDefinition(scopeDefinition73, Reflection.getOrCreateKotlinClass(CardImagesInteractor.class), null, factory73, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition73);
        CardImagesMapperFactory factory74 = new CardImagesMapperFactory(sharedDependencies);
        Qualifier scopeDefinition74 = module.getRootScope();
        // CardImagesMapper is the last of the consecutive Kind.Factory entries. The next
        // definition switches back to Kind.Single.
        BeanDefinition beanDefinition74 = new BeanDefinition(scopeDefinition74, Reflection.getOrCreateKotlinClass(CardImagesMapper.class), null, factory74, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition74);
        ProviderDefinition factory75 = new ProviderDefinition(sharedDependencies);
        Qualifier scopeDefinition75 = module.getRootScope();
        // CardImagesUseCase is a single, and CardImagesProviderFactory asks for it by type with no
        // qualifier. Every CardImagesRepository built through this scope therefore wraps this same
        // use case.
        BeanDefinition beanDefinition75 = new BeanDefinition(scopeDefinition75, Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, factory75, Kind.Single, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition75);
        // INSTANCE is not given sharedDependencies. Everything the repository needs comes from the
        // scope passed to the lambda at request time.
        CardImagesProviderFactory factory76 = CardImagesProviderFactory.INSTANCE;
        Qualifier scopeDefinition76 = module.getRootScope();
        // Trace: two CardImagesProvider requests run the lambda twice and give two
        // CardImagesRepository objects, yet both receive the same CardImagesUseCase,
        // DispatchedScope and DefaultDispatcherScope singles. A request for CardImagesRepository
        // itself matches nothing, since only CardImagesProvider is bound.
        BeanDefinition beanDefinition76 = new BeanDefinition(scopeDefinition76, Reflection.getOrCreateKotlinClass(CardImagesProvider.class), null, factory76, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition76);
        CardSummaryViewModelFactory factory77 = new CardSummaryViewModelFactory(sharedDependencies);
        Qualifier scopeDefinition77 = module.getRootScope();
        BeanDefinition beanDefinition77 = new BeanDefinition(scopeDefinition77, Reflection.getOrCreateKotlinClass(CardSummaryViewModel.class), null, factory77, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition77);
        // CardSummaryViewModel is tagged immediately after being saved, so the flag lands on this
        // definition object.
        ModuleExtKt.setIsViewModel(beanDefinition77);
        CardSummaryNavigationActionFactory factory78 = new CardSummaryNavigationActionFactory(sharedDependencies);
        Qualifier scopeDefinition78 = module.getRootScope();
        // Registration order does not affect resolution, because nothing is built here and lookups
        // go by class and qualifier. New definitions can be appended after this one.
        BeanDefinition beanDefinition78 = new BeanDefinition(scopeDefinition78, Reflection.getOrCreateKotlinClass(CardSummaryNavigationAction.class), null, factory78, Kind.Factory, CollectionsKt.emptyList(), new Options(false, false, false), new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition78);
    }
}
