/*
 * Sets up the Koin scope for the authentication journey: its view models, navigation and session
 * observers, view event emitters, authenticator lists and configuration values. The base module
 * handed to KoinScopeViewModel declares everything, but only while featureFlags.isEnrolmentReady
 * is false. After creation, setLaunchArguments loads a second module that overrides the start
 * destination view model and adds the log-out and end-session flags, and onCleared unloads that
 * module. The companion's qualifiers let both modules refer to the same keys and keep apart values
 * of the same type.
 */
package com.galdalor.android.identity.journey.authentication

import android.app.Application
import com.galdalor.android.identity.journey.authentication.authenticators.ListFactory
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteViewModel
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewModel
import com.galdalor.android.identity.journey.authentication.login.LoginScreenRouter
import com.galdalor.android.identity.journey.authentication.login.LoginViewModel
import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationEventsRegistrar
import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationListener
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.passcode.auth.EnterPasscodeViewModel
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeViewModel
import com.galdalor.android.identity.journey.authentication.router.LoginRouterAdapter
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel
import com.galdalor.android.identity.journey.authentication.username.UsernameViewModel
import com.galdalor.android.identity.journey.koin.KoinScopeViewModel
import com.galdalor.android.listeners.SessionListener
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal class AuthenticationJourneyScopeImpl : KoinScopeViewModel(module {
    scope<AuthenticationJourneyScope> {

        // Every definition below sits inside this branch, so when the flag is true the scope
        // declares nothing and any lookup in it fails to resolve.
        if (!featureFlags.isEnrolmentReady) {
            // Scoped, so the configuration is read once per scope instance and every passcode view
            // model gets the same length.
            scoped<Int>(passcodeLengthQualifier) { get<AuthenticationConfiguration>().passcodeLength.get(get<Application>()) }

            scoped<Boolean>(showEnrollmentCompleteQualifier) {
                get<AuthenticationConfiguration>().showEnrollmentCompleteScreen.get(get<Application>())
            }

            // The three flags fall back to false when nothing is resolved, for example before
            // setLaunchArguments has bound the launch qualifiers or when enrolment completion has
            // no value.
            viewModel {
                AuthenticationJourneyViewModel(
                    client = get(),
                    auc = get(),
                    showEnrollmentComplete = getOrNull<Boolean>(showEnrollmentCompleteQualifier) ?: false,
                    launchLogOut = getOrNull<Boolean>(launchLogOutQualifier) ?: false,
                    launchEndSession = getOrNull<Boolean>(launchEndSessionQualifier) ?: false,
                )
            }

            // Base definition without launch arguments; setLaunchArguments replaces it with one
            // that passes them.
            viewModel {
                StartDestinationViewModel(
                    client = get(),
                    generalAuthenticators = get(generalAuthenticatorsQualifier),
                    fidoAuthenticators = get(fidoAuthenticatorsQualifier),
                    storageComponent = get(),
                    auc = get(),
                )
            }

            viewModel {
                LoginViewModel(
                    client = get(),
                    storageComponent = get(),
                    auc = get(),
                )
            }

            // Create and enter screens read the same scoped length, so a passcode created here has
            // the length the entry screen expects.
            viewModel {
                CreatePasscodeViewModel(passcodeLength = get(passcodeLengthQualifier))
            }

            viewModel {
                EnterPasscodeViewModel(passcodeLength = get(passcodeLengthQualifier))
            }

            viewModel {
                InputRequiredViewModel(
                    contextWorker = get(),
                    authClient = get(),
                    featureFlags = featureFlags,
                )
            }

            viewModel {
                UsernameViewModel(
                    storageComponent = get(),
                    auc = get(),
                    navigationEventEmitter = get(),
                    usernameScreen = get<AuthenticationConfiguration>().usernameScreen,
                    featureFlags = featureFlags,
                    navigationEventListener = get()
                )
            }

            viewModel {
                PasscodeAuthViewModel(
                    storageComponent = get(),
                    auc = get()
                )
            }

            viewModel {
                EnrollmentCompleteViewModel()
            }

            // One observer per scope, built from whatever single dependency its constructor
            // resolves.
            scoped {
                IdentityNavigationObserver(get())
            }

            // The caller passes the SessionListener as a parameter when resolving, and each
            // request builds a new observer.
            factory { (listener: SessionListener) ->
                IdentitySessionObserver(
                    sessionEmitter = get(),
                    listener = listener
                )
            }

            // Uses a router provided by the host app if any, else wraps the given provider.
            factory<LoginScreenRouter>(optionalDependencyQualifier) { parameters ->
                getOrNull<LoginScreenRouter> { parametersOf(parameters.get<Any?>(0)) }
                    ?: LoginRouterAdapter(parameters.get(1))
            }

            // Scoped so that IdentityNavigationListener and the screens resolving these emitters
            // share one instance per scope.
            scoped { BiometricViewEventEmitter(get(), get()) }
            scoped { InputRequiredViewEventEmitter(get(), get()) }
            scoped { PasscodeViewEventEmitter(get(), get()) }

            // Each list is bound under its own qualifier so StartDestinationViewModel can ask for
            // each one by name.
            scoped(generalAuthenticatorsQualifier) { ListFactory.generalAuthenticators(featureFlags) }
            scoped(fidoAuthenticatorsQualifier) { ListFactory.fidoAuthenticators(context = get()) }

            scoped {
                // Wraps the context given to Koin at startup, not one tied to a screen.
                ContextWorker(androidContext())
            }

            scoped {
                IdentityNavigationListener(
                    context = get(),
                    biometricViewEventEmitter = get(),
                    passcodeViewEventEmitter = get(),
                )
            }

            scoped {
                IdentityNavigationEventsRegistrar(
                    navigationEventEmitter = get(),
                    navigationEventListener = get(),
                )
            }
        }
    }
}), AuthenticationJourneyScope {

    // The override module loaded by setLaunchArguments; it stays null until that call, so
    // onCleared has nothing to unload before then.
    private var module: Module? = null

    override fun onCleared() {
        super.onCleared()
        // Unloads only the launch-argument module, so its overrides and flags do not outlive this
        // view model.
        module?.let { unloadKoinModules(it) }
    }

    // Affects only instances resolved after the module loads; view models or flags the scope has
    // already created keep their earlier values.
    internal fun setLaunchArguments(
        launchLogOut: Boolean?,
        launchEndSession: Boolean?,
    ) {
        val module = module {
            scope<AuthenticationJourneyScope> {
                // override = true is needed because the base module already declares this type in
                // the same scope; Koin rejects a duplicate definition that is not marked as an
                // override.
                viewModel<StartDestinationViewModel>(override = true) {
                    StartDestinationViewModel(
                        client = get(),
                        generalAuthenticators = get(generalAuthenticatorsQualifier),
                        fidoAuthenticators = get(fidoAuthenticatorsQualifier),
                        storageComponent = get(),
                        auc = get(),
                        launchLogOut = launchLogOut,
                        launchEndSession = launchEndSession,
                    )
                }
                // The nullable arguments are bound as given, and AuthenticationJourneyViewModel
                // turns a missing value into false.
                scoped(launchEndSessionQualifier, override = true) { launchEndSession }
                scoped(launchLogOutQualifier, override = true) { launchLogOut }
            }
        }
        loadKoinModules(module)
        // Kept so onCleared can unload exactly this module.
        this.module = module
    }

    companion object {
        /**
         * Both modules look up the same qualifier objects, which is what lets the override
         * definitions line up with the base ones.
         */
        val generalAuthenticatorsQualifier = qualifier("general-authenticators")
        val fidoAuthenticatorsQualifier = qualifier("fido-authenticators")
        val showEnrollmentCompleteQualifier = qualifier("show-enrollment-complete")
        val passcodeLengthQualifier = qualifier("passcode-length")
        val launchLogOutQualifier = qualifier("launch-log-out")
        val launchEndSessionQualifier = qualifier("launch-end-session")
        val optionalDependencyQualifier = qualifier("optional-dependency-qualifier")

        // Prefixes the name with the companion's string form to keep it apart from other scopes' qualifiers.
        private fun qualifier(name: String) = named("$AuthenticationJourneyScopeImpl:$name")
    }
}
