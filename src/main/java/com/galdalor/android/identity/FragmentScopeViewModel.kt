package com.galdalor.android.identity

import androidx.navigation.NavController

/**
 * This holds the launch state for one journey instance and the Koin module built from it. Only one
 * module is loaded per instance at a time.
 */
internal class FragmentScopeViewModel : LazyViewModel(module {}), AccountsScope {
    private var resolved = false
    private var koinModule: Module? = null

    private var launchArgs: AccountDetailsState = AccountDetailsState.EmptyState

    fun setInstanceId(instanceId: AccountDetailsState) {
        checkInstanceId(instanceId)
        launchArgs = instanceId
        // The module is built from the first value only. Later calls update launchArgs but keep
        // the module created here, until clear or onCleared drops it.
        if (koinModule == null) {
            val newModule = module(moduleDeclaration = IdentityKoinModule(this, instanceId))
            loadKoinModules(newModule)
            // This is assigned only after loadKoinModules returns, so if loading throws, the field
            // stays null and the next call tries again.
            koinModule = newModule
        }
    }

    private fun checkInstanceId(value: AccountDetailsState) {
        // Passing an equal value again is allowed even once resolved, so repeated calls with the
        // same state do nothing new. Equality uses the equals of AccountDetailsState.
        if (resolved && value != launchArgs) {
            throw IllegalStateException("Internal error: Cannot change launch args after they have been resolved")
        }
    }

    fun clear() {
        // Unloading before nulling the field lets the next setInstanceId load a fresh module that
        // is built from the new launch args.
        koinModule?.let { unloadKoinModules(it) }
        resolved = false
        launchArgs = AccountDetailsState.EmptyState
        koinModule = null
    }

    override fun onCleared() {
        // This does the same reset as clear, so a view model that is cleared without an explicit
        // clear call still removes its definitions from Koin.
        super.onCleared()
        koinModule?.let { unloadKoinModules(it) }
        resolved = false
        launchArgs = AccountDetailsState.EmptyState
        koinModule = null
    }

    companion object {
        val optionalDependencyQualifier: Qualifier = NamedQualifier("AccountsAndTransactionsJourneyScopeImpl:OPTIONAL_DEPENDENCY_QUALIFIER")
    }

    // Each navigator factory first asks the scope for a host binding of its own type and passes
    // the same parameters on, so the host definition receives the same NavController. The default
    // navigator is built only when nothing is bound.
    object NavigatorFactory : (Scope, ParametersHolder) -> ResultListener {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ResultListener {
            // A definition supplied by the host app wins; the default navigator is only a fallback.
            val navigation: ResultListener? = scope.getOrNull(ResultListener::class, null) { parameters }
            // The destructuring runs even when the host definition was found. A NavController must
            // therefore always be the first parameter, even if the default navigator is never
            // built.
            val (controller: NavController) = parameters

            return navigation ?: ResultNavigator(controller)
        }
    }

    object TransactionsNavigatorFactory : (Scope, ParametersHolder) -> TransactionsNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionsNavigation {
            val navigation: TransactionsNavigation? = scope.getOrNull(TransactionsNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionsNavigator(controller)
        }
    }

