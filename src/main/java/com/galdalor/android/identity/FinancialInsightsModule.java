/*
 * Koin definition lambdas that build the objects of the financial insights journey from a Scope
 * and DefinitionParameters. Every nested class is a two-argument Kotlin Lambda exposed as a shared
 * INSTANCE, and its untyped invoke casts its arguments and calls the typed one. The view-model
 * builders take their screen argument from parameter 0 and resolve every other dependency with
 * Scope.get. The scoped builders reuse an instance from the root scope or create a default. Most
 * factory builders reuse an instance found with getOrNull and otherwise wrap the NavController
 * passed as parameter 0.
 */
package com.galdalor.android.identity;


import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;



import org.koin.core.module.Module;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import android.app.Application;

import androidx.navigation.NavController;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FinancialInsightsModule extends ScopedViewModel implements ProductFilter
{

    public FinancialInsightsModule() {
        // Each instance builds its own Module from a fresh FinancialInsightsModuleDeclaration and
        // hands it to ScopedViewModel.
        super(Module.module$default(false, false, new FinancialInsightsModuleDeclaration(), 3, null));
    }

    @NotNull
    public static final FinancialInsightsModuleCompanion Companion = new FinancialInsightsModuleCompanion(null);

    /**
     * Created once at class load and returned by the static getter below; a StringQualifier names
     * a definition by this fixed string, so lookups that use it select by name as well as by type.
     */
    @NotNull
    private static final Qualifier optionalDependencyQualifier = new StringQualifier("FinancialInsightsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER");

    /**
     * Returns the same object on every call, since the field is static and final.
     */
    public static final Qualifier getOptionalDependencyQualifier() {
        return optionalDependencyQualifier;
    }

    /**
     * Builds FinancialInsightsViewModel. Parameter 0 is the only caller-supplied argument, and the
     * other eight constructor arguments come from the scope through get, which, unlike getOrNull,
     * never yields null, so a dependency missing from the scope stops the build with Koin's
     * resolution error instead of passing null.
     */
    public static final class JourneyViewModelDefinition extends Lambda implements Function2 {
        /**
         * The lambda captures nothing, so one shared instance can serve every resolution; the same
         * holds for each INSTANCE below.
         */
        public static final FinancialInsightsModule.JourneyViewModelDefinition INSTANCE = new FinancialInsightsModule.JourneyViewModelDefinition();

        public JourneyViewModelDefinition() {
            // Arity 2 matches Function2 and the two values passed in: the scope and the definition
            // parameters.
            super(2);
        }

        /**
         * Given the resolving scope and the caller's definition parameters, only parameter 0 comes
         * from the caller; every other argument is looked up in the scope.
         */
        @NotNull
        public final FinancialInsightsViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$viewModel, "$this$viewModel");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            // The cast to raw List checks only that parameter 0 is a List, not its element type,
            // so a list of the wrong elements passes here and fails later where they are read,
            // while a non-List throws ClassCastException at once. Arguments are evaluated left to
            // right, so the first missing dependency is the one reported.
            return new FinancialInsightsViewModel((List)parameters.get(0), (DateProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DateProvider.class), null, null), (IncomeExpenseAnalyzerUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(IncomeExpenseAnalyzerUseCase.class), null, null), (BudgetsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, null), (InsightsCheckable)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null), (DispatchedContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null), (FinancialInsightsJourneyConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, null), (Application)$this$viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (PresenterCallback)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, null));
        }

        /**
         * Untyped bridge: arguments that are not an Scope and a DefinitionParameters fail
         * with ClassCastException before the typed invoke runs.
         */
        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides DateProvider by asking only the root scope, never the scope passed in; an
     * application-wide DateProvider is reused, and otherwise a new DefaultDateProvider is made on
     * each call of this lambda.
     */
    public static final class ScopedUserDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScopedUserDefinition INSTANCE = new FinancialInsightsModule.ScopedUserDefinition();

        public ScopedUserDefinition() {
            super(2);
        }

        /**
         * Follows the same invoke contract as the view-model builders, but the scope passed in
         * serves only to reach the root scope through getKoin().getScopeRegistry().
         */
        @NotNull
        public final DateProvider invoke(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkParameterIsNotNull($this$scoped, "$this$scoped");
            Intrinsics.checkParameterIsNotNull(it, "it");
            // getOrNull yields null rather than failing when the root scope has no DateProvider,
            // and that null selects the default; the DefinitionParameters are checked for null and
            // then ignored.
            DateProvider instance = (DateProvider)$this$scoped.getKoin().getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(DateProvider.class), null, null);
            // For example, if the root scope holds a DateProvider, that object is returned as is;
            // in a root scope without one, the result is a new DefaultDateProvider.
            return instance == null ? new DefaultDateProvider() : instance;
        }

        /**
         * As in every bridge here, the casts run before the typed invoke's null checks, so a wrong
         * argument type surfaces as ClassCastException, while a null passes the cast and is then
         * rejected by checkParameterIsNotNull.
         */
        @Override
        public Object invoke(Object scope, Object it) {
            return invoke((Scope)scope, (DefinitionParameters)it);
        }
    }

    /**
     * Provides InsightsCheckable, again preferring the root scope's instance.
     */
    public static final class ScopedSessionDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScopedSessionDefinition INSTANCE = new FinancialInsightsModule.ScopedSessionDefinition();

        public ScopedSessionDefinition() {
            super(2);
        }

        @NotNull
        public final InsightsCheckable invoke(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkParameterIsNotNull($this$scoped, "$this$scoped");
            Intrinsics.checkParameterIsNotNull(it, "it");
            InsightsCheckable instance = (InsightsCheckable)$this$scoped.getKoin().getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null);
            // The fallback passes the current scope, not the root scope, to
            // ScopedClientFactory.create, so the DefaultCheckable is built with the scope in which
            // this definition is being resolved.
            return instance == null ? new DefaultCheckable(ScopedClientFactory.create($this$scoped)) : instance;
        }

        @Override
        public Object invoke(Object scope, Object it) {
            return invoke((Scope)scope, (DefinitionParameters)it);
        }
    }

    /**
     * Provides DispatchedContext: a root-scope instance if one exists, else a new one wrapping
     * GlobalCoroutines.getIoScope().
     */
    public static final class ScopedConfigDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScopedConfigDefinition INSTANCE = new FinancialInsightsModule.ScopedConfigDefinition();

        public ScopedConfigDefinition() {
            super(2);
        }

        @NotNull
        public final DispatchedContext invoke(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkParameterIsNotNull($this$scoped, "$this$scoped");
            Intrinsics.checkParameterIsNotNull(it, "it");
            DispatchedContext instance = (DispatchedContext)$this$scoped.getKoin().getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null);
            // For example, with no DispatchedContext in the root scope, the result is new
            // DispatchedContext(GlobalCoroutines.getIoScope()); a registered one is returned
            // unchanged.
            return instance == null ? new DispatchedContext(GlobalCoroutines.getIoScope()) : instance;
        }

        @Override
        public Object invoke(Object scope, Object it) {
            return invoke((Scope)scope, (DefinitionParameters)it);
        }
    }

    /**
     * Same pattern for DefaultDispatcherContext. View models that need both contexts, such as
     * BudgetEntryViewModel, resolve them as two separate types.
     */
    public static final class ScopedSettingsDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScopedSettingsDefinition INSTANCE = new FinancialInsightsModule.ScopedSettingsDefinition();

        public ScopedSettingsDefinition() {
            super(2);
        }

        @NotNull
        public final DefaultDispatcherContext invoke(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
            Intrinsics.checkParameterIsNotNull($this$scoped, "$this$scoped");
            Intrinsics.checkParameterIsNotNull(it, "it");
            DefaultDispatcherContext instance = (DefaultDispatcherContext)$this$scoped.getKoin().getScopeRegistry().getRootScope().getOrNull(Reflection.getOrCreateKotlinClass(DefaultDispatcherContext.class), null, null);
            // Differs from ScopedConfigDefinition's fallback only in using
            // GlobalCoroutines.getDispatcher() and in its result type.
            return instance == null ? new DefaultDispatcherContext(GlobalCoroutines.getDispatcher()) : instance;
        }

        @Override
        public Object invoke(Object scope, Object it) {
            return invoke((Scope)scope, (DefinitionParameters)it);
        }
    }

    /**
     * Builds CategoryDetailsViewModel with a BudgetCategoryArgs at parameter 0; the five other
     * arguments come from the scope through get, in the constructor's order.
     */
    public static final class ScreenViewModelDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScreenViewModelDefinition INSTANCE = new FinancialInsightsModule.ScreenViewModelDefinition();

        public ScreenViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final CategoryDetailsViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters params) {
            Intrinsics.checkParameterIsNotNull($this$viewModel, "$this$viewModel");
            Intrinsics.checkParameterIsNotNull(params, "params");
            // A parameter 0 of another type throws ClassCastException before any scope lookup
            // runs, because it is the first argument evaluated.
            return new CategoryDetailsViewModel((BudgetCategoryArgs)params.get(0), (CategoryActionHandler)$this$viewModel.get(Reflection.getOrCreateKotlinClass(CategoryActionHandler.class), null, null), (InsightsCheckable)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null), (DispatchedContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null), (FinancialInsightsJourneyConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, null), (PresenterCallback)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, null));
        }

        @Override
        public Object invoke(Object scope, Object params) {
            return invoke((Scope)scope, (DefinitionParameters)params);
        }
    }

    /**
     * Builds BudgetOverviewViewModel from a BudgetOverviewParams at parameter 0, plus
     * InsightsCheckable, BudgetsUseCase, DispatchedContext, FinancialInsightsJourneyConfiguration
     * and PresenterCallback from the scope.
     */
    public static final class DetailsViewModelDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.DetailsViewModelDefinition INSTANCE = new FinancialInsightsModule.DetailsViewModelDefinition();

        public DetailsViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final BudgetOverviewViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters params) {
            Intrinsics.checkParameterIsNotNull($this$viewModel, "$this$viewModel");
            Intrinsics.checkParameterIsNotNull(params, "params");
            // If BudgetsUseCase is missing from the scope, get fails after InsightsCheckable has
            // already been resolved, and no BudgetOverviewViewModel is created.
            return new BudgetOverviewViewModel((BudgetOverviewParams)params.get(0), (InsightsCheckable)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null), (BudgetsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, null), (DispatchedContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null), (FinancialInsightsJourneyConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, null), (PresenterCallback)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, null));
        }

        @Override
        public Object invoke(Object scope, Object params) {
            return invoke((Scope)scope, (DefinitionParameters)params);
        }
    }

    /**
     * Builds BudgetEntryViewModel. Unlike the other view-model builders, its parameter 0, a
     * CategoryDetailsScreenEntryParams, is the sixth constructor argument, so five scope lookups
     * run before the parameter is read and cast.
     */
    public static final class ChartViewModelDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ChartViewModelDefinition INSTANCE = new FinancialInsightsModule.ChartViewModelDefinition();

        public ChartViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final BudgetEntryViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters params) {
            Intrinsics.checkParameterIsNotNull($this$viewModel, "$this$viewModel");
            Intrinsics.checkParameterIsNotNull(params, "params");
            // The only builder here that takes both DispatchedContext and
            // DefaultDispatcherContext.
            return new BudgetEntryViewModel((DateProvider)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DateProvider.class), null, null), (BudgetsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, null), (InsightsCheckable)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null), (DispatchedContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null), (DefaultDispatcherContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DefaultDispatcherContext.class), null, null), (CategoryDetailsScreenEntryParams)params.get(0), (FinancialInsightsJourneyConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, null), (PresenterCallback)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, null));
        }

        @Override
        public Object invoke(Object scope, Object params) {
            return invoke((Scope)scope, (DefinitionParameters)params);
        }
    }

    /**
     * Builds BudgetLimitViewModel with an EditBudgetAmountScreenEntryParams at parameter 0 and the
     * same five scope dependencies, in the same order, as BudgetOverviewViewModel.
     */
    public static final class SummaryViewModelDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.SummaryViewModelDefinition INSTANCE = new FinancialInsightsModule.SummaryViewModelDefinition();

        public SummaryViewModelDefinition() {
            super(2);
        }

        @NotNull
        public final BudgetLimitViewModel invoke(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters params) {
            Intrinsics.checkParameterIsNotNull($this$viewModel, "$this$viewModel");
            Intrinsics.checkParameterIsNotNull(params, "params");
            // The parameter is cast before the scope lookups, so a wrong parameter type fails
            // without resolving any dependency.
            return new BudgetLimitViewModel((EditBudgetAmountScreenEntryParams)params.get(0), (InsightsCheckable)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InsightsCheckable.class), null, null), (BudgetsUseCase)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, null), (DispatchedContext)$this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedContext.class), null, null), (FinancialInsightsJourneyConfiguration)$this$viewModel.get(Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, null), (PresenterCallback)$this$viewModel.get(Reflection.getOrCreateKotlinClass(PresenterCallback.class), null, null));
        }

        @Override
        public Object invoke(Object scope, Object params) {
            return invoke((Scope)scope, (DefinitionParameters)params);
        }
    }

    // Uses a registered navigator if present, else the default one for the given NavController.
    public static final class RouterFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.RouterFactoryDefinition INSTANCE = new FinancialInsightsModule.RouterFactoryDefinition();

        public RouterFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final Navigator invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            // Two sources in order: first getOrNull on the scope passed in (not the root scope,
            // unlike the scoped builders), handed a parameter provider built from these
            // parameters; the default is created only when that returns null.
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            Navigator instance = (Navigator)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(Navigator.class), null, provider$iv);
            // The NavController at parameter 0 is read and cast after the lookup, even when an
            // instance was found, so parameter 0 must be a NavController in both branches. For
            // example, with no Navigator in the scope, the result is
            // DefaultNavigators.defaultNavigator for that controller.
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? DefaultNavigators.defaultNavigator(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides CardCallback the same way: a scope instance if getOrNull finds one, else
     * DefaultNavigators.defaultCardCallback for the NavController at parameter 0.
     */
    public static final class RouterFactoryDefinitionTwo extends Lambda implements Function2 {
        public static final FinancialInsightsModule.RouterFactoryDefinitionTwo INSTANCE = new FinancialInsightsModule.RouterFactoryDefinitionTwo();

        public RouterFactoryDefinitionTwo() {
            super(2);
        }

        @NotNull
        public final CardCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            // The provider goes to getOrNull so that a registered CardCallback definition can be
            // built with parameters; the NavController read below is used only by the fallback.
            CardCallback instance = (CardCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(CardCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? DefaultNavigators.defaultCardCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Unlike its neighbours, never looks for a registered PresenterCallback: each call makes a new
     * DefaultPresenterCallback.
     */
    public static final class ScopedClientFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ScopedClientFactoryDefinition INSTANCE = new FinancialInsightsModule.ScopedClientFactoryDefinition();

        public ScopedClientFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final PresenterCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(it, "it");
            // getOrNull lets PayloadSerializer be absent, in which case null is passed to the
            // constructor; the view-model builders, by contrast, fail when any of their
            // dependencies is missing.
            return new DefaultPresenterCallback((PayloadSerializer)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(PayloadSerializer.class), null, null));
        }

        @Override
        public Object invoke(Object scope, Object it) {
            return invoke((Scope)scope, (DefinitionParameters)it);
        }
    }

    /**
     * Provides BudgetNavigationTarget from the current scope if available, else
     * NavigationTargets.defaultNavigationTarget around the NavController from parameter 0.
     */
    public static final class NavigatorFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.NavigatorFactoryDefinition INSTANCE = new FinancialInsightsModule.NavigatorFactoryDefinition();

        public NavigatorFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final BudgetNavigationTarget invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            // A registered BudgetNavigationTarget is returned without using the controller, though
            // the cast of parameter 0 still runs.
            BudgetNavigationTarget instance = (BudgetNavigationTarget)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(BudgetNavigationTarget.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? NavigationTargets.defaultNavigationTarget(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides ScopedScreenNavigator; the fallback comes from
     * NavigationTargets.defaultScopedViewModel for the NavController at parameter 0.
     */
    public static final class NavigatorFactoryDefinitionTwo extends Lambda implements Function2 {
        public static final FinancialInsightsModule.NavigatorFactoryDefinitionTwo INSTANCE = new FinancialInsightsModule.NavigatorFactoryDefinitionTwo();

        public NavigatorFactoryDefinitionTwo() {
            super(2);
        }

        @NotNull
        public final ScopedScreenNavigator invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            ScopedScreenNavigator instance = (ScopedScreenNavigator)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(ScopedScreenNavigator.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            // For example, given a NavController c and no ScopedScreenNavigator in scope, the
            // result is NavigationTargets.defaultScopedViewModel(c); with one in scope, that
            // instance is returned and c goes unused.
            return instance == null ? NavigationTargets.defaultScopedViewModel(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides InsightsResultListener, falling back to DefaultResultListeners.defaultListener for
     * the NavController at parameter 0.
     */
    public static final class ResultListenerFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ResultListenerFactoryDefinition INSTANCE = new FinancialInsightsModule.ResultListenerFactoryDefinition();

        public ResultListenerFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final InsightsResultListener invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            InsightsResultListener instance = (InsightsResultListener)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(InsightsResultListener.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? DefaultResultListeners.defaultListener(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides FinishCallback. The lookup is handed a ConstantSupplier built from the parameters
     * instead of a ValueSupplier9, but the fallback is still a new DefaultFinishCallback over
     * parameter 0.
     */
    public static final class ListenerFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ListenerFactoryDefinition INSTANCE = new FinancialInsightsModule.ListenerFactoryDefinition();

        public ListenerFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final FinishCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ConstantSupplier provider$iv = new ConstantSupplier(parameters);
            FinishCallback instance = (FinishCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(FinishCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            // The fallback is a fresh DefaultFinishCallback per call, so two resolutions without a
            // registered FinishCallback yield two distinct objects.
            return instance == null ? new DefaultFinishCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides InsightsResultCallback with a RecyclerPositionProvider as the lookup's parameter
     * provider; the fallback is a new BudgetInsightsNavigator for the NavController at parameter
     * 0.
     */
    public static final class PresenterFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.PresenterFactoryDefinition INSTANCE = new FinancialInsightsModule.PresenterFactoryDefinition();

        public PresenterFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final InsightsResultCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            RecyclerPositionProvider provider$iv = new RecyclerPositionProvider(parameters);
            InsightsResultCallback instance = (InsightsResultCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(InsightsResultCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            // BudgetInsightsNavigator is constructed directly rather than through a factory
            // method, and a new one is made on every call that reaches the fallback.
            return instance == null ? new BudgetInsightsNavigator(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides InsuranceDefinition: the scope's instance if any, else a new
     * DefaultInsuranceDefinition holding the NavController from parameter 0.
     */
    public static final class DialogFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.DialogFactoryDefinition INSTANCE = new FinancialInsightsModule.DialogFactoryDefinition();

        public DialogFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final InsuranceDefinition invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            InsuranceDefinition instance = (InsuranceDefinition)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(InsuranceDefinition.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? new DefaultInsuranceDefinition(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides BudgetSuccessAction, falling back to
     * BudgetNavigationActions.createBudgetSuccessAction for the NavController from parameter 0.
     */
    public static final class ControllerFactoryDefinitionTwo extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ControllerFactoryDefinitionTwo INSTANCE = new FinancialInsightsModule.ControllerFactoryDefinitionTwo();

        public ControllerFactoryDefinitionTwo() {
            super(2);
        }

        @NotNull
        public final BudgetSuccessAction invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            BudgetSuccessAction instance = (BudgetSuccessAction)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(BudgetSuccessAction.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? BudgetNavigationActions.createBudgetSuccessAction(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides NavigateUpAction, falling back to BudgetNavigationActions.navigateUpAction for the
     * NavController from parameter 0.
     */
    public static final class ControllerFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ControllerFactoryDefinition INSTANCE = new FinancialInsightsModule.ControllerFactoryDefinition();

        public ControllerFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final NavigateUpAction invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            NavigateUpAction instance = (NavigateUpAction)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(NavigateUpAction.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? BudgetNavigationActions.navigateUpAction(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides ExternalCallback. A ConstantNavControllerProvider built from the parameters goes to
     * the lookup, and otherwise a DefaultExternalCallback is created over parameter 0.
     */
    public static final class ViewFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.ViewFactoryDefinition INSTANCE = new FinancialInsightsModule.ViewFactoryDefinition();

        public ViewFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final ExternalCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ConstantNavControllerProvider provider$iv = new ConstantNavControllerProvider(parameters);
            ExternalCallback instance = (ExternalCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(ExternalCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            // As elsewhere, parameter 0 must be a NavController even when a registered
            // ExternalCallback is returned.
            return instance == null ? new DefaultExternalCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides EditBudgetAmountCallback; the fallback comes from
     * BudgetNavigation.createEditBudgetAmountCallback.
     */
    public static final class CoordinatorFactoryDefinitionThree extends Lambda implements Function2 {
        public static final FinancialInsightsModule.CoordinatorFactoryDefinitionThree INSTANCE = new FinancialInsightsModule.CoordinatorFactoryDefinitionThree();

        public CoordinatorFactoryDefinitionThree() {
            super(2);
        }

        @NotNull
        public final EditBudgetAmountCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier9 provider$iv = new ValueSupplier9(parameters);
            EditBudgetAmountCallback instance = (EditBudgetAmountCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(EditBudgetAmountCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            // For example, passing a NavController with no EditBudgetAmountCallback registered
            // returns BudgetNavigation.createEditBudgetAmountCallback(controller).
            return instance == null ? BudgetNavigation.createEditBudgetAmountCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides SetBudgetAmountCallback, with a SetBudgetAmountParams built from the parameters as
     * the lookup's provider and BudgetNavigation.createSetBudgetAmountCallback as the fallback.
     */
    public static final class CoordinatorFactoryDefinitionTwo extends Lambda implements Function2 {
        public static final FinancialInsightsModule.CoordinatorFactoryDefinitionTwo INSTANCE = new FinancialInsightsModule.CoordinatorFactoryDefinitionTwo();

        public CoordinatorFactoryDefinitionTwo() {
            super(2);
        }

        @NotNull
        public final SetBudgetAmountCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            SetBudgetAmountParams provider$iv = new SetBudgetAmountParams(parameters);
            SetBudgetAmountCallback instance = (SetBudgetAmountCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(SetBudgetAmountCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? BudgetNavigation.createSetBudgetAmountCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }

    /**
     * Provides ExitCallback. A ValueSupplier wraps the parameters for the lookup, and the fallback
     * is BudgetNavigation.createRefreshBudgetsCallback for the NavController at parameter 0.
     */
    public static final class CoordinatorFactoryDefinition extends Lambda implements Function2 {
        public static final FinancialInsightsModule.CoordinatorFactoryDefinition INSTANCE = new FinancialInsightsModule.CoordinatorFactoryDefinition();

        public CoordinatorFactoryDefinition() {
            super(2);
        }

        @NotNull
        public final ExitCallback invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
            Intrinsics.checkParameterIsNotNull($this$factory, "$this$factory");
            Intrinsics.checkParameterIsNotNull(parameters, "parameters");
            ValueSupplier provider$iv = new ValueSupplier(parameters);
            ExitCallback instance = (ExitCallback)$this$factory.getOrNull(Reflection.getOrCreateKotlinClass(ExitCallback.class), null, provider$iv);
            NavController controller = (NavController)parameters.get(0);
            return instance == null ? BudgetNavigation.createRefreshBudgetsCallback(controller) : instance;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            return invoke((Scope)scope, (DefinitionParameters)parameters);
        }
    }
}
