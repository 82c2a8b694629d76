/*
 * Fills a Koin Module with the activity-bound definitions of the app: the NavController, the
 * routers and navigators for each journey, dialog, snackbar and toast helpers, error handlers, and
 * a MoreScope holding the More menu configurations. Most definition lambdas capture the
 * MainActivity given to the constructor. Many definitions are factories that resolve NavController
 * again on every lookup, while singles cache their first result for the life of the container.
 * Several definitions are also bound to one or two further interfaces, so lookups of those types
 * land on the same definition. Koin calls invoke with the Module being built, and each call adds
 * the whole set.
 */
package com.galdalor.android.identity;





import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.galdalor.android.identity.journey.authentication.AuthenticationRouter;
import com.galdalor.android.zaldedor.start.setup_complete.SetupCompleteRouter;
import com.zaldedor.mobile.navigation.AppVersionManagementRouter;
import com.zaldedor.mobile.navigation.AppWelcomeRouter;
import com.zaldedor.mobile.navigation.AppDocumentsRouter;
import com.zaldedor.mobile.navigation.AppMoreRouter;
import com.zaldedor.mobile.navigation.AppPpiRouter;
import com.zaldedor.mobile.navigation.AppReferralsRouter;
import com.zaldedor.mobile.navigation.AppSddJourneyRouter;
import com.zaldedor.mobile.navigation.AppSessionEndedRouter;
import com.zaldedor.mobile.navigation.AppUserProfileRouter;
import com.zaldedor.mobile.documents.router.DocumentsRouter;
import com.zaldedor.mobile.referral.router.ReferralsRouter;
import com.zaldedor.mobile.sdd.SddJourneyRouter;
import com.zaldedor.mobile.userprofile.router.UserProfileRouter;
import com.zaldedor.mobile.common.utils.BrandHandler;
import com.zaldedor.mobile.common.utils.FaqNavigator;
import com.zaldedor.mobile.common.utils.RealmHandler;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;
import com.galdalor.android.retail.journey.app.common.router.SessionEndedRouter;
import com.galdalor.android.retail.journey.more.MoreRouter;
import androidx.lifecycle.LifecycleOwnerKt;
import java.lang.ref.WeakReference;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import com.zaldedor.mobile.version_management.router.VersionManagementRouter;
import com.galdalor.android.zaldedor.start.welcome.WelcomeRouter;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.retail.journey.more.MoreConfiguration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The module body, kept as a Function1 over Module so it can stand in for Koin's module lambda;
 * each invoke adds every definition below to the given Module.
 */
