/*
 * Base fragment for authentication journey screens that gets its configuration and navigation
 * listener from Koin, either from a shared journey scope or from the global container, as
 * journeyScopeSettings decides. The scope is held by the ViewModelStore of the nearest enclosing
 * AuthenticationJourney, so its child screens resolve from one scope. Once a view exists, an error
 * handler follows the view lifecycle. When retainDependencies is set, the listener hears when the
 * navigator is ready and when the screen is destroyed.
 */
package com.galdalor.android.identity.journey.authentication

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.journey.authentication.feature.FeatureFlags
import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationListener
import com.galdalor.android.identity.journey.authentication.navigation.JourneyScreen
import com.galdalor.android.identity.journey.authentication.snackbar.ErrorMessageHandler
import org.koin.android.ext.android.getKoin
import org.koin.core.scope.Scope

abstract class AuthenticationJourneyScreen(@LayoutRes layout: Int) : Fragment(layout), JourneyScreen {

    /**
     * The Koin source is chosen at construction, but the lookup runs on first read, which must
     * come after the fragment is attached because the scope path reads parentFragment and
     * viewModelStore.
     */
    val configuration: AuthenticationConfiguration by if (!journeyScopeSettings.useGlobalKoin) {
        lazy(LazyThreadSafetyMode.NONE) { createLazyScope().get<AuthenticationConfiguration>() }
    } else {
        lazy(LazyThreadSafetyMode.NONE) { getKoin().get<AuthenticationConfiguration>() }
    }
    val errorMessageHandler = ErrorMessageHandler()
    val featureFlags: FeatureFlags by lazy { configuration.flags }
    val navigationListener: IdentityNavigationListener by if (!journeyScopeSettings.useGlobalKoin) {
        lazy(LazyThreadSafetyMode.NONE) { createLazyScope().get<IdentityNavigationListener>() }
    } else {
        lazy(LazyThreadSafetyMode.NONE) { getKoin().get<IdentityNavigationListener>() }
    }

    // Koin scope kept by the closest enclosing AuthenticationJourney, or by this screen when there is none.
    private fun createLazyScope(): Scope =
        createViewModelLazy(AuthenticationJourneyScopeImpl::class, {
            var parent = parentFragment
            // Walks up nested fragments until it finds an AuthenticationJourney or runs out of
            // parents.
            while (parent != null && parent !is AuthenticationJourney) {
                parent = parent.parentFragment
            }
            val scopeOwner: Fragment = parent as AuthenticationJourney? ?: this
            scopeOwner.viewModelStore
        }).value.scope

    private fun withCurrentDestination(function: (destinationId: Int) -> (Unit)) {
        // With the flag off, neither listener callback fires.
        if (featureFlags.retainDependencies) {
            function(getCurrentDestinationId())
        }
    }

    /**
     * Gives 0 when the controller has no current destination.
     */
    open fun getCurrentDestinationId(): Int = findNavController().currentDestination?.id ?: 0

    override fun onDestroy() {
        super.onDestroy()
        withCurrentDestination { navigationListener.onScreenChanged(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the view lifecycle, so each recreated view adds it again.
        viewLifecycleOwner.lifecycle.addObserver(errorMessageHandler)

        withCurrentDestination { navigationListener.onScreenNavigatorReady(this, findNavController()) }
    }

    open fun finishActivity() = requireActivity().finish()
}
