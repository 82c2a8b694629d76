/*
 * Wires the authentication journey into Koin. It resolves feature flags, and gives fragments lazy
 * delegates that resolve dependencies and ViewModels. The `retainDependencies` flag picks the
 * source: a journey scope kept in a ViewModelStore, or the Koin root scope. `setLaunchArguments`
 * re-registers the start destination's ViewModel and two qualified Boolean factories, so only
 * resolutions made after it is called see the new values.
 */
package com.galdalor.android.identity.journey.authentication

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.journey.authentication.feature.FeatureFlags
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.android.viewmodel.scope.getViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

val persistentJourneyModule = module {
    PersistentJourneyModule.instance()
}

/**
 * Delegates every call to `resolveFeatureFlags`, so nothing is cached here and each call repeats
 * the Koin lookup.
 */
fun getFeatureFlags(): FeatureFlags = resolveFeatureFlags()

fun resolveFeatureFlags(): FeatureFlags {
    try {
        // Flags normally come from the registered `AuthenticationConfiguration`; if Koin has no
        // definition for it, the catch branch supplies defaults.
        return KoinJavaComponent.get(AuthenticationConfiguration::class.java).featureFlags
    } catch (e: NoBeanDefFoundException) {
        // `override = true` lets this fallback run more than once without Koin rejecting a
        // duplicate definition.
        loadKoinModules(module { single(override = true) { FeatureFlags() } })

        return KoinJavaComponent.get(FeatureFlags::class.java)
    }
}

@MainThread
internal inline fun <reified T : Any> Fragment.journeyScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> {
    // The flag is read when the delegate is created, not when it is first accessed.
    return if (getFeatureFlags().retainDependencies.not()) {
        // Lazy scoped using a custom ViewModelScope.
        lazy(LazyThreadSafetyMode.NONE) {
            // Walks up the parent chain to the nearest `AuthenticationJourney` and uses its store,
            // so every fragment under one journey shares a single `AuthenticationJourneyScopeImpl`
            // and its scope; without such an ancestor, the scope lives only as long as this
            // fragment's store.
            val viewModelStoreProducer = {
                val parentViewModelStoreProducer = generateSequence(parentFragment) { it.parentFragment }
                    .firstOrNull { it is AuthenticationJourney }
                    ?.viewModelStore
                parentViewModelStoreProducer ?: viewModelStore
            }
            // Scoped tied to the Journey scope using a custom implementation for ViewModelScope. If the journey coordinator is present, it shares the ViewModelStore
            // with it, otherwise it uses the fragment's own store.
            val scope = createViewModelLazy(AuthenticationJourneyScopeImpl::class, viewModelStoreProducer).value.getScope()
            // Resolves `T` from the journey scope, passing the qualifier and parameters through
            // unchanged.
            scope.get<T>(qualifier, parameters)
        }
    } else {
        // If retain is configured, just get from root scope.
        lazy(LazyThreadSafetyMode.NONE) {
            // Root-scope instances are not tied to any journey or fragment lifetime.
            getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
        }
    }
}

/**
 * Retrieve a viewModel that lives within the scope of the journey if it's available.
 * This viewModel is scoped to the AuthScope and is available until the scope is closed.
 *
 * @see [journeyScoped<T>]
 * @see [Scope]
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.journeyScopedViewModel(
    noinline parameters: ParametersDefinition? = null,
): Lazy<VM> {
    // Same branching as `journeyScoped`: journey scope unless dependencies are retained.
    return if (getFeatureFlags().retainDependencies.not()) {
        lazy(LazyThreadSafetyMode.NONE) {
            val viewModelStoreProducer = {
                val parentViewModelStoreProducer = generateSequence(parentFragment) { it.parentFragment }
                    .firstOrNull { it is AuthenticationJourney }
                    ?.viewModelStore
                parentViewModelStoreProducer ?: viewModelStore
            }
            val scope = createViewModelLazy(AuthenticationJourneyScopeImpl::class, viewModelStoreProducer).value.getScope()
            // Uses this fragment as the ViewModel owner, with no qualifier.
            scope.getViewModel(this, VM::class, null, parameters)
        }
    } else {
        lazy(LazyThreadSafetyMode.NONE) {
            // In retain mode this is a plain root-scope `get` by type, not a ViewModel lookup
            // through a store.
            getKoin().scopeRegistry.rootScope.get(parameters = parameters)
        }
    }
}

fun setLaunchArguments(
    launchEndSession: Boolean,
    launchLogOut: Boolean,
) {
    // Each call replaces the earlier definitions via `override = true`; the lambdas capture the
    // two Booleans passed in.
    loadKoinModules(module {
        viewModel(override = true) {
            StartDestinationViewModel(
                authClient = get(),
                visualAuthenticators = get(AuthenticationJourneyScopeImpl.getVisualQualifier()),
                fidoAuthenticators = get(AuthenticationJourneyScopeImpl.getFidoQualifier()),
                storage = get(),
                authenticateUseCase = get(),
                launchEndSessionCondition = launchEndSession,
                launchLogOutCondition = launchLogOut
            )
        }
        // Exposes the same flags as qualified factories for consumers other than
        // `StartDestinationViewModel`.
        factory(qualifier = AuthenticationJourneyScopeImpl.getLaunchLogOutConditionQualifier(), override = true) {
            launchLogOut
        }
        factory(qualifier = AuthenticationJourneyScopeImpl.getLaunchEndSessionConditionQualifier(), override = true) {
            launchEndSession
        }
    })
}