public final class KoinIdentityModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The activity that the definition factories below are built with; singles made from it keep
     * whatever they took from this activity for as long as they are cached.
     */
    final MainActivity activity;

    public KoinIdentityModule(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    /**
     * Definitions are added in a fixed order, and the order matters for compiling: factoryKind and
     * singleKind are assigned inside the first factory and first single definitions and are then
     * reused by all later ones.
     */
    @Override
    public Unit invoke(@NotNull Module receiver) {
        // The receiver check throws before any definition is added, so a null Module leaves
        // nothing half-registered.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        // NavController is produced per lookup by NavControllerFactory8 from the activity; every
        // NavController-dependent definition below reaches it through this factory.
        NavControllerFactory8 mainActivityFactory = new NavControllerFactory8(this.activity);
        Definitions templates = Definitions.INSTANCE;
        Qualifier registry1 = receiver.getRootScope();
        // True as makeOptions' first argument, Koin's override flag, lets this definition replace
        // another NavController definition; most definitions below pass false.
        Options options1 = receiver.makeOptions(true, false);
        List list1 = CollectionsKt.emptyList();
        Kind factoryKind;
        // factoryKind is assigned inside this argument list, so every later use of it must stay
        // after this statement for the code to compile.
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry1, Reflection.getOrCreateKotlinClass(NavController.class), null,
                        mainActivityFactory, factoryKind = Kind.Factory, list1, options1, new Properties(new ConcurrentHashMap())));
        // The first screens' routers, each a factory over the NavController above.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(VersionManagementRouter.class), null, new NavControllerDefinition<>(AppVersionManagementRouter::new), factoryKind, CollectionsKt.emptyList(), receiver.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // Written out in full, this is what addRouter below does: root scope, no qualifier,
        // factory kind, no secondary types and override off.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(WelcomeRouter.class), null, new NavControllerDefinition<>(AppWelcomeRouter::new), factoryKind, CollectionsKt.emptyList(), receiver.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // The routers of the journeys reached from the bottom menu, also factories over the activity's NavController.
        addRouter(receiver, DocumentsRouter.class, new NavControllerDefinition<>(AppDocumentsRouter::new));
        addRouter(receiver, UserProfileRouter.class, new NavControllerDefinition<>(AppUserProfileRouter::new));
        // AppReferralsRouter also gets DispatcherHandler from the scope and a WeakReference to the
        // activity, so the router does not keep the activity reachable on its own.
        addRouter(receiver, ReferralsRouter.class, (scope, it) -> new AppReferralsRouter(scope.get(com.zaldedor.mobile.common.utils.DispatcherHandler.class), scope.get(NavController.class), new WeakReference<>(activity)));
        // Each lookup passes the current NavController, the activity held weakly, the activity's
        // lifecycle coroutine scope (cancelled when the activity is destroyed) and then
        // DispatcherHandler.
        addRouter(receiver, SddJourneyRouter.class, (scope, it) -> new AppSddJourneyRouter(scope.get(NavController.class), new WeakReference<>(activity), LifecycleOwnerKt.getLifecycleScope(activity), scope.get(com.zaldedor.mobile.common.utils.DispatcherHandler.class)));
        // AppSessionEndedRouter needs nothing from the scope; as a factory, a new one is made on
        // each lookup.
        addRouter(receiver, SessionEndedRouter.class, (scope, it) -> new AppSessionEndedRouter());
        addRouter(receiver, com.zaldedor.mobile.contact_form.router.ContactFormRouter.class, new NavControllerDefinition<>(com.zaldedor.mobile.navigation.AppContactFormRouter::new));
        // The PPI status screen's up arrow (the Navigator it injects): the app's PPI router, which goes back one level.
        addRouter(receiver, Navigator.class, (scope, it) -> {
            // A new app PPI router is made on each lookup over the current NavController; only its
            // navigateToPpi method is exposed, as the single method of the returned Navigator.
            AppPpiRouter ppiRouter = new AppPpiRouter(scope.get(NavController.class));
            // The method reference is bound to this ppiRouter instance, so each Navigator keeps
            // its own router and that router's NavController.
            Navigator navigator = ppiRouter::navigateToPpi;
            return navigator;
        });
        // The More menu's exits (MenuListScreen resolves MoreRouter through the More journey's scope).
        addRouter(receiver, MoreRouter.class, (scope, it) -> new AppMoreRouter(scope.get(DialogPresenter.class), scope.get(NavController.class),
                new FaqNavigator(new BrandHandler(scope.get(EncryptedStorageComponent.class)), scope.get(RealmHandler.class), new WeakReference<>(activity),
                        new com.zaldedor.mobile.common.utils.BuildInfo(((BuildInfo) scope.get(BuildInfo.class)).isProduction()))));
        // The sign-in journey's exit (AuthenticationRouter, also after a passcode reset: ForgotPasscodeAuthenticationRouter)
        // and the setup complete journey's (SetupCompleteRouter): the
        // payment authorization navigator over the activity's NavController, as for Refreshable below.
        RefreshableFactory authenticationRouter = new RefreshableFactory(this.activity);
        // One RefreshableFactory instance backs three separate factory definitions; it is shared,
        // but each lookup of any of the three types calls it anew.
        addRouter(receiver, AuthenticationRouter.class, authenticationRouter);
        addRouter(receiver, SetupCompleteRouter.class, authenticationRouter);
        addRouter(receiver, ForgotPasscodeAuthenticationRouter.class, authenticationRouter);
        // ThemeChangeDispatcher is the first single: the instance MainActivityProvider builds on
        // the first lookup is cached and keeps what it took from this activity.
        MainActivityProvider mainActivityProvider = new MainActivityProvider(this.activity);
        Qualifier registry2 = receiver.getRootScope();
        Options options2 = receiver.makeOptions(false, false);
        List list2 = CollectionsKt.emptyList();
        Kind singleKind;
        // singleKind is assigned here and reused by every later single, including the MoreScope
        // and UiService definitions through singleKind2, so this statement must come before them.
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null,
                        mainActivityProvider, singleKind = Kind.Single, list2, options2, new Properties(new ConcurrentHashMap())));
        // DialogPresenter is a single, so both error response handlers and the MoreRouter lambda
        // above all receive the same presenter instance.
        MainActivityScopeDefinition mainActivityScopeDefinition = new MainActivityScopeDefinition(this.activity);
        Qualifier registry3 = receiver.getRootScope();
        Options options3 = receiver.makeOptions(false, false);
        List list3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry3, Reflection.getOrCreateKotlinClass(DialogPresenter.class), null,
                        mainActivityScopeDefinition, singleKind, list3, options3, new Properties(new ConcurrentHashMap())));
        // SnackbarHelper, LoginBranding and BrandToastPresenter, in the next three definitions,
        // are each created once from the activity on first lookup and then reused.
        AppContentViewFactory appContentViewFactory = new AppContentViewFactory(this.activity);
        Qualifier registry4 = receiver.getRootScope();
        Options options4 = receiver.makeOptions(false, false);
        List list4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry4, Reflection.getOrCreateKotlinClass(SnackbarHelper.class), null,
                        appContentViewFactory, singleKind, list4, options4, new Properties(new ConcurrentHashMap())));
        MainActivityDefinition mainActivityDefinition = new MainActivityDefinition(this.activity);
        Qualifier registry5 = receiver.getRootScope();
        Options options5 = receiver.makeOptions(false, false);
        List list5 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry5, Reflection.getOrCreateKotlinClass(LoginBranding.class), null,
                        mainActivityDefinition, singleKind, list5, options5, new Properties(new ConcurrentHashMap())));
        MainActivityDependencyFactory mainActivityDependencyFactory = new MainActivityDependencyFactory(this.activity);
        Qualifier registry6 = receiver.getRootScope();
        Options options6 = receiver.makeOptions(false, false);
        List list6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry6, Reflection.getOrCreateKotlinClass(BrandToastPresenter.class), null,
                        mainActivityDependencyFactory, singleKind, list6, options6, new Properties(new ConcurrentHashMap())));
        // JourneyPresenter switches back to factoryKind, so each lookup gets a new presenter from
        // the activity-bound JourneyPresenterFactory.
        JourneyPresenterFactory journeyPresenterFactory = new JourneyPresenterFactory(this.activity);
        Qualifier registry7 = receiver.getRootScope();
        Options options7 = receiver.makeOptions(false, false);
        List list7 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry7, Reflection.getOrCreateKotlinClass(JourneyPresenter.class), null,
                        journeyPresenterFactory, factoryKind, list7, options7, new Properties(new ConcurrentHashMap())));
        // A second RefreshableFactory, separate from the one behind the authentication routers,
        // backs Refreshable; both are built over the same activity.
        RefreshableFactory refreshableFactory = new RefreshableFactory(this.activity);
        Qualifier registry8 = receiver.getRootScope();
        Options options8 = receiver.makeOptions(false, false);
        List list8 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry8, Reflection.getOrCreateKotlinClass(Refreshable.class), null,
                        refreshableFactory, factoryKind, list8, options8, new Properties(new ConcurrentHashMap())));
        // MainActivityDependencyFactory2 supplies the OutOfBandAuthenticationRouter factory, so
        // each lookup gets a new router built from the activity.
        MainActivityDependencyFactory2 actionCallbackFactory = new MainActivityDependencyFactory2(this.activity);
        Qualifier registry9 = receiver.getRootScope();
        Options options9 = receiver.makeOptions(false, false);
        List list9 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry9, Reflection.getOrCreateKotlinClass(com.zaldedor.mobile.ooba.router.OutOfBandAuthenticationRouter.class), null,
                        actionCallbackFactory, factoryKind, list9, options9, new Properties(new ConcurrentHashMap())));
        // PaymentAuthorizationListener is a factory, so every lookup yields a new listener from
        // MainActivityFactory over the activity.
        MainActivityFactory paymentAuthorizationListenerFactory =
                new MainActivityFactory(this.activity);
        Qualifier registry10 = receiver.getRootScope();
        Options options10 = receiver.makeOptions(false, false);
        List list10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry10, Reflection.getOrCreateKotlinClass(PaymentAuthorizationListener.class),
                        null, paymentAuthorizationListenerFactory, factoryKind, list10, options10, new Properties(new ConcurrentHashMap())));
        // NavControllerCardFactory.INSTANCE takes no activity; it gets everything from the
        // resolving scope, so one shared object can serve the registration.
        NavControllerCardFactory navControllerCardFactory = NavControllerCardFactory.INSTANCE;
        Qualifier registry11 = receiver.getRootScope();
        Options options11 = receiver.makeOptions(false, false);
        List list11 = CollectionsKt.emptyList();
        // The definition is kept in a variable so that bind can add a secondary type to the same
        // object after it is in the definition set.
        BeanDefinition cardNavigatorDefinition = new BeanDefinition(registry11,
                Reflection.getOrCreateKotlinClass(CardNavigator.class), null, navControllerCardFactory, factoryKind,
                list11, options11, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), cardNavigatorDefinition);
        // With CardNavigation added as a secondary type, a lookup of CardNavigation resolves
        // through this definition and returns a new CardNavigator.
        DefinitionBindingKt.bind(cardNavigatorDefinition, Reflection.getOrCreateKotlinClass(CardNavigation.class));
        NavControllerAccountFactory navControllerAccountFactory = NavControllerAccountFactory.INSTANCE;
        Qualifier registry12 = receiver.getRootScope();
        Options options12 = receiver.makeOptions(false, false);
        List list12 = CollectionsKt.emptyList();
        // NavigateUpAction here and NavigatorUpAction below are different types with different
        // factories, each carrying its own binding (CompletionCallback4 and NavigationAction2
        // respectively).
        BeanDefinition navigateUpActionDefinition = new BeanDefinition(registry12,
                Reflection.getOrCreateKotlinClass(NavigateUpAction.class), null, navControllerAccountFactory,
                factoryKind, list12, options12, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), navigateUpActionDefinition);
        // A request for CompletionCallback4 also resolves to a NavigateUpAction.
        DefinitionBindingKt.bind(navigateUpActionDefinition,
                Reflection.getOrCreateKotlinClass(CompletionCallback4.class));
        NavControllerTransferFactory navControllerTransferFactory = NavControllerTransferFactory.INSTANCE;
        Qualifier registry13 = receiver.getRootScope();
        Options options13 = receiver.makeOptions(false, false);
        List list13 = CollectionsKt.emptyList();
        // Navigator3 is bound to this definition; the plain Navigator type comes from the PPI
        // lambda above, which is a separate definition.
        BeanDefinition navControllerNavigatorDefinition = new BeanDefinition(registry13,
                Reflection.getOrCreateKotlinClass(NavControllerNavigator.class), null, navControllerTransferFactory,
                factoryKind, list13, options13, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), navControllerNavigatorDefinition);
        // A request for Navigator3 also resolves through this definition.
        DefinitionBindingKt.bind(navControllerNavigatorDefinition,
                Reflection.getOrCreateKotlinClass(Navigator3.class));
        NavControllerStatementFactory navControllerStatementFactory = NavControllerStatementFactory.INSTANCE;
        Qualifier registry14 = receiver.getRootScope();
        Options options14 = receiver.makeOptions(false, false);
        List list14 = CollectionsKt.emptyList();
        BeanDefinition navigatorUpActionDefinition = new BeanDefinition(registry14,
                Reflection.getOrCreateKotlinClass(NavigatorUpAction.class), null, navControllerStatementFactory,
                factoryKind, list14, options14, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), navigatorUpActionDefinition);
        // A request for NavigationAction2 also yields a NavigatorUpAction.
        DefinitionBindingKt.bind(navigatorUpActionDefinition,
                Reflection.getOrCreateKotlinClass(NavigationAction2.class));
        NavControllerSupportFactory navControllerSupportFactory = NavControllerSupportFactory.INSTANCE;
        Qualifier registry15 = receiver.getRootScope();
        Options options15 = receiver.makeOptions(false, false);
        List list15 = CollectionsKt.emptyList();
        // ReferralNavigation resolves to NavigationActions, not to the ReferralsRouter registered
        // earlier.
        BeanDefinition navigationActionsDefinition = new BeanDefinition(registry15,
                Reflection.getOrCreateKotlinClass(NavigationActions.class), null, navControllerSupportFactory,
                factoryKind, list15, options15, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), navigationActionsDefinition);
        // A request for ReferralNavigation also yields NavigationActions.
        DefinitionBindingKt.bind(navigationActionsDefinition,
                Reflection.getOrCreateKotlinClass(ReferralNavigation.class));
        // ConfirmationDialog is built on each lookup from the activity; because
        // ConfirmationListener is bound here, a lookup of the listener also gets a new
        // ConfirmationDialog rather than one already shown.
        ConfirmationDialogFactory confirmationDialogFactory = new ConfirmationDialogFactory(this.activity);
        Qualifier registry16 = receiver.getRootScope();
        Options options16 = receiver.makeOptions(false, false);
        List list16 = CollectionsKt.emptyList();
        BeanDefinition confirmationDialogDefinition = new BeanDefinition(registry16,
                Reflection.getOrCreateKotlinClass(ConfirmationDialog.class), null, confirmationDialogFactory,
                factoryKind, list16, options16, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), confirmationDialogDefinition);
        DefinitionBindingKt.bind(confirmationDialogDefinition,
                Reflection.getOrCreateKotlinClass(ConfirmationListener.class));
        SddNavigatorFactory sddNavigatorFactory = new SddNavigatorFactory(this.activity);
        Qualifier registry17 = receiver.getRootScope();
        Options options17 = receiver.makeOptions(false, false);
        List list17 = CollectionsKt.emptyList();
        // SddNavigator gets two extra types, SddConfigurationListener and SddNavigation; since it
        // is a factory, lookups of any of the three types each yield a separate navigator.
        BeanDefinition sddNavigatorDefinition = new BeanDefinition(registry17,
                Reflection.getOrCreateKotlinClass(SddNavigator.class), null, sddNavigatorFactory, factoryKind, list17,
                options17, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), sddNavigatorDefinition);
        DefinitionBindingKt.bind(sddNavigatorDefinition,
                Reflection.getOrCreateKotlinClass(SddConfigurationListener.class));
        // The SDD screens inject SddNavigation, which SddNavigator implements.
        DefinitionBindingKt.bind(sddNavigatorDefinition, Reflection.getOrCreateKotlinClass(SddNavigation.class));
        // BottomMenuRouter comes from ListenerFactory, which needs AppLocaleManager from the scope
        // rather than the activity.
        ListenerFactory listenerFactory = ListenerFactory.INSTANCE;
        Qualifier registry18 = receiver.getRootScope();
        Options options18 = receiver.makeOptions(false, false);
        List list18 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry18, Reflection.getOrCreateKotlinClass(BottomMenuRouter.class), null,
                        listenerFactory, factoryKind, list18, options18, new Properties(new ConcurrentHashMap())));
        NavControllerDetailFactory navControllerDetailFactory = NavControllerDetailFactory.INSTANCE;
        Qualifier registry19 = receiver.getRootScope();
        Options options19 = receiver.makeOptions(false, false);
        List list19 = CollectionsKt.emptyList();
        BeanDefinition cookiesManagementDefinition = new BeanDefinition(registry19,
                Reflection.getOrCreateKotlinClass(CookiesManagementNavigator.class), null, navControllerDetailFactory,
                factoryKind, list19, options19, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), cookiesManagementDefinition);
        // CookiesManagementListener lookups also resolve here and get a new
        // CookiesManagementNavigator over the NavController.
        DefinitionBindingKt.bind(cookiesManagementDefinition,
                Reflection.getOrCreateKotlinClass(CookiesManagementListener.class));
        // SessionLaunchHandler is bound to DeviceDeregistrationHandler, so a lookup of the
        // deregistration handler builds a new SessionLaunchHandler from the activity.
        MainActivityFactory2 sessionLaunchHandlerFactory = new MainActivityFactory2(this.activity);
        Qualifier registry20 = receiver.getRootScope();
        Options options20 = receiver.makeOptions(false, false);
        List list20 = CollectionsKt.emptyList();
        BeanDefinition sessionLaunchHandlerDefinition = new BeanDefinition(registry20,
                Reflection.getOrCreateKotlinClass(SessionLaunchHandler.class), null, sessionLaunchHandlerFactory,
                factoryKind, list20, options20, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), sessionLaunchHandlerDefinition);
        DefinitionBindingKt.bind(sessionLaunchHandlerDefinition,
                Reflection.getOrCreateKotlinClass(DeviceDeregistrationHandler.class));
        // NavigationHost and NavigationHostContract share this activity-bound factory, and each
        // lookup of either makes its own instance.
        NavigatorFactory5 navigationHostFactory = new NavigatorFactory5(this.activity);
        Qualifier registry21 = receiver.getRootScope();
        Options options21 = receiver.makeOptions(false, false);
        List list21 = CollectionsKt.emptyList();
        BeanDefinition navigationHostDefinition = new BeanDefinition(registry21,
                Reflection.getOrCreateKotlinClass(NavigationHost.class), null, navigationHostFactory, factoryKind,
                list21, options21, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), navigationHostDefinition);
        DefinitionBindingKt.bind(navigationHostDefinition,
                Reflection.getOrCreateKotlinClass(NavigationHostContract.class));
        // CardManagementNavigator needs CardManagementUseCase and CardReplacementChecker from the
        // scope; CardExtraOptionRouter lookups get the same kind of navigator.
        NavControllerSecureSessionFactory navControllerSecureSessionFactory =
                NavControllerSecureSessionFactory.INSTANCE;
        Qualifier registry22 = receiver.getRootScope();
        Options options22 = receiver.makeOptions(false, false);
        List list22 = CollectionsKt.emptyList();
        BeanDefinition cardManagementDefinition = new BeanDefinition(registry22,
                Reflection.getOrCreateKotlinClass(CardManagementNavigator.class), null,
                navControllerSecureSessionFactory, factoryKind, list22, options22, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(receiver.getDefinitions(), cardManagementDefinition);
        DefinitionBindingKt.bind(cardManagementDefinition,
                Reflection.getOrCreateKotlinClass(CardExtraOptionRouter.class));
        // ComponentRegistry is a single whose value comes from ComponentRegistry.getInstance() the
        // first time it is requested.
        SingleSessionProvider singleSessionProvider = SingleSessionProvider.INSTANCE;
        Qualifier registry23 = receiver.getRootScope();
        Options options23 = receiver.makeOptions(false, false);
        List list23 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry23, Reflection.getOrCreateKotlinClass(ComponentRegistry.class), null,
                        singleSessionProvider, singleKind, list23, options23, new Properties(new ConcurrentHashMap())));
        // EnvironmentGuard and the SessionErrorResponseResolver after it are singles built from
        // the activity; the first lookup fixes each instance for the life of the container.
        EnvironmentGuardFactory environmentGuardFactory = new EnvironmentGuardFactory(this.activity);
        Qualifier registry24 = receiver.getRootScope();
        Options options24 = receiver.makeOptions(false, false);
        List list24 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry24, Reflection.getOrCreateKotlinClass(EnvironmentGuard.class), null,
                        environmentGuardFactory, singleKind, list24, options24, new Properties(new ConcurrentHashMap())));
        SessionErrorResponseResolverFactory sessionErrorResponseResolverFactory =
                new SessionErrorResponseResolverFactory(this.activity);
        Qualifier registry25 = receiver.getRootScope();
        Options options25 = receiver.makeOptions(false, false);
        List list25 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry25, Reflection.getOrCreateKotlinClass(SessionErrorResponseResolver.class),
                        null, sessionErrorResponseResolverFactory, singleKind, list25, options25, new Properties(new ConcurrentHashMap())));
        // Both error response handlers are singles resolving DialogPresenter,
        // AdvertisingPreferences and ResultCallback12; they differ in their first dependency,
        // NavController here and InitialBrandStorage for ErrorResponseHandler2 below.
        NavControllerSingleton navControllerSingleton = NavControllerSingleton.INSTANCE;
        Qualifier registry26 = receiver.getRootScope();
        Options options26 = receiver.makeOptions(false, false);
        List list26 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry26, Reflection.getOrCreateKotlinClass(ErrorResponseHandler.class), null,
                        navControllerSingleton, singleKind, list26, options26, new Properties(new ConcurrentHashMap())));
        AuthPathHandlerSingleton authPathHandlerSingleton = AuthPathHandlerSingleton.INSTANCE;
        Qualifier registry27 = receiver.getRootScope();
        Options options27 = receiver.makeOptions(false, false);
        List list27 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry27, Reflection.getOrCreateKotlinClass(ErrorResponseHandler2.class), null,
                        authPathHandlerSingleton, singleKind, list27, options27, new Properties(new ConcurrentHashMap())));
        // From here, definitions go into a scope keyed by the MoreScope type rather than the root
        // scope; the activity is copied to a local for the security menu factory.
        MainActivity mainActivity = this.activity;
        // TypeQualifier names the scope by the MoreScope class, and only a Koin scope created for
        // that qualifier can resolve the two MoreConfiguration definitions.
        Qualifier scopeRegistry = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreScope.class));
        // ScopeDSL is given the module's own definition set, so definitions added through
        // builder.getDefinitions() end up in the same set as the root definitions.
        ScopeDSL builder = new ScopeDSL(scopeRegistry, receiver.getDefinitions());
        ScopedMoreBuilder scopedMoreBuilder = ScopedMoreBuilder.INSTANCE;
        Qualifier registry28 = builder.getScopeQualifier();
        // Options are constructed directly rather than through makeOptions, so the module-level
        // defaults that makeOptions would merge in are not applied.
        Options options28 = new Options(false, true, false);
        List list28 = CollectionsKt.emptyList();
        Kind singleKind2;
        // The unqualified MoreConfiguration in MoreScope comes from ScopedMoreBuilder; singleKind2
        // takes the same Kind.Single value here for the definitions that follow.
        ModuleKt.addDefinition(builder.getDefinitions(),
                new BeanDefinition(registry28, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null,
                        scopedMoreBuilder, singleKind2 = singleKind, list28, options28, new Properties(new ConcurrentHashMap())));
        // Because its qualifier differs, this second MoreConfiguration in the same scope does not
        // clash with the unqualified one, and a lookup must pass an equal qualifier to reach it.
        MenuInstanceId.Custom securityMenuId = new MenuInstanceId.Custom("security-menu");
        MoreJourneyFactory2 securityMenuFactory = new MoreJourneyFactory2(mainActivity);
        Qualifier registry29 = builder.getScopeQualifier();
        Options options29 = new Options(false, false, false);
        List list29 = CollectionsKt.emptyList();
        // Added through receiver.getDefinitions(), the set builder shares, with the MoreScope
        // qualifier as its scope; the trailing call then adds that qualifier to the module's scope
        // list.
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry29, Reflection.getOrCreateKotlinClass(MoreConfiguration.class),
                        securityMenuId, securityMenuFactory, singleKind2, list29, options29, new Properties(new ConcurrentHashMap()))); receiver.getScopes().add(scopeRegistry);
        // PiwikConsentMapper is a factory with no dependencies, so each lookup gets a new mapper.
        EmptyFactory emptyFactory = EmptyFactory.INSTANCE;
        Qualifier registry30 = receiver.getRootScope();
        Options options30 = receiver.makeOptions(false, false);
        List list30 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry30, Reflection.getOrCreateKotlinClass(PiwikConsentMapper.class), null,
                        emptyFactory, factoryKind, list30, options30, new Properties(new ConcurrentHashMap())));
        // AuthRequestHandler is a factory, so ActivityPresenterFactory builds a new one from the
        // activity on every lookup.
        ActivityPresenterFactory activityPresenterFactory = new ActivityPresenterFactory(this.activity);
        Qualifier registry31 = receiver.getRootScope();
        Options options31 = receiver.makeOptions(false, false);
        List list31 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry31, Reflection.getOrCreateKotlinClass(AuthRequestHandler.class), null,
                        activityPresenterFactory, factoryKind, list31, options31, new Properties(new ConcurrentHashMap())));
        // Each CookiesConsent lookup resolves NavController, Resettable and
        // AnalyticsConsentListener anew through CookiesConsentFactory.
        CookiesConsentFactory cookiesConsentFactory = CookiesConsentFactory.INSTANCE;
        Qualifier registry32 = receiver.getRootScope();
        Options options32 = receiver.makeOptions(false, false);
        List list32 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry32, Reflection.getOrCreateKotlinClass(CookiesConsent.class), null,
                        cookiesConsentFactory, factoryKind, list32, options32, new Properties(new ConcurrentHashMap())));
        // UiService is a single with the override flag set, like NavController at the top; its
        // kind is singleKind2, which equals singleKind.
        MainActivityProvider2 uiServiceProvider = new MainActivityProvider2(this.activity);
        Qualifier registry33 = receiver.getRootScope();
        Options options33 = receiver.makeOptions(true, false);
        List list33 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry33, Reflection.getOrCreateKotlinClass(UiService.class), null,
                        uiServiceProvider, singleKind2, list33, options33, new Properties(new ConcurrentHashMap())));
        // PreferenceNavigation and BasicNavigation are the last two factories, both over the
        // NavController; PreferenceNavigation also needs AdvertisingPreferences.
        PreferenceNavigatorFactory preferenceNavigatorFactory = PreferenceNavigatorFactory.INSTANCE;
        Qualifier registry34 = receiver.getRootScope();
        Options options34 = receiver.makeOptions(false, false);
        List list34 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry34, Reflection.getOrCreateKotlinClass(PreferenceNavigation.class), null,
                        preferenceNavigatorFactory, factoryKind, list34, options34, new Properties(new ConcurrentHashMap())));
        BasicNavigatorFactory basicNavigatorFactory = BasicNavigatorFactory.INSTANCE;
        Qualifier registry35 = receiver.getRootScope();
        Options options35 = receiver.makeOptions(false, false);
        List list35 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(receiver.getDefinitions(),
                new BeanDefinition(registry35, Reflection.getOrCreateKotlinClass(BasicNavigation.class), null,
                        basicNavigatorFactory, factoryKind, list35, options35, new Properties(new ConcurrentHashMap())));
        // Unit is returned only to satisfy Function1; everything this call produces lives in the
        // definitions added above.
        return Unit.INSTANCE;
    }

    /**
     * Registers a router factory in the root scope, with the options of the routers above.
     */
    private static void addRouter(Module module, Class<?> type, Function2<Scope, DefinitionParameters, ?> definition) {
        // Every router added here gets Kind.Factory, no qualifier and no secondary types, so
        // another interface reaches the router only if it is bound separately.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(type), null, definition, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
    }
}
