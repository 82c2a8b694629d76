/*
 * Keeps a Koin module tied to one journey launch and supplies the factories its definitions can
 * use. setInstanceId builds a module from this instance and the launch arguments on the first call
 * and loads it into the global Koin context. Later calls with equal arguments do nothing, and
 * different ones are rejected. clear and onCleared unload that module and reset the state, so a
 * new launch can follow. Each nested factory object is a function of scope and parameters. Most
 * return a definition the host app already registered and fall back to a built-in default only
 * when none is found.
 */
@file:OptIn(KoinInternal::class)

package com.galdalor.android.identity

import org.koin.core.qualifier.StringQualifier
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import androidx.navigation.NavController
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternal

/**
 * The base class gets an empty module; the journey's definitions are loaded later by
 * setInstanceId, so nothing journey-specific resolves before that call.
 */
internal class AccountsAndTransactionsJourneyScopeImpl : ScopedViewModel(module {}), AccountsScope {
    // Set to true only once a module has been loaded. While it is true, any launch argument that
    // differs from launchArgs is refused.
    private var resolved = false
    // The module currently registered with Koin. Null means nothing is loaded, either before the
    // first setInstanceId call or after a reset.
    private var koinModule: Module? = null

    // Holds EmptyState until the first setInstanceId call and again after clear or onCleared.
    private var launchArgs: AccountDetailsState = AccountDetailsState.EmptyState

    fun setInstanceId(instanceId: AccountDetailsState) {
        // The check has to run before the assignment; otherwise launchArgs would already equal the
        // new value and the comparison could never fail.
        checkInstanceId(instanceId)
        launchArgs = instanceId
        // The module is built from the first value only. Later calls must pass an equal value and
        // keep the module created here, until clear or onCleared drops it.
        if (koinModule == null) {
            val newModule = module(moduleDeclaration = IdentityKoinModule(this, instanceId))
            loadKoinModules(newModule)
            koinModule = newModule
            // The flag is raised only after loadKoinModules returns. If loading throws, koinModule
            // stays null and resolved stays false, so the next call can try again with any
            // argument.
            resolved = true
        }
    }

    // Trace: a first call with state A passes because resolved is false, then loads a module. A
    // second call with A passes the equality check and loads nothing. A call with B throws here,
    // and launchArgs stays A. After clear, B is accepted.
    private fun checkInstanceId(value: AccountDetailsState) {
        if (resolved && value != launchArgs) {
            throw IllegalStateException("Internal error: Cannot change launch args after they have been resolved")
        }
    }

    // Same reset as onCleared, for callers that end the journey while the ViewModel lives on. A
    // second call finds koinModule null and only resets the fields again.
    fun clear() {
        koinModule?.let { unloadKoinModules(it) }
        resolved = false
        launchArgs = AccountDetailsState.EmptyState
        koinModule = null
    }

    override fun onCleared() {
        // The superclass runs its own cleanup first; then the module loaded by setInstanceId is
        // removed, so its definitions are not left in the global context after the ViewModel is
        // gone.
        super.onCleared()
        koinModule?.let { unloadKoinModules(it) }
        resolved = false
        launchArgs = AccountDetailsState.EmptyState
        koinModule = null
    }

    companion object {
        /**
         * A fixed string qualifier; any qualifier built from the same string matches it.
         */
        val optionalDependencyQualifier: Qualifier = StringQualifier("AccountsAndTransactionsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER")

        /**
         * The launch args a journey definition is qualified with, read through the lazy it holds.
         */
        @JvmStatic
        fun resolveLaunchArgs(launchArgs: Lazy<AccountDetailsState>): AccountDetailsState = launchArgs.value
    }

    // The first parameter is destructured as a NavController even when the host's definition is
    // returned. Callers therefore have to pass the controller in both cases. The parameters are
    // also forwarded to the host lookup.
    object NavigatorFactory : (Scope, DefinitionParameters) -> ResultListener3 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ResultListener3 {
            // A definition supplied by the host app wins; the default navigator is only a fallback.
            val navigation: ResultListener3? = scope.getOrNull(ResultListener3::class, null) { parameters }
            // component1 of the parameters, cast to NavController; a different first value fails
            // the cast.
            val (controller: NavController) = parameters

