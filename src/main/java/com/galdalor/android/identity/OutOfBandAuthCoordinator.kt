/*
 * Drives an out-of-band confirmation: authenticate checks its injected dependencies and the stored
 * username, hooks this object into navigation as a screen and journey listener, shows a processing
 * screen, registers authenticators and then launches OutOfBandAuthCoroutine on the main
 * dispatcher. The navigation callbacks (onNavigationAttached, onJourneyScreenChanged, onStepShown)
 * and processAuthResponse share mutable state: the NavController, the current screen, a passcode
 * flag, a retry flag and a dialog waiting for a controller. Each outcome goes through
 * routeSuccess, routeFailure or routeCancel. These report to outOfBandRouter and then call
 * detachJourney, which undoes the listeners, the authenticator and the registrar registration this
 * object added.
 */
package com.galdalor.android.identity

import org.koin.core.context.GlobalContext

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.device.BBDeviceAuthenticator
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.navigation.NavigationActivity
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.common.error.ConfirmationError
import com.galdalor.android.identity.journey.common.error.DeviceNotRegisteredException
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.journey.common.ui.MaterialErrorDialog
import com.galdalor.android.identity.journey.external.c
import com.galdalor.android.plugins.storage.StorageComponent

/**
 * Each dependency defaults to a lookup in the Koin root scope and is null when no global Koin
 * context has been started. authenticate rejects null for the first four and only warns for the
 * two navigation ones. The remaining nullable ones are used only through safe calls.
 */
