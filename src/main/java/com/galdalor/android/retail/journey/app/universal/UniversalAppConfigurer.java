/*
 * Builds the JourneyAppComponent for the universal app by filling the slots of
 * JourneyAppComponent.Builder. createConfigBuilder does the registration. It passes stateless
 * singletons where a definition needs nothing from the host, and otherwise new objects that
 * capture the activity, the findNavController lambda, the activity's lifecycle coroutine scope or
 * a NavController provider. createConfig lets the caller adjust that builder before build().
 * createConfig$default substitutes NoOpConfigurer when customizations are omitted, and
 * wrapAsCustomizer turns a finished component into a Function1 through JourneyKoinModule.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galdalor.android.identity.JourneyKoinModule;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reusable factory to assemble [JourneyAppComponent] for the universal app.
 */
public abstract class UniversalAppConfigurer {
    /**
     * @param activity The concrete activity that hosts this component. Used to obtain context and lifecycle.
     * @param findNavController Lambda that resolves the NavController.
     * @param customizations Optional lambda to customize the builder further.
     */
    public static final JourneyAppComponent createConfig(
            final UniversalAppActivity activity,
            final Function0 findNavController,
            final Function1 customizations) {
        // All three arguments are required in this overload; callers without customizations go
        // through createConfig$default.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(findNavController, "findNavController");
        Intrinsics.checkNotNullParameter(customizations, "customizations");

        // Customizations are applied only after createConfigBuilder has registered all defaults,
        // so they operate on the fully populated builder.
        JourneyAppComponent.Builder builder = createConfigBuilder(activity, findNavController);

        // Apply client customizations
        customizations.invoke(builder);

        // Build and return the component
        return builder.build();
    }

    /**
     * Receives a bit mask that says which arguments were omitted, and only the customizations bit
     * is acted on.
     */
    public static JourneyAppComponent createConfig$default(
            UniversalAppActivity activity,
            Function0 findNavController,
            Function1 customizations,
            int mask,
            Object marker) {
        // Bit 4 marks customizations as omitted. For example, mask 4 or 6 selects NoOpConfigurer,
        // while mask 0 or 2 keeps the passed lambda. No other bit is checked, so activity and
        // findNavController must still be non-null.
        if ((mask & 4) != 0) {
            customizations = NoOpConfigurer.INSTANCE;
        }
        return createConfig(activity, findNavController, customizations);
    }

    @NotNull
    public static final JourneyAppComponent.Builder createConfigBuilder(
            @NotNull final UniversalAppActivity activity,
            @NotNull final Function0 findNavController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(findNavController, "findNavController");

        JourneyAppComponent.Builder builder = new JourneyAppComponent.Builder();

        // Lifecycle scope of the hosting activity
        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);

        // Helper providers
        final TertiaryNavControllerProvider tertiaryProvider = new TertiaryNavControllerProvider(activity);
        new PrimaryNavControllerProvider(activity);
        // The secondary provider backs the accountsTile, navHost, navigator and accountDetails
        // NavController definitions further down. The tertiary provider backs twoNavControllers,
        // tertiaryNavController, tertiaryNavHost and optionalNavController.
        final SecondaryNavControllerProvider secondaryProvider = new SecondaryNavControllerProvider(activity);

        // Core infra
        builder.contextService(ContextServiceFactory.INSTANCE);
        // paymentService, configService, contextService and profileService all resolve the
        // NavigationPipeline qualified by SplashToAuthPipeline.getPipeline().
        builder.paymentService(PaymentServiceFactory.INSTANCE);
        builder.pipelineFactory(SplashToAuthPipeline.getPipelineFactory());
        builder.configService(ConfigServiceFactory.INSTANCE);
        // createConfigBuilder never invokes findNavController itself. Definitions like this one
        // only capture the lambda, so no NavController needs to exist while the builder is being
        // filled.
        builder.activityNavControllerParams(new ActivityNavControllerParamsDefinition(activity, findNavController));
        builder.storageNavController(new StorageNavControllerDefinition(findNavController, activity));
        builder.defaultState(DefaultStateFactory.INSTANCE);
        builder.activityBoundNavController(new ActivityNavControllerDefinition2(findNavController, activity));
        builder.profileService(ProfileServiceFactory.INSTANCE);
        builder.navControllerFallback(new NavControllerFallbackFactory(activity));
        builder.activityNavController(new ActivityNavControllerDefinition(activity));
        builder.homeNav(new NavControllerParamsDefinitionH(findNavController));
        builder.menuNav(new NavControllerDefinitionH(findNavController));
        builder.twoNavControllers(new TwoNavControllersDefinition(tertiaryProvider, findNavController));
        builder.tertiaryNavController(new NavControllerDefinitionI(tertiaryProvider));
        builder.detailsNav(new NavControllerDefinitionN(findNavController));
        builder.externalNav(new NavControllerDefinitionO(findNavController));
        builder.deepLinkNav(new NavControllerDefinitionE(findNavController));
        builder.tertiaryNavHost(new NavControllerDefinitionK(tertiaryProvider));
        builder.activityHelper(new ActivityHelperFactory(activity));