            return navigation ?: AccountDetailsNavigator(controller)
        }
    }

    object TransactionsNavigatorFactory : (Scope, DefinitionParameters) -> TransactionsNavigator3 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): TransactionsNavigator3 {
            val navigation: TransactionsNavigator3? = scope.getOrNull(TransactionsNavigator3::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionsNavigator(controller)
        }
    }

    // Unlike the other navigator fallbacks, this default also needs
    // AccountsAndTransactionsConfiguration from the scope. scope.get has no null fallback, so that
    // configuration must be defined whenever no host navigator exists.
    object AccountsNavigatorFactory : (Scope, DefinitionParameters) -> AccountsTileStateDefinition {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountsTileStateDefinition {
            val navigation: AccountsTileStateDefinition? = scope.getOrNull(AccountsTileStateDefinition::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: AccountsToTransactionsNavigator(
                controller,
                scope.get(AccountsAndTransactionsConfiguration::class, null, null),
            )
        }
    }

    object ConfirmationNavigatorFactory : (Scope, DefinitionParameters) -> Navigator2 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Navigator2 {
            val navigation: Navigator2? =
                scope.getOrNull(Navigator2::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ExternalAccountLinkingNavigator(controller)
        }
    }

    object FilterNavigatorFactory : (Scope, DefinitionParameters) -> FilterNavigation {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): FilterNavigation {
            val navigation: FilterNavigation? = scope.getOrNull(FilterNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: FilterNavigator(controller)
        }
    }

    object StatementNavigatorFactory : (Scope, DefinitionParameters) -> StateListener {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): StateListener {
            val navigation: StateListener? = scope.getOrNull(StateListener::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: StatementNavigator(controller)
        }
    }

    object ExportNavigatorFactory : (Scope, DefinitionParameters) -> ExportNavigation {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportNavigation {
            val navigation: ExportNavigation? = scope.getOrNull(ExportNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ExportNavigator(controller)
        }
    }

    object ReviewNavigatorFactory : (Scope, DefinitionParameters) -> ReviewNavigation {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ReviewNavigation {
            val navigation: ReviewNavigation? = scope.getOrNull(ReviewNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ReviewNavigator(controller)
        }
    }

    object ViewNavigatorFactory : (Scope, DefinitionParameters) -> ViewNavigation {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewNavigation {
            val navigation: ViewNavigation? = scope.getOrNull(ViewNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ViewNavigator(controller)
        }
    }

    object HelpNavigatorFactory : (Scope, DefinitionParameters) -> TransactionDetailsNavigation {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): TransactionDetailsNavigation {
            val navigation: TransactionDetailsNavigation? =
                scope.getOrNull(TransactionDetailsNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionDetailsNavigator(controller)
        }
    }

    object ShareNavigatorFactory : (Scope, DefinitionParameters) -> CheckImageCallback {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckImageCallback {
            val navigation: CheckImageCallback? = scope.getOrNull(CheckImageCallback::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionCheckImageNavigator(controller)
        }
    }

    object DetailsNavigatorFactory : (Scope, DefinitionParameters) -> Navigator7 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Navigator7 {
            val navigation: Navigator7? = scope.getOrNull(Navigator7::class, null) { parameters }
            val (controller: NavController) = parameters

            // The completion callback is optional. When no CompletionCallback is defined, the
            // navigator is built with null.
            return navigation ?: PopBackStackNavigator(
                controller,
                scope.getOrNull(CompletionCallback::class, null, null),
            )
        }
    }

    object SettingsNavigatorFactory : (Scope, DefinitionParameters) -> SettingsNavigator {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsNavigator {
            val navigation: SettingsNavigator? = scope.getOrNull(SettingsNavigator::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: NavigatorPopAction(controller)
        }
    }

    // There is no host lookup here; each call wraps the given controller in a new
    // NavControllerNavigator.
    object NavControllerNavigatorFactory : (Scope, DefinitionParameters) -> NavControllerNavigator {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): NavControllerNavigator {
            val (controller: NavController) = parameters
            return NavControllerNavigator(controller)
        }
    }

    // No parameters are read. Without a host Navigator4 the journey gets a NoOpNavigator, so this
    // navigation silently does nothing.
    object ProfileFactory : (Scope, DefinitionParameters) -> Navigator4 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Navigator4 {
            val handler: Navigator4? = scope.getOrNull(Navigator4::class, null) { parameters }
            return handler ?: NoOpNavigator()
        }
    }

    // The initial filter arrives as the first parameter, while the configuration comes from the
    // scope. A missing configuration makes scope.get fail.
    object AccountViewModelFactory : (Scope, DefinitionParameters) -> DateRangeViewModel {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DateRangeViewModel {
            val (filter: BookingDateFilterOption) = parameters
            return DateRangeViewModel(scope.get(AccountsAndTransactionsConfiguration::class, null, null), filter)
        }
    }

    object FilterViewModelFactory : (Scope, DefinitionParameters) -> AmountFilterViewModel {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): AmountFilterViewModel {
            val (filter: AmountFilterOption) = parameters
            return AmountFilterViewModel(scope.get(AccountsAndTransactionsConfiguration::class, null, null), filter)
        }
    }

    // Needs only the initial option from the parameters and nothing from the scope.
    object TransferViewModelFactory : (Scope, DefinitionParameters) -> CreditDebitViewModel {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): CreditDebitViewModel {
            val (initialValue: CreditDebitFilterOption) = parameters
            return CreditDebitViewModel(initialValue)
        }
    }

    object ScopedLimitFactory : (Scope, DefinitionParameters) -> ImageCountingIdlingResourceWrapper {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): ImageCountingIdlingResourceWrapper {
            // Looked up in the root scope so that a definition from the host app is used when present.
            val wrapper: ImageCountingIdlingResourceWrapper? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(ImageCountingIdlingResourceWrapper::class, null, null)
            return wrapper ?: NoOpImageCountingIdlingResource.INSTANCE
        }
    }

    // Ignores both scope and parameters and builds a new DefaultDrawableLoader on every
    // invocation.
    object ScopedRepositoryFactory : (Scope, DefinitionParameters) -> DrawableLoader {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DrawableLoader {
            return DefaultDrawableLoader()
        }
    }

    // Resolves the whole configuration on each call and returns only its transactions part. It
    // fails the same way as scope.get when the configuration is absent.
    object ScopedAccessorFactory : (Scope, DefinitionParameters) -> TransactionsConfig {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): TransactionsConfig {
            return scope.get<AccountsAndTransactionsConfiguration>(
                AccountsAndTransactionsConfiguration::class,
                null,
                null,
            ).transactions
        }
    }

    // Like the other root-scope factories below, this checks the root scope rather than the
    // journey scope. A host definition therefore wins no matter which scope asks, and only then is
    // a fresh default created.
    object ScopedDefaultFactory : (Scope, DefinitionParameters) -> SnackbarHelper2 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): SnackbarHelper2 {
            val helper: SnackbarHelper2? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(SnackbarHelper2::class, null, null)
            return helper ?: SnackbarHelper2()
        }
    }

    object ScopedDefaultValueFactory : (Scope, DefinitionParameters) -> DispatcherScope {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DispatcherScope {
            val dispatcherScope: DispatcherScope? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DispatcherScope::class, null, null)
            return dispatcherScope ?: DispatcherScope()
        }
    }

    // This lookup, and those for FlowIdRepository and OptionalDependency, use the given scope with
    // null parameters. A missing definition yields a stub that takes the place of the real
    // dependency.
    object ScopedNullableFactory : (Scope, DefinitionParameters) -> EntryStore {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): EntryStore {
            val store: EntryStore? = scope.getOrNull(EntryStore::class, null, null)
            return store ?: StubEntryStore()
        }
    }

    object ScopedLimitsFactory : (Scope, DefinitionParameters) -> DispatcherWorker {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DispatcherWorker {
            val worker: DispatcherWorker? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DispatcherWorker::class, null, null)
            return worker ?: DispatcherWorker()
        }
    }

    object ScopedSummaryFactory : (Scope, DefinitionParameters) -> DefaultDispatcherScope3 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): DefaultDispatcherScope3 {
            val dispatcherScope: DefaultDispatcherScope3? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DefaultDispatcherScope3::class, null, null)
            return dispatcherScope ?: DefaultDispatcherScope3()
        }
    }

    object ScopedSecondaryFactory : (Scope, DefinitionParameters) -> FlowIdRepository {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): FlowIdRepository {
            val repository: FlowIdRepository? = scope.getOrNull(FlowIdRepository::class, null, null)
            return repository ?: EmptyFastLinkRepository()
        }
    }

    object ScopedOptionalFactory : (Scope, DefinitionParameters) -> OptionalDependency {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): OptionalDependency {
            val dependency: OptionalDependency? = scope.getOrNull(OptionalDependency::class, null, null)
            // NoOpOptionalDependency is referenced without a constructor call, so every fallback
            // shares that single object.
            return dependency ?: NoOpOptionalDependency
        }
    }

    object ScopedStatusFactory : (Scope, DefinitionParameters) -> StatusProvider {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): StatusProvider {
            val provider: StatusProvider? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(StatusProvider::class, null, null)
            return provider ?: DefaultStatusProvider()
        }
    }

    // Same pattern as the other navigator factories: use the host Navigator6 with the forwarded
    // parameters, else a default built from the NavController in the first parameter.
    object ErrorNavigatorFactory : (Scope, DefinitionParameters) -> Navigator6 {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Navigator6 {
            val navigation: Navigator6? = scope.getOrNull(Navigator6::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: FavoriteListNavigator(controller)
        }
    }

    // Each invocation returns a new tracker. Whether instances are shared depends on how the
    // definition using this factory is registered.
    object SessionStateFactory : (Scope, DefinitionParameters) -> JourneyDataRefreshTracker {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): JourneyDataRefreshTracker {
            return JourneyDataRefreshTracker()
        }
    }

    object ScopedTransactionStoreFactory : (Scope, DefinitionParameters) -> Availability {
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Availability {
            val checker: Availability? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(Availability::class, null, null)
            // The fallback needs the Android context registered with Koin. scope.androidContext()
            // is read only when no host Availability exists in the root scope.
            return checker ?: NetworkConnectivityChecker(scope.androidContext())
        }
    }
}