    object AccountsNavigatorFactory : (Scope, ParametersHolder) -> AccountsNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): AccountsNavigation {
            val navigation: AccountsNavigation? = scope.getOrNull(AccountsNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: AccountsNavigator(controller)
        }
    }

    object ConfirmationNavigatorFactory : (Scope, ParametersHolder) -> ExternalAccountLinkingNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ExternalAccountLinkingNavigation {
            val navigation: ExternalAccountLinkingNavigation? =
                scope.getOrNull(ExternalAccountLinkingNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ExternalAccountLinkingNavigator(controller)
        }
    }

    object FilterNavigatorFactory : (Scope, ParametersHolder) -> FilterNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): FilterNavigation {
            val navigation: FilterNavigation? = scope.getOrNull(FilterNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: FilterNavigator(controller)
        }
    }

    object StatementNavigatorFactory : (Scope, ParametersHolder) -> StateListener {
        override fun invoke(scope: Scope, parameters: ParametersHolder): StateListener {
            val navigation: StateListener? = scope.getOrNull(StateListener::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: StatementNavigator(controller)
        }
    }

    object ExportNavigatorFactory : (Scope, ParametersHolder) -> ExportNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ExportNavigation {
            val navigation: ExportNavigation? = scope.getOrNull(ExportNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ExportNavigator(controller)
        }
    }

    object ReviewNavigatorFactory : (Scope, ParametersHolder) -> ReviewNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ReviewNavigation {
            val navigation: ReviewNavigation? = scope.getOrNull(ReviewNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ReviewNavigator(controller)
        }
    }

    object ViewNavigatorFactory : (Scope, ParametersHolder) -> ViewNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ViewNavigation {
            val navigation: ViewNavigation? = scope.getOrNull(ViewNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: ViewNavigator(controller)
        }
    }

    object HelpNavigatorFactory : (Scope, ParametersHolder) -> TransactionDetailsNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionDetailsNavigation {
            val navigation: TransactionDetailsNavigation? =
                scope.getOrNull(TransactionDetailsNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionDetailsNavigator(controller)
        }
    }

    object ShareNavigatorFactory : (Scope, ParametersHolder) -> CheckImageCallback {
        override fun invoke(scope: Scope, parameters: ParametersHolder): CheckImageCallback {
            val navigation: CheckImageCallback? = scope.getOrNull(CheckImageCallback::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: TransactionCheckImageNavigator(controller)
        }
    }

    object DetailsNavigatorFactory : (Scope, ParametersHolder) -> BackNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): BackNavigation {
            val navigation: BackNavigation? = scope.getOrNull(BackNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            // The completion callback is optional. When none is registered, null is passed and the
            // navigator only pops the back stack.
            return navigation ?: PopBackStackNavigator(
                controller,
                scope.getOrNull(CompletionCallback::class, null, null),
            )
        }
    }

    object SettingsNavigatorFactory : (Scope, ParametersHolder) -> SettingsNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsNavigation {
            val navigation: SettingsNavigation? = scope.getOrNull(SettingsNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: SettingsNavigator(controller)
        }
    }

    object NavControllerNavigatorFactory : (Scope, ParametersHolder) -> NavControllerNavigator {
        override fun invoke(scope: Scope, parameters: ParametersHolder): NavControllerNavigator {
            // There is no host override for this type. A new navigator is always built around the
            // given controller.
            val (controller: NavController) = parameters
            return NavControllerNavigator(controller)
        }
    }

    object ProfileFactory : (Scope, ParametersHolder) -> ProfileHandler {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileHandler {
            // No NavController is read here. The parameters are only passed on to the host lookup.
            val handler: ProfileHandler? = scope.getOrNull(ProfileHandler::class, null) { parameters }
            return handler ?: DefaultProfileHandler()
        }
    }

    object AccountViewModelFactory : (Scope, ParametersHolder) -> DateRangeViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DateRangeViewModel {
            // The initial filter must be the first parameter. The configuration must also be
            // defined, or get throws.
            val (filter: DateRangeFilter) = parameters
            return DateRangeViewModel(scope.get(AccountsAndTransactionsConfiguration::class, null, null), filter)
        }
    }

    object FilterViewModelFactory : (Scope, ParametersHolder) -> TransactionFilterViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionFilterViewModel {
            val (filter: TransactionFilter) = parameters
            return TransactionFilterViewModel(scope.get(AccountsAndTransactionsConfiguration::class, null, null), filter)
        }
    }

    object TransferViewModelFactory : (Scope, ParametersHolder) -> CreditDebitViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): CreditDebitViewModel {
            // Only the initial option is taken from the parameters. No configuration is needed.
            val (initialValue: CreditDebitFilterOption) = parameters
            return CreditDebitViewModel(initialValue)
        }
    }

    object ScopedLimitFactory : (Scope, ParametersHolder) -> ImageCountingIdlingResourceWrapper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ImageCountingIdlingResourceWrapper {
            // Looked up in the root scope so that a definition from the host app is used when present.
            val wrapper: ImageCountingIdlingResourceWrapper? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(ImageCountingIdlingResourceWrapper::class, null, null)
            return wrapper ?: NoOpIdlingResourceWrapper
        }
    }

    object ScopedRepositoryFactory : (Scope, ParametersHolder) -> DrawableLoader {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DrawableLoader {
            // A new loader is built on every call to this factory, and no override is looked up.
            return DefaultDrawableLoader()
        }
    }

    object ScopedAccessorFactory : (Scope, ParametersHolder) -> TransactionsConfiguration {
        override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionsConfiguration {
            // This reads the nested transactions configuration from the journey configuration. get
            // throws if no AccountsAndTransactionsConfiguration is defined.
            return scope.get<AccountsAndTransactionsConfiguration>(
                AccountsAndTransactionsConfiguration::class,
                null,
                null,
            ).transactionsConfiguration
        }
    }

    object ScopedDefaultFactory : (Scope, ParametersHolder) -> SnackbarHelper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): SnackbarHelper {
            val helper: SnackbarHelper? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(SnackbarHelper::class, null, null)
            return helper ?: SnackbarHelper()
        }
    }

    object ScopedDefaultValueFactory : (Scope, ParametersHolder) -> DispatcherScope {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DispatcherScope {
            val dispatcherScope: DispatcherScope? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DispatcherScope::class, null, null)
            return dispatcherScope ?: DispatcherScope()
        }
    }

    object ScopedNullableFactory : (Scope, ParametersHolder) -> EntryStore {
        override fun invoke(scope: Scope, parameters: ParametersHolder): EntryStore {
            // Unlike the root-scope lookups around it, this looks in the given scope, so a binding
            // visible only in the journey scope is found here.
            val store: EntryStore? = scope.getOrNull(EntryStore::class, null, null)
            return store ?: DefaultEntryStore()
        }
    }

    object ScopedLimitsFactory : (Scope, ParametersHolder) -> DispatcherWorker {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DispatcherWorker {
            val worker: DispatcherWorker? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DispatcherWorker::class, null, null)
            return worker ?: DispatcherWorker()
        }
    }

    object ScopedSummaryFactory : (Scope, ParametersHolder) -> DefaultDispatcherScope {
        override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultDispatcherScope {
            val dispatcherScope: DefaultDispatcherScope? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(DefaultDispatcherScope::class, null, null)
            return dispatcherScope ?: DefaultDispatcherScope()
        }
    }

    object ScopedSecondaryFactory : (Scope, ParametersHolder) -> FlowIdRepository {
        override fun invoke(scope: Scope, parameters: ParametersHolder): FlowIdRepository {
            // The lookup is in the given scope. Without a binding, an empty repository is used.
            val repository: FlowIdRepository? = scope.getOrNull(FlowIdRepository::class, null, null)
            return repository ?: EmptyFastLinkRepository()
        }
    }

    object ScopedOptionalFactory : (Scope, ParametersHolder) -> OptionalDependency {
        override fun invoke(scope: Scope, parameters: ParametersHolder): OptionalDependency {
            // Without a binding, the shared no-op object is returned, so every caller gets the
            // same instance.
            val dependency: OptionalDependency? = scope.getOrNull(OptionalDependency::class, null, null)
            return dependency ?: NoOpOptionalDependency
        }
    }

    object ScopedStatusFactory : (Scope, ParametersHolder) -> StatusProvider {
        override fun invoke(scope: Scope, parameters: ParametersHolder): StatusProvider {
            val provider: StatusProvider? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(StatusProvider::class, null, null)
            return provider ?: DefaultStatusProvider()
        }
    }

    object ErrorNavigatorFactory : (Scope, ParametersHolder) -> FavoriteListNavigation {
        override fun invoke(scope: Scope, parameters: ParametersHolder): FavoriteListNavigation {
            val navigation: FavoriteListNavigation? = scope.getOrNull(FavoriteListNavigation::class, null) { parameters }
            val (controller: NavController) = parameters

            return navigation ?: FavoriteListNavigator(controller)
        }
    }

    object SessionStateFactory : (Scope, ParametersHolder) -> JourneyDataRefreshTracker {
        override fun invoke(scope: Scope, parameters: ParametersHolder): JourneyDataRefreshTracker {
            // A new tracker is built on every call to this factory, and no override is looked up.
            return JourneyDataRefreshTracker()
        }
    }

    object ScopedTransactionStoreFactory : (Scope, ParametersHolder) -> ConnectivityChecker {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityChecker {
            val checker: ConnectivityChecker? =
                scope.getKoin().scopeRegistry.rootScope.getOrNull(ConnectivityChecker::class, null, null)
            // The default checker needs the Android context registered with Koin. androidContext
            // throws when none was provided at startup.
            return checker ?: NetworkConnectivityChecker(scope.androidContext())
        }
    }
}
