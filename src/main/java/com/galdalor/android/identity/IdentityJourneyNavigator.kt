/*
 * Routes the identity journey's navigation events to in-graph screens, a separate activity or an
 * in-place prompt, and relays screen, step and completion callbacks to registered listeners. Show
 * events reach onNavigationEvent, which picks a handler by the event's target page id. The
 * biometric and passcode handlers then choose by the authentication reason. The terms, password
 * and username handlers choose by the flow state and the username screen's launch mode. In-graph
 * navigation uses the NavController from the latest onScreenOpened, so those calls do nothing
 * before any screen has opened or once that controller is gone.
 */
package com.galdalor.android.identity

import android.content.Context
import android.content.Intent
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.AuthenticationReasonType
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticator
import com.galdalor.android.identity.journey.authentication.identity.IdentityFlowScreen
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticator
import com.galdalor.android.identity.journey.authentication.navigation.ForgotCredentialsEvent
import com.galdalor.android.identity.journey.authentication.navigation.ForgotPasswordSuccessEvent
import com.galdalor.android.identity.journey.authentication.navigation.ForgotUsernameConfirmationEvent
import com.galdalor.android.identity.journey.authentication.navigation.NavigationActivity
import com.galdalor.android.identity.journey.authentication.otp.CustomOtpAuthenticator
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.CustomTermsAndConditionsAuthenticator
import com.galdalor.android.identity.journey.authentication.update_password.CustomUpdatePasswordAuthenticator
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionAuthenticator
import com.galdalor.android.listeners.NavigationEventListener
import com.galdalor.android.navigation.NavigationEvent
import java.lang.ref.WeakReference

/**
 * Implements the same listener interfaces it relays, so it can be registered as one listener and
 * forward each callback to every listener in the matching set.
 */
