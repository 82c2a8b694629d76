package com.galdalor.android.identity;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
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
 * Module body for the main activity. Most definitions capture the activity passed in, so they keep
 * it reachable while the module is loaded.
 */
public final class KoinIdentityModule extends Lambda implements Function1 {
    final MainActivity activity;

    /**
     * Every activity-backed factory below receives this same activity.
     */
    public KoinIdentityModule(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    /**
     * Generic entry point. A receiver that is not a ModuleBuilder fails the cast with
     * ClassCastException. The result is always Unit.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((ModuleBuilder) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Registers each definition in turn. Factory kinds build a new instance per request. Single
     * kinds keep the first instance they create. Dependencies are only resolved when a definition
     * is requested, not here.
     */
    public final void invoke(@NotNull ModuleBuilder receiver) {
        // A null receiver is rejected before anything is registered.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        // NavController is a factory, so each request goes back to the activity instead of reusing
        // a cached controller.
        MainActivityFactory mainActivityFactory = new MainActivityFactory(this.activity);
        DefinitionTemplates templates = DefinitionTemplates.INSTANCE;
        DefinitionRegistry registry1 = receiver.getRegistry();
        // This is the only factory definition built with the first option flag set; the others
        // pass false.
        DefinitionOptions options1 = ModuleBuilder.options$default(receiver, true, false, 2, null);
        List list1 = CollectionsKt.emptyList();
        Kind factoryKind;
        // factoryKind is assigned inside this call and reused by every later factory definition.
        // This registration must stay ahead of them, or the later lines stop compiling.
        DefinitionRegistry.register$default(registry1,
                new BeanDefinition(registry1, Reflection.getOrCreateKotlinClass(NavController.class), null,
                        mainActivityFactory, factoryKind = Kind.Factory, list1, options1, null, null, 384, null),
                false, 2, null);
        MainActivityProvider mainActivityProvider = new MainActivityProvider(this.activity);
        DefinitionRegistry registry2 = receiver.getRegistry();
        DefinitionOptions options2 = receiver.options(false, false);
        List list2 = CollectionsKt.emptyList();
        Kind singleKind;
        // singleKind is assigned here and reused by all later single definitions, including
        // through singleKind2. Keep this registration ahead of them.
        DefinitionRegistry.register$default(registry2,
                new BeanDefinition(registry2, Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null,
                        mainActivityProvider, singleKind = Kind.Single, list2, options2, null, null, 384, null),
                false, 2, null);
        // DialogPresenter is single. The ErrorResponseHandler and AuthPathErrorHandler singles
        // share the one instance.
        MainActivityScopeDefinition mainActivityScopeDefinition = new MainActivityScopeDefinition(this.activity);
        DefinitionRegistry registry3 = receiver.getRegistry();
        DefinitionOptions options3 = receiver.options(false, false);
        List list3 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry3,
                new BeanDefinition(registry3, Reflection.getOrCreateKotlinClass(DialogPresenter.class), null,
                        mainActivityScopeDefinition, singleKind, list3, options3, null, null, 384, null),
                false, 2, null);
        AppContentViewFactory appContentViewFactory = new AppContentViewFactory(this.activity);
        DefinitionRegistry registry4 = receiver.getRegistry();
        DefinitionOptions options4 = receiver.options(false, false);
        List list4 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry4,
                new BeanDefinition(registry4, Reflection.getOrCreateKotlinClass(SnackbarHelper.class), null,
                        appContentViewFactory, singleKind, list4, options4, null, null, 384, null),
                false, 2, null);
        MainActivityDefinition mainActivityDefinition = new MainActivityDefinition(this.activity);
        DefinitionRegistry registry5 = receiver.getRegistry();
        DefinitionOptions options5 = receiver.options(false, false);
        List list5 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry5,
                new BeanDefinition(registry5, Reflection.getOrCreateKotlinClass(LoginBranding.class), null,
                        mainActivityDefinition, singleKind, list5, options5, null, null, 384, null),
                false, 2, null);
        MainActivityDependencyFactory mainActivityDependencyFactory = new MainActivityDependencyFactory(this.activity);
        DefinitionRegistry registry6 = receiver.getRegistry();
        DefinitionOptions options6 = receiver.options(false, false);
        List list6 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry6,
                new BeanDefinition(registry6, Reflection.getOrCreateKotlinClass(BrandToastPresenter.class), null,
                        mainActivityDependencyFactory, singleKind, list6, options6, null, null, 384, null),
                false, 2, null);
        // From here until the session singles, all definitions are factories with both option
        // flags false.
        JourneyPresenterFactory journeyPresenterFactory = new JourneyPresenterFactory(this.activity);
        DefinitionRegistry registry7 = receiver.getRegistry();
        DefinitionOptions options7 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list7 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry7,
                new BeanDefinition(registry7, Reflection.getOrCreateKotlinClass(JourneyPresenter.class), null,
                        journeyPresenterFactory, factoryKind, list7, options7, null, null, 384, null),
                false, 2, null);
        RefreshableFactory refreshableFactory = new RefreshableFactory(this.activity);
        DefinitionRegistry registry8 = receiver.getRegistry();
        DefinitionOptions options8 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list8 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry8,
                new BeanDefinition(registry8, Reflection.getOrCreateKotlinClass(Refreshable.class), null,
                        refreshableFactory, factoryKind, list8, options8, null, null, 384, null),
                false, 2, null);
        ActionCallbackFactory actionCallbackFactory = new ActionCallbackFactory(this.activity);
        DefinitionRegistry registry9 = receiver.getRegistry();
        DefinitionOptions options9 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list9 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry9,
                new BeanDefinition(registry9, Reflection.getOrCreateKotlinClass(ActionCallback.class), null,
                        actionCallbackFactory, factoryKind, list9, options9, null, null, 384, null),
                false, 2, null);
        PaymentAuthorizationListenerFactory paymentAuthorizationListenerFactory =
                new PaymentAuthorizationListenerFactory(this.activity);
        DefinitionRegistry registry10 = receiver.getRegistry();
        DefinitionOptions options10 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list10 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry10,
                new BeanDefinition(registry10, Reflection.getOrCreateKotlinClass(PaymentAuthorizationListener.class),
                        null, paymentAuthorizationListenerFactory, factoryKind, list10, options10, null, null, 384,
                        null),
                false, 2, null);
        // This factory object is shared, not per activity. It pulls NavController from the
        // requesting scope on each call.
        NavControllerCardFactory navControllerCardFactory = NavControllerCardFactory.INSTANCE;
        DefinitionRegistry registry11 = receiver.getRegistry();
        DefinitionOptions options11 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list11 = CollectionsKt.emptyList();
        BeanDefinition cardNavigatorDefinition = new BeanDefinition(registry11,
                Reflection.getOrCreateKotlinClass(CardNavigator.class), null, navControllerCardFactory, factoryKind,
                list11, options11, null, null, 384, null);
        DefinitionRegistry.register$default(registry11, cardNavigatorDefinition, false, 2, null);
        // Binding adds CardNavigation as a second type for this same definition, so a request for
        // either type builds a CardNavigator. It must receive the registered definition object.
        DefinitionBinding.bind(cardNavigatorDefinition, Reflection.getOrCreateKotlinClass(CardNavigation.class));
        NavControllerAccountFactory navControllerAccountFactory = NavControllerAccountFactory.INSTANCE;
        DefinitionRegistry registry12 = receiver.getRegistry();
        DefinitionOptions options12 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list12 = CollectionsKt.emptyList();
        BeanDefinition navigateUpActionDefinition = new BeanDefinition(registry12,
                Reflection.getOrCreateKotlinClass(NavigateUpAction.class), null, navControllerAccountFactory,
                factoryKind, list12, options12, null, null, 384, null);
        DefinitionRegistry.register$default(registry12, navigateUpActionDefinition, false, 2, null);
        // A request for AccountCompletionCallback also resolves to a NavigateUpAction.
        DefinitionBinding.bind(navigateUpActionDefinition,
                Reflection.getOrCreateKotlinClass(AccountCompletionCallback.class));
        NavControllerTransferFactory navControllerTransferFactory = NavControllerTransferFactory.INSTANCE;
        DefinitionRegistry registry13 = receiver.getRegistry();
        DefinitionOptions options13 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list13 = CollectionsKt.emptyList();
        BeanDefinition navControllerNavigatorDefinition = new BeanDefinition(registry13,
                Reflection.getOrCreateKotlinClass(NavControllerNavigator.class), null, navControllerTransferFactory,
                factoryKind, list13, options13, null, null, 384, null);
        DefinitionRegistry.register$default(registry13, navControllerNavigatorDefinition, false, 2, null);
        // A request for TransferNavigator also resolves through this definition.
        DefinitionBinding.bind(navControllerNavigatorDefinition,
                Reflection.getOrCreateKotlinClass(TransferNavigator.class));
        NavControllerStatementFactory navControllerStatementFactory = NavControllerStatementFactory.INSTANCE;
        DefinitionRegistry registry14 = receiver.getRegistry();
        DefinitionOptions options14 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list14 = CollectionsKt.emptyList();
        BeanDefinition navigatorUpActionDefinition = new BeanDefinition(registry14,
                Reflection.getOrCreateKotlinClass(NavigatorUpAction.class), null, navControllerStatementFactory,
                factoryKind, list14, options14, null, null, 384, null);
        DefinitionRegistry.register$default(registry14, navigatorUpActionDefinition, false, 2, null);
        // A request for StatementNavigationAction also yields a NavigatorUpAction.
        DefinitionBinding.bind(navigatorUpActionDefinition,
                Reflection.getOrCreateKotlinClass(StatementNavigationAction.class));
        NavControllerSupportFactory navControllerSupportFactory = NavControllerSupportFactory.INSTANCE;
        DefinitionRegistry registry15 = receiver.getRegistry();
        DefinitionOptions options15 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list15 = CollectionsKt.emptyList();
        BeanDefinition navigationActionsDefinition = new BeanDefinition(registry15,
                Reflection.getOrCreateKotlinClass(NavigationActions.class), null, navControllerSupportFactory,
                factoryKind, list15, options15, null, null, 384, null);
        DefinitionRegistry.register$default(registry15, navigationActionsDefinition, false, 2, null);
        // A request for NavigationActionsContract also yields NavigationActions.
        DefinitionBinding.bind(navigationActionsDefinition,
                Reflection.getOrCreateKotlinClass(NavigationActionsContract.class));
        ConfirmationDialogFactory confirmationDialogFactory = new ConfirmationDialogFactory(this.activity);
        DefinitionRegistry registry16 = receiver.getRegistry();
        DefinitionOptions options16 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list16 = CollectionsKt.emptyList();
        BeanDefinition confirmationDialogDefinition = new BeanDefinition(registry16,
                Reflection.getOrCreateKotlinClass(ConfirmationDialog.class), null, confirmationDialogFactory,
                factoryKind, list16, options16, null, null, 384, null);
        DefinitionRegistry.register$default(registry16, confirmationDialogDefinition, false, 2, null);
        // A request for ConfirmationListener resolves to the same factory, so it gets a new
        // ConfirmationDialog each time.
        DefinitionBinding.bind(confirmationDialogDefinition,
                Reflection.getOrCreateKotlinClass(ConfirmationListener.class));
        SddNavigatorFactory sddNavigatorFactory = new SddNavigatorFactory(this.activity);
        DefinitionRegistry registry17 = receiver.getRegistry();
        DefinitionOptions options17 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list17 = CollectionsKt.emptyList();
        BeanDefinition sddNavigatorDefinition = new BeanDefinition(registry17,
                Reflection.getOrCreateKotlinClass(SddNavigator.class), null, sddNavigatorFactory, factoryKind, list17,
                options17, null, null, 384, null);
        DefinitionRegistry.register$default(registry17, sddNavigatorDefinition, false, 2, null);
        // A request for SddConfigurationListener also resolves through the SddNavigator factory.
        DefinitionBinding.bind(sddNavigatorDefinition,
                Reflection.getOrCreateKotlinClass(SddConfigurationListener.class));
        // BottomMenu needs only AppLocaleManager, not the activity or a NavController.
        ListenerFactory listenerFactory = ListenerFactory.INSTANCE;
        DefinitionRegistry registry18 = receiver.getRegistry();
        DefinitionOptions options18 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list18 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry18,
                new BeanDefinition(registry18, Reflection.getOrCreateKotlinClass(BottomMenu.class), null,
                        listenerFactory, factoryKind, list18, options18, null, null, 384, null),
                false, 2, null);
        NavControllerDetailFactory navControllerDetailFactory = NavControllerDetailFactory.INSTANCE;
        DefinitionRegistry registry19 = receiver.getRegistry();
        DefinitionOptions options19 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list19 = CollectionsKt.emptyList();
        BeanDefinition cookiesManagementDefinition = new BeanDefinition(registry19,
                Reflection.getOrCreateKotlinClass(CookiesManagementNavigator.class), null, navControllerDetailFactory,
                factoryKind, list19, options19, null, null, 384, null);
        DefinitionRegistry.register$default(registry19, cookiesManagementDefinition, false, 2, null);
        // A request for CookiesManagementListener also yields a CookiesManagementNavigator.
        DefinitionBinding.bind(cookiesManagementDefinition,
                Reflection.getOrCreateKotlinClass(CookiesManagementListener.class));
        SessionLaunchHandlerFactory sessionLaunchHandlerFactory = new SessionLaunchHandlerFactory(this.activity);
        DefinitionRegistry registry20 = receiver.getRegistry();
        DefinitionOptions options20 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list20 = CollectionsKt.emptyList();
        BeanDefinition sessionLaunchHandlerDefinition = new BeanDefinition(registry20,
                Reflection.getOrCreateKotlinClass(SessionLaunchHandler.class), null, sessionLaunchHandlerFactory,
                factoryKind, list20, options20, null, null, 384, null);
        DefinitionRegistry.register$default(registry20, sessionLaunchHandlerDefinition, false, 2, null);
        // A request for DeviceDeregistrationHandler also resolves to a new SessionLaunchHandler.
        DefinitionBinding.bind(sessionLaunchHandlerDefinition,
                Reflection.getOrCreateKotlinClass(DeviceDeregistrationHandler.class));
        NavigationHostFactory navigationHostFactory = new NavigationHostFactory(this.activity);
        DefinitionRegistry registry21 = receiver.getRegistry();
        DefinitionOptions options21 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list21 = CollectionsKt.emptyList();
        BeanDefinition navigationHostDefinition = new BeanDefinition(registry21,
                Reflection.getOrCreateKotlinClass(NavigationHost.class), null, navigationHostFactory, factoryKind,
                list21, options21, null, null, 384, null);
        DefinitionRegistry.register$default(registry21, navigationHostDefinition, false, 2, null);
        // A request for NavigationHostContract also resolves through this definition.
        DefinitionBinding.bind(navigationHostDefinition,
                Reflection.getOrCreateKotlinClass(NavigationHostContract.class));
        NavControllerSecureSessionFactory navControllerSecureSessionFactory =
                NavControllerSecureSessionFactory.INSTANCE;
        DefinitionRegistry registry22 = receiver.getRegistry();
        DefinitionOptions options22 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list22 = CollectionsKt.emptyList();
        BeanDefinition cardManagementDefinition = new BeanDefinition(registry22,
                Reflection.getOrCreateKotlinClass(CardManagementNavigator.class), null,
                navControllerSecureSessionFactory, factoryKind, list22, options22, null, null, 384, null);
        DefinitionRegistry.register$default(registry22, cardManagementDefinition, false, 2, null);
        // A request for CardExtraOptionRouter also yields a CardManagementNavigator.
        DefinitionBinding.bind(cardManagementDefinition,
                Reflection.getOrCreateKotlinClass(CardExtraOptionRouter.class));
        // This single wraps the ComponentRegistry instance returned by getInstance. After the
        // first request that instance is cached.
        SingleSessionProvider singleSessionProvider = SingleSessionProvider.INSTANCE;
        DefinitionRegistry registry23 = receiver.getRegistry();
        DefinitionOptions options23 = receiver.options(false, false);
        List list23 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry23,
                new BeanDefinition(registry23, Reflection.getOrCreateKotlinClass(ComponentRegistry.class), null,
                        singleSessionProvider, singleKind, list23, options23, null, null, 384, null),
                false, 2, null);
        EnvironmentGuardFactory environmentGuardFactory = new EnvironmentGuardFactory(this.activity);
        DefinitionRegistry registry24 = receiver.getRegistry();
        DefinitionOptions options24 = receiver.options(false, false);
        List list24 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry24,
                new BeanDefinition(registry24, Reflection.getOrCreateKotlinClass(EnvironmentGuard.class), null,
                        environmentGuardFactory, singleKind, list24, options24, null, null, 384, null),
                false, 2, null);
        SessionErrorResponseResolverFactory sessionErrorResponseResolverFactory =
                new SessionErrorResponseResolverFactory(this.activity);
        DefinitionRegistry registry25 = receiver.getRegistry();
        DefinitionOptions options25 = receiver.options(false, false);
        List list25 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry25,
                new BeanDefinition(registry25, Reflection.getOrCreateKotlinClass(SessionErrorResponseResolver.class),
                        null, sessionErrorResponseResolverFactory, singleKind, list25, options25, null, null, 384,
                        null),
                false, 2, null);
        // ErrorResponseHandler is single but depends on the factory NavController. It keeps
        // whichever controller it received on first resolution.
        NavControllerSingleton navControllerSingleton = NavControllerSingleton.INSTANCE;
        DefinitionRegistry registry26 = receiver.getRegistry();
        DefinitionOptions options26 = receiver.options(false, false);
        List list26 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry26,
                new BeanDefinition(registry26, Reflection.getOrCreateKotlinClass(ErrorResponseHandler.class), null,
                        navControllerSingleton, singleKind, list26, options26, null, null, 384, null),
                false, 2, null);
        // Its four dependencies must all be resolvable the first time this single is requested.
        AuthPathHandlerSingleton authPathHandlerSingleton = AuthPathHandlerSingleton.INSTANCE;
        DefinitionRegistry registry27 = receiver.getRegistry();
        DefinitionOptions options27 = receiver.options(false, false);
        List list27 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry27,
                new BeanDefinition(registry27, Reflection.getOrCreateKotlinClass(AuthPathErrorHandler.class), null,
                        authPathHandlerSingleton, singleKind, list27, options27, null, null, 384, null),
                false, 2, null);
        // The More definitions go into a separate registry qualified by the MoreScope class, not
        // into the module's own registry.
        MainActivity mainActivity = this.activity;
        DefinitionRegistry scopeRegistry = new DefinitionRegistry(
                new ClassQualifier(Reflection.getOrCreateKotlinClass(MoreScope.class)), false, null, 6, null);
        ScopeDefinitionDsl builder = new ScopeDefinitionDsl(scopeRegistry);
        ScopedMoreBuilder scopedMoreBuilder = ScopedMoreBuilder.INSTANCE;
        DefinitionRegistry registry28 = builder.getRegistry();
        // Unlike every other definition here, these options set the second flag.
        DefinitionOptions options28 = new DefinitionOptions(false, true);
        List list28 = CollectionsKt.emptyList();
        // singleKind2 copies singleKind, so both MoreConfiguration entries are created once and
        // then reused.
        Kind singleKind2;
        DefinitionRegistry.register$default(registry28,
                new BeanDefinition(registry28, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null,
                        scopedMoreBuilder, singleKind2 = singleKind, list28, options28, null, null, 384, null),
                false, 2, null);
        // This entry has the same type as the one above. The "security-menu" qualifier keeps the
        // two entries apart, and requests without a qualifier get the unqualified one.
        MenuInstanceId.CustomMenuInstanceId securityMenuId = new MenuInstanceId.CustomMenuInstanceId("security-menu");
        // Uses the activity copied into a local before the scope registry was built.
        SecurityMenuFactory securityMenuFactory = new SecurityMenuFactory(mainActivity);
        DefinitionRegistry registry29 = builder.getRegistry();
        DefinitionOptions options29 = new DefinitionOptions(false, false);
        List list29 = CollectionsKt.emptyList();
        // Unlike the other entries, this one is passed both the module builder and the MoreScope
        // registry.
        ParcelHelper.addChildEntry(registry29,
                new BeanDefinition(registry29, Reflection.getOrCreateKotlinClass(MoreConfiguration.class),
                        securityMenuId, securityMenuFactory, singleKind2, list29, options29, null, null, 384, null),
                false, 2, null, receiver, scopeRegistry);
        // The remaining definitions go back to the module's own registry.
        EmptyFactory emptyFactory = EmptyFactory.INSTANCE;
        DefinitionRegistry registry30 = receiver.getRegistry();
        DefinitionOptions options30 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list30 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry30,
                new BeanDefinition(registry30, Reflection.getOrCreateKotlinClass(PiwikConsentMapper.class), null,
                        emptyFactory, factoryKind, list30, options30, null, null, 384, null),
                false, 2, null);
        // AuthRequestHandler is a factory built around the activity, so each request creates a new
        // instance.
        ActivityPresenterFactory activityPresenterFactory = new ActivityPresenterFactory(this.activity);
        DefinitionRegistry registry31 = receiver.getRegistry();
        DefinitionOptions options31 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list31 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry31,
                new BeanDefinition(registry31, Reflection.getOrCreateKotlinClass(AuthRequestHandler.class), null,
                        activityPresenterFactory, factoryKind, list31, options31, null, null, 384, null),
                false, 2, null);
        CookiesConsentFactory cookiesConsentFactory = CookiesConsentFactory.INSTANCE;
        DefinitionRegistry registry32 = receiver.getRegistry();
        DefinitionOptions options32 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list32 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry32,
                new BeanDefinition(registry32, Reflection.getOrCreateKotlinClass(CookiesConsent.class), null,
                        cookiesConsentFactory, factoryKind, list32, options32, null, null, 384, null),
                false, 2, null);
        // UiService is the only single whose options set the first flag.
        UiServiceProvider uiServiceProvider = new UiServiceProvider(this.activity);
        DefinitionRegistry registry33 = receiver.getRegistry();
        DefinitionOptions options33 = receiver.options(true, false);
        List list33 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry33,
                new BeanDefinition(registry33, Reflection.getOrCreateKotlinClass(UiService.class), null,
                        uiServiceProvider, singleKind2, list33, options33, null, null, 384, null),
                false, 2, null);
        PreferenceNavigatorFactory preferenceNavigatorFactory = PreferenceNavigatorFactory.INSTANCE;
        DefinitionRegistry registry34 = receiver.getRegistry();
        DefinitionOptions options34 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list34 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry34,
                new BeanDefinition(registry34, Reflection.getOrCreateKotlinClass(PreferenceNavigation.class), null,
                        preferenceNavigatorFactory, factoryKind, list34, options34, null, null, 384, null),
                false, 2, null);
        BasicNavigatorFactory basicNavigatorFactory = BasicNavigatorFactory.INSTANCE;
        DefinitionRegistry registry35 = receiver.getRegistry();
        DefinitionOptions options35 = ModuleBuilder.options$default(receiver, false, false, 2, null);
        List list35 = CollectionsKt.emptyList();
        DefinitionRegistry.register$default(registry35,
                new BeanDefinition(registry35, Reflection.getOrCreateKotlinClass(BasicNavigation.class), null,
                        basicNavigatorFactory, factoryKind, list35, options35, null, null, 384, null),
                false, 2, null);
    }
}
