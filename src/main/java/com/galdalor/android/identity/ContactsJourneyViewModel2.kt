/*
 * Builds the dependency-injection scope for the contacts journey and ties its lifetime to a view
 * model. The module given to ScopedViewModel declares, under scope<ContactsJourneyViewModel>, two
 * per-scope singletons, a set of navigation and callback factories, four view models and a screen
 * tracker. The companion objects are the definition functions Koin calls with the scope and any
 * DefinitionParameters. Most navigation factories first ask the scope for an instance, and
 * otherwise wrap the NavController passed as parameter 0. The network callback handle is
 * registered with ConnectivityManager when it is created, and onCleared unregisters it and clears
 * the shared event notifier.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.galdalor.android.core.utils.BBLogger

internal class ContactsJourneyViewModel :
    ScopedViewModel(module {
        scope<ContactsJourneyViewModel> {
            // Scoped, so there is one handle per scope instance. Connectivity registration in
            // NetworkCallbackScopeFactory therefore happens only when this handle is first built,
            // which resolving ContactsViewModel or ContactPickerViewModel triggers.
            scoped<NetworkCallbackHandle>(definition = NetworkCallbackScopeFactory)
            // One notifier per scope, so every view model below receives the same instance, and
            // onCleared clears that instance.
            scoped<ContactsJourneyEventNotifier>(definition = ContactsJourneyStateFactory)

            // Factory definitions build a new object on each get. Callers that reach a
            // NavController fallback must pass a NavController as the first parameter.
            factory<NavigationAction>(definition = NavigationActionFactory)
            factory<ResultCallback>(definition = ResultCallbackFactory)
            factory<ContactDetailNavigation>(definition = ContactDetailNavigationFactory)
            factory<ContactNavigation>(definition = ContactNavigationFactory)
            factory<VoidCallback>(definition = VoidCallbackFactory)
            factory<UserCreationJourneyNavigation>(definition = UserCreationJourneyNavigationFactory)
            factory<ContactsEntryPointNavigation>(definition = ContactsEntryPointNavigationFactory)
            factory<ContactSearchNavigation>(definition = ContactSearchNavigationFactory)
            factory<ContactSelectionNavigation>(definition = ContactSelectionNavigationFactory)
            factory<ContactEditNavigation>(definition = ContactEditNavigationFactory)
            factory<ContactCreationNavigation>(definition = ContactCreationNavigationFactory)

            // All four view models read ContactsConfiguration and ContactsNavigator, which this
            // module does not declare. They must be resolvable from the scope, or get throws.
            viewModel<ContactsViewModel>(definition = ContactsViewModelFactory)
            viewModel<ContactDetailsViewModel>(definition = ContactDetailsViewModelFactory)
            viewModel<ContactFormViewModel>(definition = ContactFormViewModelFactory)
            viewModel<ContactPickerViewModel>(definition = ContactPickerViewModelFactory)

            // A new tracker is built per request, so each view model gets its own instance.
            factory<ScreenTrackerApi>(definition = ScreenTrackerFactory)
        }
    }), ContactsJourneyScope {

    companion object {
        /**
         * Qualifier under which NetworkCallbackScopeFactory looks for an existing handle. It has
         * the same "ContactsJourney " prefix that createQualifier adds, but is built directly.
         */
        private val internalTestQualifier:Qualifier = StringQualifier("ContactsJourney internal test qualifier")

        /**
         * Exposes the private qualifier, which NetworkCallbackScopeFactory reaches through
         * Companion.
         */
        internal fun getInternalTestQualifier():Qualifier = internalTestQualifier


        /**
         * Evaluates to StringQualifier("ContactsJourney optional-dependency-qualifier"). Only
         * ContactCreationNavigationFactory looks up a binding with it.
         */
        val optionalDependencyQualifier: Qualifier = createQualifier("optional-dependency-qualifier")

        /**
         * Prefixes the name, so "x" becomes "ContactsJourney x".
         */
        private fun createQualifier(name: String): Qualifier = StringQualifier("ContactsJourney $name")

        /**
         * True only when ACCESS_NETWORK_STATE is granted to the context. This check gates
         * registering the connectivity callback.
         */
        private fun hasNetworkPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED

        /**
         * Unlike the details and form factories, this one resolves the NetworkCallbackHandle, so
         * creating this view model can trigger callback registration.
         */
        private object ContactsViewModelFactory:
            Function2<Scope, DefinitionParameters, ContactsViewModel> {
            override fun invoke(
                scoped: Scope,
                it: DefinitionParameters
            ): ContactsViewModel {
                return ContactsViewModel(
                    configuration = scoped.get<ContactsConfiguration>(),
                    navigator = scoped.get<ContactsNavigator>(),
                    networkCallbackHandle = scoped.get<NetworkCallbackHandle>(),
                    contactsJourneyEventNotifier = scoped.get<ContactsJourneyEventNotifier>(),
                    screenTrackerApi = scoped.get<ScreenTrackerApi>()
                )

            }
        }

        private object ContactDetailsViewModelFactory:
            Function2<Scope, DefinitionParameters, ContactDetailsViewModel> {
            override fun invoke(
                viewModel: Scope,
                parameters: DefinitionParameters
            ): ContactDetailsViewModel {

                // Takes no NetworkCallbackHandle, so resolving this view model does not by itself
                // register the connectivity callback.
                return ContactDetailsViewModel(
                    configuration = viewModel.get<ContactsConfiguration>(),
                    navigator = viewModel.get<ContactsNavigator>(),
                    contactsJourneyEventNotifier = viewModel.get<ContactsJourneyEventNotifier>(),
                    screenTrackerApi = viewModel.get<ScreenTrackerApi>()
                )
            }

        }

        private object ContactFormViewModelFactory:
            Function2<Scope, DefinitionParameters, ContactFormViewModel> {
            override fun invoke(
                viewModel: Scope,
                parameters: DefinitionParameters
            ): ContactFormViewModel {

                // Same dependencies as ContactDetailsViewModel, again without a network handle.
                return ContactFormViewModel(
                    configuration = viewModel.get<ContactsConfiguration>(),
                    navigator = viewModel.get<ContactsNavigator>(),
                    contactsJourneyEventNotifier = viewModel.get<ContactsJourneyEventNotifier>(),
                    screenTrackerApi = viewModel.get<ScreenTrackerApi>()
                )
            }
        }

        private object ResultCallbackFactory: Function2<Scope, DefinitionParameters, ResultCallback> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ResultCallback {

                // Returns whatever the scope resolves for ResultCallback with the same parameters.
                // A NavControllerResultCallback is built only when that lookup is null, and only
                // then is parameter 0 read, so it must be a NavController or the get fails.
                return scope.getOrNull<ResultCallback> { parameters }
                    ?: NavControllerResultCallback(parameters.get<NavController>(0))
            }
        }

        private object ContactPickerViewModelFactory:
            Function2<Scope, DefinitionParameters, ContactPickerViewModel> {
            override fun invoke(
                viewModel: Scope,
                parameters: DefinitionParameters
            ): ContactPickerViewModel {

                // Passes the shared notifier under the parameter name contactsJourneyEventHandler,
                // not contactsJourneyEventNotifier as the other view models do.
                return ContactPickerViewModel(
                    configuration = viewModel.get<ContactsConfiguration>(),
                    navigator = viewModel.get<ContactsNavigator>(),
                    networkCallbackHandle = viewModel.get<NetworkCallbackHandle>(),
                    contactsJourneyEventHandler = viewModel.get<ContactsJourneyEventNotifier>(),
                    screenTrackerApi = viewModel.get<ScreenTrackerApi>()
                )
            }
        }

        private object ContactDetailNavigationFactory: Function2<Scope, DefinitionParameters, ContactDetailNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactDetailNavigation {

                // Same lookup with a NavController fallback as ResultCallbackFactory, here for
                // contact detail navigation.
                return scope.getOrNull<ContactDetailNavigation> { parameters }
                    ?: NavControllerContactDetailNavigation(parameters.get<NavController>(0))
            }
        }

        private object ContactNavigationFactory:
            Function2<Scope, DefinitionParameters, ContactNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactNavigation {
                // Parameter 0 is read only when the scope lookup yields null.
                return scope.getOrNull<ContactNavigation> { parameters }
                    ?: NavControllerContactNavigation(parameters.get<NavController>(0))
            }
        }

        private object VoidCallbackFactory: Function2<Scope, DefinitionParameters, VoidCallback> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): VoidCallback {
                // Same pattern: the scoped result first, then NavControllerVoidCallback.
                return scope.getOrNull<VoidCallback> { parameters }
                    ?: NavControllerVoidCallback(parameters.get<NavController>(0))
            }
        }

        private object ContactsEntryPointNavigationFactory: Function2<Scope, DefinitionParameters, ContactsEntryPointNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactsEntryPointNavigation {
                // Falls back to wrapping the NavController given as the first parameter.
                return scope.getOrNull<ContactsEntryPointNavigation> { parameters }
                    ?: NavControllerContactsEntryPointNavigation(parameters.get<NavController>(0))

            }
        }

        private object UserCreationJourneyNavigationFactory: Function2<Scope, DefinitionParameters, UserCreationJourneyNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): UserCreationJourneyNavigation {
                // The user creation navigation follows the same null-then-NavController rule.
                return scope.getOrNull<UserCreationJourneyNavigation> { parameters }
                    ?: NavControllerUserCreationJourneyNavigation(parameters.get<NavController>(0))
            }
        }

        private object ContactSearchNavigationFactory: Function2<Scope, DefinitionParameters, ContactSearchNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactSearchNavigation {

                // Same lookup with a NavController fallback.
                return scope.getOrNull<ContactSearchNavigation> { parameters }
                    ?: NavControllerContactSearchNavigation(parameters.get<NavController>(0))
            }
        }

        private object ContactSelectionNavigationFactory: Function2<Scope, DefinitionParameters, ContactSelectionNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactSelectionNavigation {
                // Same lookup with a NavController fallback.
                return scope.getOrNull<ContactSelectionNavigation> { parameters }
                    ?: NavControllerContactSelectionNavigation(parameters.get<NavController>(0))

            }
        }

        private object ContactCreationNavigationFactory:
            Function2<Scope, DefinitionParameters, ContactCreationNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactCreationNavigation {

                // This is the only lookup here that uses optionalDependencyQualifier, so the
                // unqualified factory declared in the module is not what it finds. Without a
                // qualified binding, the NavController fallback is used.
                return scope.getOrNull<ContactCreationNavigation>(optionalDependencyQualifier) { parameters }
                    ?: NavControllerContactCreationNavigation(parameters.get<NavController>(0))
            }

        }

        private object ContactEditNavigationFactory:Function2<Scope, DefinitionParameters, ContactEditNavigation> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): ContactEditNavigation {
                // Same lookup with a NavController fallback, for editing.
                return scope.getOrNull<ContactEditNavigation> { parameters }
                    ?: NavControllerContactEditNavigation(parameters.get<NavController>(0))

            }
        }

        private object ScreenTrackerFactory: Function2<Scope, DefinitionParameters, ScreenTrackerApi> {
            override fun invoke(p1: Scope, p2: DefinitionParameters): ScreenTrackerApi {
                // getOrNull lets the tracker be built with a null serializer when none is bound,
                // rather than failing.
                return ScreenTracker(p1.getOrNull<PayloadSerializer>())
            }
        }

        private object NavigationActionFactory: Function2<Scope, DefinitionParameters, NavigationAction> {
            override fun invoke(
                scope: Scope,
                parameters: DefinitionParameters
            ): NavigationAction {

                // Same lookup with a NavController fallback, for the generic navigation action.
                return scope.getOrNull<NavigationAction> { parameters }
                    ?: NavControllerNavigationAction(parameters.get<NavController>(0))
            }
        }

        private object NetworkCallbackScopeFactory:
            Function2<Scope, DefinitionParameters, NetworkCallbackHandle> {
            override fun invoke(
                scoped: Scope,
                it: DefinitionParameters
            ): NetworkCallbackHandle {

                // storeProvider is the companion object itself, and dataStore is the internal test
                // qualifier that it returns.
                val storeProvider = Companion
                val dataStore = storeProvider.getInternalTestQualifier()
                // Null when nothing is bound under the test qualifier, which is the only case in
                // which registration can happen.
                var networkCallback = scoped.getOrNull<NetworkCallbackHandle>(
                    dataStore
                )
                // Context must be resolvable from the scope. It is needed both for the permission
                // check and for the connectivity system service.
                val context: Context = scoped.get<Context>()
                // Register the connectivity callback as soon as the handle is created.
                if (networkCallback == null && storeProvider.hasNetworkPermission(context)) {

                    BBLogger.debug(
                        "ContactsJourneyScopeImpl",
                        "Registering network callback"
                    )
                    // The concrete type matters, because onCleared unregisters the handle only
                    // when it is a ConnectivityNetworkCallback.
                    networkCallback = ConnectivityNetworkCallback()
                    val manager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // The request is built with the builder's defaults. This same callback object
                    // is later passed to unregisterNetworkCallback.
                    manager.registerNetworkCallback(
                        NetworkRequest.Builder().build(),
                        networkCallback
                    )
                } else {
                    // Without the permission, or with a handle bound to the test qualifier, use a fixed handle.
                    networkCallback = DefaultStore2(
                        true
                    )
                }
                // Returns either the freshly registered ConnectivityNetworkCallback or
                // DefaultStore2(true).
                return networkCallback
            }
        }

        private object ContactsJourneyStateFactory :
            Function2<Scope, DefinitionParameters, ContactsJourneyEventNotifier> {
            override fun invoke(
                scoped: Scope,
                it: DefinitionParameters
            ): ContactsJourneyEventNotifier {
                // Creates the notifier without any scope lookups. Because the definition is
                // scoped, this runs once per scope.
                return ContactsJourneyEventNotifier()
            }
        }
    }

    // Releases the scope's resources when the view model is cleared. The shared notifier is
    // cleared first, then the connectivity registration is removed, then the base class runs.
    override fun onCleared() {
        scope.get<ContactsJourneyEventNotifier>().clear()
        // Resolved from the scoped definition, so this is the handle the view models received.
        val networkCallback = scope.get<NetworkCallbackHandle>()
        if (networkCallback is ConnectivityNetworkCallback) {
            // The Context comes from Koin's root scope, not this scope, so Koin must have been
            // started with a Context there.
            val manager = GlobalContext.get().scopeRegistry.rootScope.get<Context>()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.unregisterNetworkCallback(networkCallback)
        }
        // Called after this class has finished its own scope lookups and unregistration.
        super.onCleared()
    }
}