@Suppress("TooManyFunctions")
internal class IdentityJourneyNavigator(
    private val context: Context,
    private val biometricViewEventEmitter: BiometricViewEventEmitter,
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter,
    private val identityFlow: IdentityFlowManager,
    private val configuration: IdentityConfiguration,
    private val authenticationReason: AuthenticationReasonMapper = AuthenticationReasonMapper(),
    private val screenListeners: MutableSet<ScreenListener> = mutableSetOf(),
    private val journeyEventsListeners: MutableSet<StepCallbacks> = mutableSetOf(),
    private val journeyExitListeners: MutableSet<CompletionListener> = mutableSetOf(),
) : NavigationEventListener, ScreenListener, StepCallbacks, CompletionListener {

    /**
     * Starts empty and is replaced on every onScreenOpened; holding it weakly means the navigator
     * does not keep a closed screen's controller alive, and each use goes through get() with a
     * safe call.
     */
    private var navController: WeakReference<NavController?> = WeakReference(null)

    /**
     * Only in these two states does the input-required authenticator get a screen; in any other
     * state onNavigationEvent just logs a warning.
     */
    private fun IdentityFlowManager.isRecoveryFlow(): Boolean = isCancelledState() || isSuccessState()

    /**
     * Tells step listeners about BiometricAuth before choosing by reason: registration opens
     * enrollment, authentication prompts in place, step-up and in-band signing start the separate
     * activity, and out-of-band reasons open the graph's biometric screen; any other reason is
     * logged and ignored.
     */
    private fun showBiometricAuth() {
        journeyEventsListeners.forEach {
            it.onStepChanged(Step.BiometricAuth)
        }
        when (authenticationReason.getReasonType()) {
            AuthenticationReasonType.REGISTRATION -> {
                navController.get()?.navigate(R.id.action_global_to_enrollBiometricScreen)
            }

            AuthenticationReasonType.AUTHENTICATION -> {
                // As for the passcode: the emitter first takes on the shown authenticator (its
                // renderer), so the device's prompt it asks for reaches the current screen.
                biometricViewEventEmitter.startRenderer()
                biometricViewEventEmitter.requestBiometricAuthentication()
            }

            AuthenticationReasonType.STEP_UP_AUTHENTICATION,
            AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
            -> {
                startNavigationActivity(
                    NavigationActivity.Companion.ScreenType.BIOMETRIC_AUTH
                )
            }

            // As for passcode auth, both out-of-band reasons navigate to the auth screen.
            AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING,
            AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
            -> {
                navController.get()?.navigate(
                    R.id.authenticationJourney_biometricAuthScreen
                )
            }

            else -> BBLogger.warning(describeType, "Ignoring biometric auth for (${authenticationReason.getReasonType().name})")
        }
    }

    private fun showCreatePasscode() {
        navController.get()?.navigate(R.id.action_global_to_createNewPasscodeScreen)
    }

    private fun showCurrentPasscode() {
        navController.get()?.navigate(R.id.action_global_to_currentPasscodeScreen)
    }

    /**
     * Example: with EXPECT_EXTERNAL_LOGIN and a non-error flow the externalRegistration action is
     * used; in the error state, or with any other launch mode, the global action is used.
     */
    private fun showForgotUsernameConfirmation() {
        if (configuration.usernameScreen.launchMode ==
            UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN &&
            !identityFlow.isErrorState()
        ) {
            navController.get()?.navigate(R.id.action_externalRegistration_to_forgotUsernameConfirmationScreen)
        } else {
            navController.get()?.navigate(R.id.action_global_to_forgotUsernameConfirmationScreen)
        }
    }

    /**
     * Flow state is checked before the reason. The error state always opens create-new-passcode
     * and the none state opens current-passcode, whatever the reason. Only other states reach the
     * reason switch.
     */
    private fun showPasscodeAuth() {
        journeyEventsListeners.forEach {
            it.onStepChanged(Step.PasscodeAuth)
        }
        when {
            identityFlow.isErrorState() -> {
                showCreatePasscode()
            }

            identityFlow.isNoneState() -> {
                showCurrentPasscode()
            }

            else -> {
                when (authenticationReason.getReasonType()) {
                    AuthenticationReasonType.REGISTRATION -> {
                        navController.get()?.navigate(R.id.action_global_to_passcodeScreen)
                    }

                    AuthenticationReasonType.AUTHENTICATION -> {
                        // Authentication stays on the current screen and asks it to prompt through
                        // the emitter, which first takes on the shown authenticator (its renderer),
                        // so the passcode the screen submits reaches it.
                        passcodeViewEventEmitter.startRenderer()
                        passcodeViewEventEmitter.requestPasscodeAuthentication()
                    }

                    AuthenticationReasonType.STEP_UP_AUTHENTICATION,
                    AuthenticationReasonType.INBAND_TRANSACTION_SIGNING,
                    -> {
                        startNavigationActivity(
                            NavigationActivity.Companion.ScreenType.PASSCODE_AUTH
                        )
                    }

                    AuthenticationReasonType.OUT_OF_BAND_TRANSACTION_SIGNING,
                    AuthenticationReasonType.OUT_OF_BAND_AUTHENTICATION,
                    -> {
                        navController.get()?.navigate(R.id.authenticationJourney_passcodeAuthScreen)
                    }

                    else -> BBLogger.warning(
                        describeType,
                        "Ignoring passcode auth because of unknown reason type(${authenticationReason.getReasonType().name})"
                    )
                }
            }
        }
    }

    /**
     * Records the terms screen with the history tracker for a pending flow and the back-stack
     * tracker for a completed one. In any other state nothing is recorded, but navigation below
     * still happens.
     */
    private fun showTermsAndConditions() {
        identityFlow.run {
            when {
                isPendingFlow() -> {
                    updateFlowScreen(
                        IdentityFlowScreenTracker.HistoryFlowTracker,
                        IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS
                    )
                }

                isCompletedFlow() -> {
                    updateFlowScreen(
                        IdentityFlowScreenTracker.BackStackFlowTracker,
                        IdentityFlowScreen.REQUIRED_TERMS_AND_CONDITIONS
                    )
                }
            }
        }

        // The externalRegistration action is taken only when both hold; a pending flow with
        // external login still uses the global action.
        if (configuration.usernameScreen.launchMode == UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN &&
            identityFlow.isCompletedFlow()
        ) {
            navController.get()?.navigate(R.id.action_externalRegistration_to_termsAndConditionsScreen)
        } else {
            navController.get()?.navigate(R.id.action_global_to_termsAndConditionsScreen)
        }
    }

    /**
     * Written as an expression, so it returns the nullable result of the chosen navigate call;
     * onNavigationEvent ignores that value.
     */
    private fun showUpdatePassword(): Unit? =
        when {
            identityFlow.isPendingFlow() -> {
                identityFlow.updateFlowScreen(
                    IdentityFlowScreenTracker.HistoryFlowTracker,
                    IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE
                )
                navController.get()?.navigate(R.id.action_login_to_updatePasswordScreen)
            }

            identityFlow.isCompletedFlow() -> {
                identityFlow.updateFlowScreen(
                    IdentityFlowScreenTracker.BackStackFlowTracker,
                    IdentityFlowScreen.REQUIRED_PASSWORD_UPDATE
                )

                if (configuration.usernameScreen.launchMode ==
                    UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN
                ) {
                    navController.get()?.navigate(R.id.action_externalRegistration_to_updatePasswordScreen)
                } else {
                    navController.get()?.navigate(R.id.action_global_to_updatePasswordScreen)
                }
            }

            else -> {
                navController.get()?.navigate(R.id.action_global_forgotPassword_to_updatePasswordScreen)
            }
        }

    /**
     * Builds an explicit intent for NavigationActivity and passes the screen type as the enum's
     * name under the key the activity exposes. FLAG_ACTIVITY_NEW_TASK is needed because Android
     * requires it when an activity is started from a context that is not an Activity.
     */
    private fun startNavigationActivity(screenType: NavigationActivity.Companion.ScreenType) {
        context
            .run {
                Intent(this, NavigationActivity::class.java)
            }.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(NavigationActivity.getNavigationActionScreenType(), screenType.name)
            }.also {
                context.startActivity(it)
            }
    }

    /**
     * Also reached internally from navigateToDestination and returnToUsername, which end the
     * journey this way instead of navigating.
     */
    override fun onCompleted() {
        journeyExitListeners.forEach {
            it.onCompleted()
        }
    }

    override fun onScreenOpened(
        journeyScreen: DialogHost,
        navController: NavController
    ) {
        // Stored before the listeners run, so any navigation they trigger synchronously already
        // goes through this controller.
        this.navController = WeakReference(navController)
        screenListeners.forEach {
            it.onScreenOpened(journeyScreen, navController)
        }
    }

    override fun onScreenFinished(journeyScreen: DialogHost) {
        screenListeners.forEach {
            it.onScreenFinished(journeyScreen)
        }
    }

    /**
     * Completes the journey when it expects an external login, otherwise navigates to [destinationId]
     * if given, or pops the back stack.
     */
    fun navigateToDestination(@IdRes destinationId: Int? = null) {
        // Example: external login in a non-error state completes the journey and ignores
        // destinationId; otherwise a non-null id is navigated to and a null id pops one entry.
        when {
            (
                configuration.usernameScreen.launchMode ==
                    UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN
                ) && !identityFlow.isErrorState() -> onCompleted()

            else -> {
                // If the controller is gone, let yields null and the elvis branch's popBackStack
                // is also skipped, so nothing happens.
                destinationId?.let { navController.get()?.navigate(it) } ?: navController.get()?.popBackStack()
            }
        }
    }

    /**
     * Pure relay to the journey event listeners; showBiometricAuth and showPasscodeAuth call the
     * same listeners directly for their own steps.
     */
    override fun onStepChanged(step: Step) {
        journeyEventsListeners.forEach {
            it.onStepChanged(step)
        }
    }

    override fun onStepShown() {
        journeyEventsListeners.forEach {
            it.onStepShown()
        }
    }

    /**
     * The listeners are kept in a Set, so registering the same listener twice has no extra effect
     * and it is notified once.
     */
    fun addJourneyEventsListener(journeyEventsListener: StepCallbacks) {
        journeyEventsListeners.add(journeyEventsListener)
    }

    @Suppress("LongMethod")
    override fun onNavigationEvent(navEvent: NavigationEvent) {
        // Only authenticator show events are handled; any other event falls through with no action
        // and no log. The target page id is matched against the qualified class names below.
        if (BBAuthenticatorPresenter.isAuthenticatorShowEvent(navEvent)) {
            when (navEvent.targetPageId) {
                CustomBiometricAuthenticator::class.qualifiedName -> {
                    showBiometricAuth()
                }

                CustomPasscodeAuthenticator::class.qualifiedName -> {
                    showPasscodeAuth()
                }

                CustomInputRequiredAuthenticator::class.qualifiedName -> {
                    if (identityFlow.isRecoveryFlow()) {
                        navController.get()?.navigate(
                            R.id.action_global_to_forgotCredentialsInputRequiredScreen
                        )
                    } else {
                        BBLogger.warning(
                            describeType,
                            "CustomInputRequiredAuthenticator is only supported for Forgot username and" +
                                " Forgot password flow."
                        )
                    }
                }

                CustomOtpAuthenticator::class.qualifiedName -> {
                    navController.get()?.navigate(R.id.action_global_to_otpScreen)
                }

                ForgotUsernameConfirmationEvent::class.qualifiedName -> {
                    showForgotUsernameConfirmation()
                }

                ForgotPasswordSuccessEvent::class.qualifiedName -> {
                    // The bundle tells the shared flow-complete screen which mode to display, here
                    // the forgot-password success variant.
                    navController.get()?.navigate(
                        R.id.action_global_to_forgotPasswordSuccessScreen,
                        bundleOf(
                            FlowCompleteScreen.SCREEN_MODE to
                                FlowCompleteScreen.Companion.ScreenMode.FORGOT_PASSWORD_SUCCESS,
                        )
                    )
                }

                // Out-of-band session authenticators open the session details screen
                // unconditionally, without checking reason or flow state.
                CustomOutOfBandAuthSessionAuthenticator::class.qualifiedName -> {
                    navController.get()?.navigate(R.id.action_global_to_oobSessionDetailsScreen)
                }

                ForgotCredentialsEvent::class.qualifiedName -> {
                    navController.get()?.navigate(R.id.action_global_to_forgotCredentialsScreen)
                }

                CustomUpdatePasswordAuthenticator::class.qualifiedName -> {
                    showUpdatePassword()
                }

                CustomTermsAndConditionsAuthenticator::class.qualifiedName -> {
                    showTermsAndConditions()
                }

                else -> BBLogger.warning(
                    describeType,
                    "Unhandled navigation event: ${navEvent.targetPageId}"
                )
            }
        }
    }

    fun addJourneyExitListener(journeyExitListener: CompletionListener) {
        journeyExitListeners.add(journeyExitListener)
    }

    fun addScreenListener(journeyScreenListener: ScreenListener) {
        screenListeners.add(journeyScreenListener)
    }

    fun returnToUsername() {
        // External login has no username screen in this graph to return to, so the journey
        // completes instead; in the error (forgot-passcode) state the journey's own username screen
        // takes the sign-in, as in navigateToDestination.
        if (configuration.usernameScreen.launchMode ==
            UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN && !identityFlow.isErrorState()
        ) {
            onCompleted()
        } else {
            // Pops back to the username screen and keeps it on the stack because inclusive is
            // false; a login opened from the welcome screen has none below it, so it is opened.
            navController.get()?.let { nav ->
                if (!nav.popBackStack(R.id.authenticationJourney_usernameScreen, false)) {
                    nav.navigate(R.id.action_global_to_usernameScreen)
                }
            }
        }
    }

    /**
     * Relayed like onStepChanged and onStepShown, to every registered journey event listener.
     */
    override fun onStepDismissed() {
        journeyEventsListeners.forEach {
            it.onStepDismissed()
        }
    }

    /**
     * Removing a listener that was never added leaves the set unchanged.
     */
    fun removeJourneyEventsListener(journeyEventsListener: StepCallbacks) {
        journeyEventsListeners.remove(journeyEventsListener)
    }

    fun removeJourneyExitListener(journeyExitListener: CompletionListener) {
        journeyExitListeners.remove(journeyExitListener)
    }

    fun removeScreenListener(journeyScreenListener: ScreenListener) {
        screenListeners.remove(journeyScreenListener)
    }
}