        // Services and session
        builder.accountService(AccountServiceFactory.INSTANCE);
        builder.navController(new NavControllerFactory(findNavController));
        // scopedNav, universalJourney and universalAppPresenter capture the activity's
        // LifecycleCoroutineScope, which is cancelled when that activity's lifecycle is destroyed.
        builder.scopedNav(new ScopedNavFactory(findNavController, lifecycleScope));
        builder.sessionGraph(SessionGraphFactory.INSTANCE);
        builder.logoutNavigation(new LogoutNavigationFactory(findNavController));
        builder.navHolder(new NavHolderFactory(findNavController));

        // Actions and navigation
        builder.transferAction(TransferActionFactory.INSTANCE);
        // Transfer, pay and cash advance always yield a navigator, unlike the pay-loan resolvers
        // below, which may yield null.
        builder.payAction(PayActionFactory.INSTANCE);
        builder.cashAdvanceAction(CashAdvanceActionFactory.INSTANCE);
        builder.actionNav(new ActionNavFactory(findNavController));
        builder.sessionNav(new SessionNavFactory(findNavController));
        builder.profileNav(new ProfileNavFactory(findNavController));
        builder.paymentNav(new PaymentNavFactory(findNavController));
        builder.universalJourney(new UniversalJourneyFactory(findNavController, activity, lifecycleScope));
        builder.universalAppPresenter(new UniversalAppPresenterDefinition(lifecycleScope, activity, findNavController));
        builder.universalAppNavigator(new UniversalAppNavigatorDefinition(findNavController));
        builder.universalAppParentNavigator(new UniversalAppParentNavigatorDefinition(findNavController));

        // Activity context
        builder.activityDependency(new ActivityDefinition(activity));

        // Pay loan actions and destinations
        builder.payLoanAction(PayLoanActionResolver.INSTANCE);
        // Each of the four pay-loan definitions returns null unless the scope's List contains a
        // NoOpSink, so the pay-loan action and destination slots are present or absent together.
        builder.payLoanDestination(PayLoanDestinationResolver.INSTANCE);
        builder.payLoanAdvanceAction(PayLoanAdvanceActionResolver.INSTANCE);
        builder.payLoanAdvanceDestination(PayLoanAdvanceDestinationResolver.INSTANCE);

        // Additional NavControllers
        builder.overlayNav(new NavControllerDefinitionL(findNavController));
        builder.resultNav(new NavControllerDefinitionF(findNavController));
        // navRouter, navHost, navigator and navCallback take their NavController from the first
        // definition parameter, so whoever resolves them must pass one.
        builder.navRouter(NavRouterFactory.INSTANCE);
        builder.accountsTileNavController(new NavControllerDefinitionM(secondaryProvider));
        builder.navHost(NavHostFactory.INSTANCE);
        builder.navHostController(new NavControllerParamsDefinitionG(secondaryProvider));
        builder.navigator(NavigatorFactory.INSTANCE);
        builder.navigatorController(new NavControllerParamsDefinitionI(secondaryProvider));
        builder.accountDetailsNavController(new NavControllerParamsDefinitionK(secondaryProvider));
        builder.navCallback(NavCallbackFactory.INSTANCE);
        builder.emptyParams(EmptyParamsFactory.INSTANCE);
        builder.optionalNavController(new OptionalNavControllerDefinition(tertiaryProvider));

        // The builder is returned unbuilt so that createConfig, or a caller using this method
        // directly, can still change it before build().
        return builder;
    }

    @NotNull
    public static final Function1 wrapAsCustomizer(@NotNull JourneyAppComponent component) {
        // The check runs before wrapping, so a null component fails here rather than when the
        // returned function is later invoked.
        Intrinsics.checkNotNullParameter(component, "<this>");
        return new JourneyKoinModule(component);
    }
}