public class OutOfBandAuthCoordinator(
    private val authClient: BBIdentityAuthClient? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(BBIdentityAuthClient::class, null, null),
    private val authConfiguration: IdentityConfiguration? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(IdentityConfiguration::class, null, null),
    private val outOfBandUseCase: RequestSender? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(RequestSender::class, null, null),
    private val outOfBandRouter: SessionDefinition? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(SessionDefinition::class, null, null),
    private val navigationEventsRegistrar: IdentityNavigationRegistrar? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(IdentityNavigationRegistrar::class, null, null),
    private val navigationListener: IdentityJourneyNavigator? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(IdentityJourneyNavigator::class, null, null),
    private val storageComponent: StorageComponent? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(StorageComponent::class, null, null),
    private val passcodeEventEmitter: PasscodeViewEventEmitter? =
        GlobalContext.getOrNull()?.registry?.rootScope?.get(PasscodeViewEventEmitter::class, null, null),
    private val mainDispatcher: Dispatcher = GlobalCoroutines.getDispatcher(),
) : JourneyScreenListener, StepCallbacks {
    /**
     * Set only when the attached screen is the NavigationActivity.b() destination. It is dismissed
     * on an error or a deferred retry and cleared in detachJourney.
     */
    private var currentJourneyScreen: DialogHost? = null
    /**
     * Null until the first onNavigationAttached and again after detachJourney. While it is null,
     * action error dialogs are parked in pendingErrorDialog instead of being shown.
     */
    private var navController: NavController? = null
    /**
     * Holds only an authenticator this object added itself, so detachJourney never removes one
     * that was already on the client.
     */
    private var deviceAuthenticator: BBDeviceAuthenticator? = null
    /**
     * Set by onStepShown. It makes a change to the NavigationActivity.b() screen count as failure
     * and suppresses the invalid-credentials dialog.
     */
    private var passcodeActive: Boolean = false
    /**
     * Set when processAuthResponse sees responseData.c() true while passcodeEventEmitter.j() is
     * true. The next change to the NavigationActivity.b() screen then routes to success.
     */
    private var deferredRetry: Boolean = false
    /**
     * Dialog model waiting for a NavController. It is shown and cleared by the first
     * onNavigationAttached that finds navController null.
     */
    private var pendingErrorDialog: DeferredDialogScreenModel? = null
    /**
     * True only if authenticate performed the registration, so detachJourney unregisters only what
     * this object registered.
     */
    private var navigationEventsRegistered: Boolean = false

    override fun onNavigationAttached(
        journeyScreen: DialogHost,
        controller: NavController
    ) {
        // A pending dialog is shown only when no controller was held, that is on the first attach
        // after construction or after detachJourney. It is shown with the incoming controller
        // before that controller is stored.
        if (navController == null) {
            showPendingDialog(controller)
        }

        navController = controller

        if (journeyScreen.destinationId == NavigationActivity.b()) {
            // Keep a reference to the current screen so we can dismiss it when an error happens
            currentJourneyScreen = journeyScreen
        }
    }

    override fun onJourneyScreenChanged(journeyScreen: DialogHost) {
        // The confirmation screen ends the journey as a cancel. The error dialog dismisses the
        // journey screen and cancels. The NavigationActivity.b() screen picks success or failure
        // from the two flags.
        when (journeyScreen.destinationId) {
            R.id.authenticationJourney_confirmationScreen -> {
                routeCancel()
            }

            R.id.authenticationJourney_errorDialog -> {
                completeJourney()
            }

            // At most one branch runs on one change, a deferred retry first; each ends in detachJourney.
            NavigationActivity.b() -> {
                // With neither flag set, the change is ignored and the listeners stay attached.
                if (deferredRetry) {
                    routeSuccess()
                } else if (passcodeActive) {
                    routeFailure()
                }
            }
        }
    }

    /**
     * Marks the passcode step as reached, which changes how NavigationActivity.b() screen changes
     * and invalid-credential errors are handled.
     */
    override fun onStepShown() {
        passcodeActive = true
    }

    /**
     * Initiate the out of band authentication flow.
     *
     * @param context Context needed for processing navigation and resources.
     */
    @Throws(IllegalStateException::class, DeviceNotRegisteredException::class)
    public suspend fun authenticate(
        context: Context,
        displayMessage: String,
        confirmationId: String,
        approveSecret: String
    ) {
        // checkNotNull throws IllegalStateException with the given message, so these four
        // dependencies must be present before any registration or navigation happens.
        checkNotNull(authClient) { "An implementation of BBIdentityAuthClient is not found in injected dependencies." }
        checkNotNull(authConfiguration) { "An implementation of AuthenticationConfiguration is not found in injected dependencies." }
        checkNotNull(outOfBandUseCase) { "An implementation of OutOfBandAuthenticationUseCase is not found in injected dependencies." }
        checkNotNull(outOfBandRouter) { "An implementation of OutOfBandAuthenticationRouter is not found in injected dependencies." }
        // A missing navigation registrar or listener is only logged, and the matching steps below
        // are skipped.
        DependencyLogUtils.warnIfNull(
            navigationEventsRegistrar,
            this.describeType(),
            "identityNavigationEventsRegistrar"
        )
        DependencyLogUtils.warnIfNull(
            navigationListener,
            this.describeType(),
            "identityNavigationListener"
        )

        // A null storage component and a missing username both give an empty string, which is
        // rejected before anything is registered.
        val username = storageComponent?.getUsername() ?: ""
        if (username.isEmpty()) throw DeviceNotRegisteredException("Device not registered. Please enrol first.")

        // Registers navigation events only if they are not registered yet, and records that this
        // object did so.
        navigationEventsRegistrar
            ?.takeIf { !it.isRegistered() }
            ?.run {
                this.register()
                this@OutOfBandAuthCoordinator.navigationEventsRegistered = true
            }

        // From here until detachJourney removes them, onNavigationAttached and
        // onJourneyScreenChanged calls reach this object.
        navigationListener?.run {
            this.addScreenListener(this@OutOfBandAuthCoordinator)
            this.addJourneyEventsListener(this@OutOfBandAuthCoordinator)
        }

        showProcessingScreen(context)
        registerDeviceAuthenticator()

        // With no authenticator registered for the username, the error dialog is only stored and
        // the coroutine is never launched. The dialog is shown when onNavigationAttached next runs
        // while no controller is held.
        if (AuthenticatorHelper.isAuthenticatorRegistered(
                authClient,
                username
            ).not()
        ) {
            // No Authenticators registered
            pendingErrorDialog = context.showActionErrorDialog(
                authConfiguration.outOfBandAuthentication.failedNoAuthenticatorsTitle,
                authConfiguration.outOfBandAuthentication.failedNoAuthenticatorsMessage
            )
            return
        }

        passcodeEventEmitter?.o()

        // The rest of the flow runs in OutOfBandAuthCoroutine on mainDispatcher. It receives this
        // coordinator together with the username, message, confirmation id, secret and context.
        CoroutineLauncher.withDispatcher(
            mainDispatcher,
            OutOfBandAuthCoroutine(
                this,
                username,
                displayMessage,
                confirmationId,
                approveSecret,
                context
            )
        )
    }

    private fun registerDeviceAuthenticator() {
        // With a null client nothing happens. A device authenticator is added only if the client
        // has none, and registerAuthenticators runs in both cases.
        authClient?.let { client ->
            if (!client.hasDeviceAuthenticator) {
                BBDeviceAuthenticator().also {
                    client.addAuthenticator(it)
                    deviceAuthenticator = it
                }
            }

            AuthenticatorHelper.registerAuthenticators(client)
        }
    }

    private fun showPendingDialog(controller: NavController) {
        // Show any pending error dialog
        pendingErrorDialog?.let { showErrorDialog(controller, it) }
        // Clearing after showing means a stored dialog is navigated to at most once.
        pendingErrorDialog = null
    }

    private fun showProcessingScreen(context: Context) {
        context.showScreen(NavigationActivity.Companion.ScreenType.PROCESSING)
    }

    /**
     * Handles a failed confirmation in this order. A registration conflict ends the journey as a
     * cancel, and invalid credentials get their own dialog. When passcodeEventEmitter.j() is true,
     * it either defers a retry or cancels. Anything else maps the ConfirmationError to a
     * configured title and message.
     */
    private fun processAuthResponse(
        context: Context,
        data: ConfirmationFailure,
    ) {
        logAuthError(data)

        val hasConflict: Boolean = AuthenticatorHelper.isRegistrationConflict(data.responseData)
        if (hasConflict) return completeJourney()

        // This dialog is shown only while the passcode step has not been reached and a controller
        // is held. Otherwise it is dropped rather than parked, and the journey is not routed.
        if (data.responseData.isInvalidCredentialsError()) {
            authConfiguration?.let { authConfig ->
                val invalidFidoErrorDialog: DeferredDialogScreenModel = context.showInvalidCredentialsErrorDialog(
                    authConfig.invalidFidoCredentialsTitle,
                    authConfig.invalidFidoCredentialsMessage,
                    authConfig.invalidFidoCredentialsButtonText
                )

                if (!passcodeActive) {
                    navController?.let {
                        showErrorDialog(it, invalidFidoErrorDialog)
                    }
                }
            }

            return
        }

        // A null emitter counts as false here. When c() is true, the journey screen is dismissed
        // and deferredRetry makes the next NavigationActivity.b() change route to success.
        if (passcodeEventEmitter?.j() == true) {
            if (data.responseData.c()) {
                deferredRetry = true
                currentJourneyScreen?.dismiss()
            } else {
                routeCancel()
            }
            return
        }

        // Each of the four listed errors picks its own title and message. Any other value uses the
        // unknown-failure pair, and a null configuration yields no dialog.
        val errorDialog: DeferredDialogScreenModel? = authConfiguration?.outOfBandAuthentication?.let {
            val confirmationError = data.responseData.toConfirmationError()
            return@let when (confirmationError) {
                ConfirmationError.SECRET_EXPIRED -> context.showActionErrorDialog(
                    it.failedSecretExpiredTitle, it.failedSecretExpiredMessage
                )

                ConfirmationError.CONFIRMATION_NOT_PENDING -> context.showActionErrorDialog(
                    it.failedConfirmationIsNotPendingTitle, it.failedConfirmationIsNotPendingMessage
                )

                ConfirmationError.CONFIRMATION_NOT_FOUND -> context.showActionErrorDialog(
                    it.failedConfirmationNotFoundTitle, it.failedConfirmationNotFoundMessage
                )

                ConfirmationError.NO_AUTHENTICATORS_REGISTERED -> context.showActionErrorDialog(
                    it.failedNoAuthenticatorsTitle, it.failedNoAuthenticatorsMessage
                )

                else -> context.showActionErrorDialog(
                    it.failedUnknownTitle, it.failedUnknownMessage
                )
            }
        }

        // Without a controller, the dialog waits in pendingErrorDialog and replaces any dialog
        // already waiting there.
        errorDialog?.let {
            navController?.run {
                showErrorDialog(this, it)
            } ?: run {
                pendingErrorDialog = it
            }
        }
    }

    /**
     * Writes one warning with g(), d() and j() of the response under code, message and body
     * labels. A second warning in the same layout follows for h() when it is not null.
     */
    private fun logAuthError(data: ConfirmationFailure) {
        BBLogger.warning(
            data.describeType(),
            "OOB Authentication Failed: " +
                    "Response code: ${data.responseData.g()}\n" +
                    " Error message: ${data.responseData.d()}\n" +
                    "Error body: ${data.responseData.j()}"
        )
        data.responseData.h()?.run {
            BBLogger.warning(
                data.describeType(),
                "Root cause: " +
                        "Response code: ${this.g()}\n" +
                        " Error message: ${this.d()}\n" +
                        "Error body: ${this.j()}"
            )
        }
    }

    /**
     * Dismisses the journey screen first, then reports cancellation and detaches.
     */
    private fun completeJourney() {
        currentJourneyScreen?.dismiss()
        routeCancel()
    }

    /**
     * The model travels as a navigation argument under the key MaterialErrorDialog.a().
     */
    private fun showErrorDialog(
        controller: NavController,
        errorModel: DeferredDialogScreenModel
    ) {
        controller.navigate(
            R.id.authenticationJourney_errorDialog,
            bundleOf(MaterialErrorDialog.a() to errorModel)
        )
    }

    /**
     * Does nothing when no controller is held.
     */
    private fun navigateToConfirmationScreen(screenMode: FlowCompleteScreen.Companion.ScreenMode) {
        navController?.navigate(
            R.id.authenticationJourney_confirmationScreen,
            bundleOf(FlowCompleteScreen.a() to screenMode)
        )
    }

    /**
     * Clearing navController here means a later attach will show any dialog still pending.
     */
    private fun detachJourney() {
        navigationListener?.run {
            removeScreenListener(this@OutOfBandAuthCoordinator)
            removeJourneyEventsListener(this@OutOfBandAuthCoordinator)
        }

        // Removal uses the class of the authenticator this object added, and happens only when it
        // added one.
        authClient?.let { client ->
            deviceAuthenticator?.let { serverAuth ->
                client.removeAuthenticator(serverAuth::class.java)
            }
        }

        navController = null
        currentJourneyScreen = null

        if (navigationEventsRegistered) {
            navigationEventsRegistrar?.unregister()
        }
    }

    /**
     * Each route method reports to outOfBandRouter before detaching, so the router is called while
     * the listeners are still attached.
     */
    private fun routeSuccess() {
        outOfBandRouter?.onAuthenticationSucceeded()
        detachJourney()
    }

    private fun routeFailure() {
        outOfBandRouter?.onAuthenticationFailed()
        detachJourney()
    }

    private fun routeCancel() {
        outOfBandRouter?.onAuthenticationCancelled()
        detachJourney()
    }
}
