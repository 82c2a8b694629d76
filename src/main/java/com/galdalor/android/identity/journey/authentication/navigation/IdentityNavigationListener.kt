/*
 * Turns authenticator show events from the navigation emitter into screen changes. Each event's
 * target page id is compared with the fully qualified class names of the biometric, passcode,
 * input-required, confirmation and out-of-band authenticators. Biometric and passcode events are
 * first sent to the journey event listeners. They are then routed by the position of the
 * configured authentication reason type: navigation inside the journey graph, a request on a view
 * event emitter, or a separate activity. In-graph navigation uses a NavController held weakly and
 * set by onScreenNavigatorReady. Screen and dismissal callbacks are passed on to the listener sets
 * managed by the add and remove methods.
 */
package com.galdalor.android.identity.journey.authentication.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.core.android.identity.journey.authentication.confirmation.CustomSelectMethodDeviceAuthenticatorBE
import com.galdalor.android.identity.logTag
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.journey.authentication.AuthenticationReason
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.biometric.CustomBiometricAuthenticator
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticator
import com.galdalor.android.identity.journey.authentication.passcode.CustomPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.oob_authentication.CustomOutOfBandAuthSessionAuthenticator
import com.galdalor.android.listeners.NavigationEventListener
import com.galdalor.android.navigation.NavigationEvent
import java.lang.ref.WeakReference

/**
 * A [NavigationEventListener] implementation that:
 * - navigates to the corresponding destination when an authenticator show event happens.
 * - starts [NavigationActivity] for some authentication reasons.
 * - forwards screen and journey events to the registered listeners.
 */
