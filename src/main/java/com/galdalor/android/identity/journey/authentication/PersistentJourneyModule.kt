/*
 * Registers the authentication journey's Koin definitions into a supplied module: view models,
 * shared view event emitters, navigation objects, a login router, a context worker and the named
 * list of journey screens. The class is itself a function from a Module to Unit, so registration
 * happens by invoking it on a module. Some definitions feed others through qualifiers: the
 * input-required view model reads the INPUT_ARGS integer, and the login router reads the
 * BIOMETRIC_ENABLED flag. The named screen list is built from the injected screen list plus the
 * unqualified one.
 */
package com.galdalor.android.identity.journey.authentication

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
import com.galdalor.android.identity.journey.authentication.start.StartDestinationViewModel
import com.galdalor.android.identity.journey.authentication.username.UsernameViewModel
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsViewModel
import com.galdalor.android.identity.journey.oob_authentication.SessionDetailsViewEventEmitter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Acts as a module-configuring function, so callers apply it directly to a Koin module rather than
 * calling a named method.
 */
internal class PersistentJourneyModule : (Module) -> Unit {

    override fun invoke(koinModule: Module) {
        // The journey definitions are only registered when persistence is enabled.
        if (getFeatureFlags().persistence) {
            with(koinModule) {
                // Always resolves to BIOMETRIC_REQUEST, and InputRequiredViewModel receives it as
                // its input argument.
                single<Int>(AuthenticationJourneyScopeImpl.INPUT_ARGS) {
                    BIOMETRIC_REQUEST
                }

                // As a single, the flag is computed from IdentityClient on first request and
                // reused by every later lookup, including the LoginScreenRouter factory.
                single<Boolean>(AuthenticationJourneyScopeImpl.BIOMETRIC_ENABLED) {
                    IdentityClient.from(get()).isBiometricEnabled()
                }

                viewModel {
                    AuthenticationJourneyViewModel(get(), get())
                }

                viewModel {
                    StartDestinationViewModel(get(), get(), get())
                }

                viewModel {
                    CreatePasscodeViewModel(get())
                }

                viewModel {
                    EnterPasscodeViewModel(get(), get())
                }

                viewModel {
                    InputRequiredViewModel(get(AuthenticationJourneyScopeImpl.INPUT_ARGS))
                }

                viewModel {
                    UsernameViewModel(get())
                }

                viewModel {
                    LoginViewModel(get())
                }

                viewModel {
                    PasscodeAuthViewModel(get())
                }

                viewModel {
                    EnrollmentCompleteViewModel(get(), get(), get())
                }

                viewModel {
                    OutOfBandAuthSessionDetailsViewModel(get(), get())
                }

                // A factory, so each injection gets a new observer, unlike the singletons below.
                factory {
                    IdentitySessionObserver(getIdentitySessionProvider(), get())
                }

                factory(AuthenticationJourneyScopeImpl.LoginScreenRouterImpl) {
                    LoginScreenRouter(get(AuthenticationJourneyScopeImpl.BIOMETRIC_ENABLED))
                }

                // Each emitter is a single so every class that injects it shares one instance and
                // sees the same events.
                single { BiometricViewEventEmitter() }

                single { InputRequiredViewEventEmitter() }

                single { PasscodeViewEventEmitter() }

                single { SessionDetailsViewEventEmitter() }

                // The provider builds this qualified screen list from the identity session
                // provider; the named list below depends on it.
                single(AuthenticationJourneyScopeImpl.INJECTED_JOURNEY_SCREEN) {
                    get<AuthenticationJourneyModuleProvider>()
                        .provideModule(getIdentitySessionProvider())
                }

                // Injected screens come first, then unqualified ones, each paired with its name;
                // for injected [A] and unqualified [B] the result is [(A.name, A), (B.name, B)],
                // and screens sharing a name keep both pairs.
                single(AuthenticationJourneyScopeImpl.NAMED_JOURNEY_SCREEN) {
                    get<List<JourneyScreen>>(AuthenticationJourneyScopeImpl.INJECTED_JOURNEY_SCREEN)
                        .plus(get<List<JourneyScreen>>())
                        .map { Pair(it.name, it) }
                }

                single<ContextWorker> {
                    ContextWork(getExecutors())
                }

                single { IdentityNavigationObserver(get(), get()) }

                single { IdentityNavigationListener(get()) }

                single { IdentityNavigationEventsRegistrar(get()) }
            }
        }
    }

    /**
     * Shared instance so callers can apply the same configuring function without constructing it.
     */
    internal companion object {
        internal val instance = PersistentJourneyModule()
    }
}