internal class IdentityNavigationListener(
    private val context: Context,
    private val biometricViewEventEmitter: BiometricViewEventEmitter,
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter,
    private val authenticationReason: AuthenticationReason = AuthenticationReason(),
    private val screenListeners: MutableSet<JourneyScreenListener> = mutableSetOf(),
    private val journeyEventsListeners: MutableSet<JourneyEventsListener> = mutableSetOf()
) : NavigationEventListener, JourneyScreenListener, JourneyEventsListener {

    /**
     * A weak reference keeps the listener from holding the NavController alive. It stays empty
     * until onScreenNavigatorReady runs, so earlier navigate calls are skipped by the null-safe
     * get.
     */
    private var navControllerRef: WeakReference<NavController> = WeakReference(null)

    override fun onScreenChanged(journeyScreen: JourneyScreen) {
        screenListeners.forEach { it.onScreenChanged(journeyScreen) }
    }

    /**
     * Any earlier controller is replaced, so later navigation targets the controller of the screen
     * that became ready most recently.
     */
    override fun onScreenNavigatorReady(journeyScreen: JourneyScreen, navController: NavController) {
        navControllerRef = WeakReference(navController)
        screenListeners.forEach { it.onScreenNavigatorReady(journeyScreen, navController) }
    }

    /**
     * Listeners are held in sets, so adding one that is already present has no effect.
     */
    fun addJourneyEventsListener(journeyEventsListener: JourneyEventsListener) {
        journeyEventsListeners.add(journeyEventsListener)
    }

    fun addScreenListener(journeyScreenListener: JourneyScreenListener) {
        screenListeners.add(journeyScreenListener)
    }

    fun removeJourneyEventsListener(journeyEventsListener: JourneyEventsListener) {
        journeyEventsListeners.remove(journeyEventsListener)
    }

    fun removeScreenListener(journeyScreenListener: JourneyScreenListener) {
        screenListeners.remove(journeyScreenListener)
    }

    override fun onJourneyDismissed() {
        journeyEventsListeners.forEach { it.onJourneyDismissed() }
    }

    /**
     * Events that are not authenticator show events are ignored. A target page id equal to
     * CustomPasscodeAuthenticator's qualified name, for example, goes to handlePasscodeAuth, and
     * any unmatched id is only logged.
     */
    override fun onNavigationEvent(navEvent: NavigationEvent) {
        if (BBAuthenticatorPresenter.isAuthenticatorShowEvent(navEvent)) {
            when (navEvent.targetPageId) {
                CustomBiometricAuthenticator::class.qualifiedName -> handleBiometricAuth()
                CustomPasscodeAuthenticator::class.qualifiedName -> handlePasscodeAuth()
                CustomInputRequiredAuthenticator::class.qualifiedName ->
                    navControllerRef.get()?.navigate(R.id.action_global_to_inputRequiredScreen)
                CustomSelectMethodDeviceAuthenticatorBE::class.qualifiedName ->
                    navControllerRef.get()?.navigate(R.id.action_global_to_inputRequiredConfirmationScreen)
                CustomOutOfBandAuthSessionAuthenticator::class.qualifiedName ->
                    navControllerRef.get()?.navigate(R.id.action_global_to_oobSessionDetailsScreen)
                else -> BBLogger.warning(
                    logTag(this),
                    "Unhandled navigation event: ${navEvent.targetPageId}"
                )
            }
        }
    }

    /**
     * Every journey listener gets PasscodeEvent before the branch runs, including when the branch
     * ends up only logging a warning.
     */
    private fun handlePasscodeAuth() {
        for (journeyEventsListener in journeyEventsListeners) {
            journeyEventsListener.onJourneyEvent(JourneyNavigationEvent.PasscodeEvent)
        }
        // Branches by the declaration position of the authentication reason type
        when (authenticationReason.reasonType.ordinal) {
            0 -> navControllerRef.get()?.navigate(R.id.action_global_to_passcodeScreen)
            1 -> {
                // This ordinal sends a request through the passcode view event emitter and does
                // not navigate.
                passcodeViewEventEmitter.emitAuthenticationRequest()
            }
            2 -> startNavigationActivity(NavigationActivity.Companion.ScreenType.PASSCODE_AUTH)
            // Ordinals 3 and 4 both go to the in-journey passcode auth destination, and higher
            // ordinals reach the warning.
            3, 4 -> navControllerRef.get()
                ?.navigate(R.id.authenticationJourney_passcodeAuthScreen)
            else -> {
                BBLogger.warning(
                    logTag(this),
                    "Ignoring passcode auth because of unknown reason type(${authenticationReason.reasonType.name})"
                )
            }
        }
    }

    /**
     * The dispatch matches handlePasscodeAuth, but only ordinal 3 reaches the biometric auth
     * screen, so ordinal 4 and above are only logged.
     */
    private fun handleBiometricAuth() {
        for (journeyEventsListener in journeyEventsListeners) {
            journeyEventsListener.onJourneyEvent(JourneyNavigationEvent.BiometricEvent)
        }
        // Branches by the declaration position of the authentication reason type
        when (authenticationReason.reasonType.ordinal) {
            0 -> navControllerRef.get()
                ?.navigate(R.id.action_global_to_enrollBiometricScreen)
            1 -> {
                biometricViewEventEmitter.emitAuthenticationRequest()
            }
            2 -> startNavigationActivity(NavigationActivity.Companion.ScreenType.BIOMETRIC_AUTH)
            3 -> navControllerRef.get()
                ?.navigate(R.id.authenticationJourney_biometricAuthScreen)
            else -> {
                BBLogger.warning(
                    logTag(this),
                    "Ignoring biometric auth for (${authenticationReason.reasonType.name})"
                )
            }
        }
    }

    /**
     * The intent carries the screen type's enum name as a string extra, such as PASSCODE_AUTH.
     * FLAG_ACTIVITY_NEW_TASK lets Android start the activity from a context that is not an
     * Activity.
     */
    private fun startNavigationActivity(type: NavigationActivity.Companion.ScreenType) {
        val intent = Intent(context, NavigationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(NavigationActivity.screenTypeExtraKey, type.name)
        context.startActivity(intent)
    }
}
