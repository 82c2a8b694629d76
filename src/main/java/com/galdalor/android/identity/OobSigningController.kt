/*
 * Runs an out-of-band transaction signing request: it checks dependencies and the session, opens a
 * processing screen, asks signingUseCase to confirm, and turns the outcome into navigation to a
 * result screen or an error dialog. It registers itself with the journey navigator for screen and
 * step events and keeps the latest NavController from those events, because navigation only
 * happens once a screen has opened. An error dialog built before any NavController is known is
 * parked in errorDialogToShow and shown on the next opened screen. Finishing paths call
 * signingRouter and then unregister the listeners, which also forgets the NavController and
 * current screen.
 */
package com.galdalor.android.identity

import org.koin.core.context.GlobalContext

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.navigation.NavigationActivity
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import com.galdalor.android.identity.journey.common.error.ConfirmationError
import com.galdalor.android.identity.journey.common.error.InvalidSessionException
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.journey.common.ui.MaterialErrorDialog
import com.galdalor.android.identity.journey.external.hasRequiredActionError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The [OobSigningController] starts the out-of-band transaction signing flow.
 *
 * @param authClient The [BBIdentityAuthClient] instance to manage auth requests. This argument is injected by default.
 * @param authConfig The [AuthenticationConfiguration] to read error screen configuration. This argument is injected by default.
 * @param signingUseCase The [OutOfBandTransactionSigningUseCase] to trigger the confirmation action. This argument is injected by default.
 * @param signingRouter The [OutOfBandTransactionSigningRouter] to notify about the end of the flow. This argument is injected by default.
 * @param mainDispatcher The [CoroutineDispatcher] to be used. This argument is optional and if not provided, main dispatcher will be used by default.
 */
class OobSigningController(
    private val authClient: BBIdentityAuthClient? = GlobalContext.getOrNull()?.get(),
    private val authConfig: AuthenticationConfiguration? = GlobalContext.getOrNull()?.get(),
    private val signingUseCase: OutOfBandTransactionSigningUseCase? = GlobalContext.getOrNull()?.get(),
    private val signingRouter: OutOfBandTransactionSigningRouter? = GlobalContext.getOrNull()?.get(),
    private val identityNavigationListener: IdentityJourneyNavigator? = GlobalContext.getOrNull()?.get(),
    private val passcodeViewEventEmitter: PasscodeViewEventEmitter? = GlobalContext.getOrNull()?.get(),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ScreenListener, StepCallbacks {

    /**
     * Set by each onScreenOpened and cleared by clearListeners; while null, navigation calls are
     * skipped or deferred.
     */
    private var navController: NavController? = null
    /**
     * Only the processing screen (NavigationActivity.screenIdRes) is stored here, so dismiss()
     * always targets that screen.
     */
    private var currentScreen: DialogHost? = null
    /**
     * Set by onStepShown; decides whether finishing the processing screen counts as confirmed, and
     * blocks the invalid-session dialog once true.
     */
    private var processingStarted = false
    /**
     * Set when a passcode step reports a required-action error; the processing screen finishing
     * afterwards then triggers notifyCancelled.
     */
    private var resetJourney = false
    /**
     * Error dialog waiting for a NavController; consumed and cleared by showPendingDialog.
     */
    private var errorDialogToShow: DeferredDialogScreenModel? = null

    /**
     * Starts the OOB signing flow.
     * @param context The [Context].
     * @param seedId The unique sign request id.
     * @param message The sign request message.
     * @param isCancelAllowed Whether the user is allowed to manually cancel the OOB sign request or not.
     */
    @Throws(IllegalStateException::class, InvalidSessionException::class)
    @Suppress("LongParameterList")
    suspend fun startSigning(
        context: Context,
        seedId: String,
        message: String,
        isCancelAllowed: Boolean
    ) {
        // Each check throws IllegalStateException with its message when the dependency was not
        // injected, and smart-casts the value to non-null for the code below.
        checkNotNull(authClient) { "An implementation of BBIdentityAuthClient is not found in injected dependencies." }
        checkNotNull(authConfig) { "An implementation of AuthenticationConfiguration is not found in injected dependencies." }
        checkNotNull(signingUseCase) { "An implementation of OutOfBandTransactionSigningUseCase is not found in injected dependencies." }
        checkNotNull(signingRouter) { "An implementation of OutOfBandTransactionSigningRouter is not found in injected dependencies." }

        // Checked before any listener is registered or screen opened, so a rejected call leaves no
        // state behind.
        if (!authClient.isSessionValid()) {
            throw InvalidSessionException("Invalid session. Please get a valid session first.")
        }

        // The navigator is optional: without it this controller is not registered here for screen
        // or step events, so navController stays null and dialogs stay pending.
        warnIfNull(
            identityNavigationListener,
            TypeNames.describeType(this),
            "identityNavigationListener"
        )

        // Registered before the processing screen opens so that screen's onScreenOpened reaches
        // this controller and supplies the NavController.
        identityNavigationListener?.apply {
            addScreenListener(this@OobSigningController)
            addJourneyEventsListener(this@OobSigningController)
        }

        showProcessingScreen(context)

        // Resets the passcode progress flag that handleResponse reads to tell passcode failures
        // apart from other failures.
        passcodeViewEventEmitter?.clearInProgress()

        // confirm runs in mainDispatcher's context; the onSuccess flag picks the success or
        // cancelled result screen, and onFailure goes to handleResponse.
        withContext(mainDispatcher) {
            signingUseCase.confirm(
                seedId = seedId,
                message = message,
                isCancelAllowed = isCancelAllowed,
                onSuccess = { confirmed -> showSigningResult(confirmed) },
                onFailure = { result -> handleResponse(context, result) }
            )
        }
    }

    /**
     * Handles a failed confirmation in priority order: cancellation, invalid session, a passcode
     * step in progress, then a configured error dialog; every failure is logged first.
     */
    private fun handleResponse(
        context: Context,
        data: SigningResult
    ) {
        logFailure(data)
        // A cancelled OOB request is shown as the cancelled result screen rather than as an error.
        if (data.responseData.isOobCancelled()) {
            navigateToResult(FlowCompleteScreen.Companion.ScreenMode.OOB_TS_CANCELLED)
            return
        }

        // The invalid-session dialog uses the FIDO credential texts and is shown only before the
        // processing step starts and once a NavController exists; otherwise it is dropped rather
        // than parked in errorDialogToShow.
        if (data.responseData.isInvalidSession()) {
            authConfig?.run {
                val errorDialogModel = invalidSessionDialog(
                    context = context,
                    title = invalidFidoCredentialsTitle,
                    message = invalidFidoCredentialsMessage,
                    buttonText = invalidFidoCredentialsButtonText
                )
                if (!processingStarted) {
                    navController?.let { navController ->
                        navigateToErrorDialog(navController, errorDialogModel)
                    }
                }
            }
            return
        }

        // While a passcode entry is in progress no dialog is shown: a required-action error marks
        // the journey for reset and dismisses the processing screen, and any other error ends the
        // flow through onRelease.
        if (passcodeViewEventEmitter?.isInProgress() == true) {
            when {
                data.responseData.hasRequiredActionError() -> {
                    // The response asks for an additional action: reset the journey and dismiss the current screen.
                    resetJourney = true
                    currentScreen?.dismiss()
                }
                else -> {
                    notifyFlowFailed()
                }
            }
            return
        }

        // Each known ConfirmationError maps to its own title and message pair; for example
        // CONFIRMATION_NOT_FOUND uses failedConfirmationNotFoundTitle and
        // failedConfirmationNotFoundMessage, and any other value falls back to the failedUnknown
        // pair. Without outOfBandTransactionSigning config no dialog is built.
        authConfig?.run {
            val errorDialogModel = outOfBandTransactionSigning?.let { signingConfig ->
                when (data.responseData.confirmationError()) {
                    ConfirmationError.INVALID_TOKEN -> {
                        buildErrorDialog(
                            context = context,
                            title = signingConfig.failedExpiredSessionTitle,
                            message = signingConfig.failedExpiredSessionMessage
                        )
                    }
                    ConfirmationError.CONFIRMATION_NOT_PENDING -> {
                        buildErrorDialog(
                            context = context,
                            title = signingConfig.failedConfirmationIsNotPendingTitle,
                            message = signingConfig.failedConfirmationIsNotPendingMessage
                        )
                    }
                    ConfirmationError.CONFIRMATION_NOT_FOUND -> {
                        buildErrorDialog(
                            context = context,
                            title = signingConfig.failedConfirmationNotFoundTitle,
                            message = signingConfig.failedConfirmationNotFoundMessage
                        )
                    }
                    ConfirmationError.NO_AUTHENTICATORS_REGISTERED -> {
                        buildErrorDialog(
                            context = context,
                            title = signingConfig.failedNoAuthenticatorsTitle,
                            message = signingConfig.failedNoAuthenticatorsMessage
                        )
                    }
                    else -> {
                        buildErrorDialog(
                            context = context,
                            title = signingConfig.failedUnknownTitle,
                            message = signingConfig.failedUnknownMessage
                        )
                    }
                }
            }
            // With no NavController yet, the dialog replaces any pending one in errorDialogToShow
            // and is shown by the next onScreenOpened.
            errorDialogModel?.let { model ->
                navController?.run {
                    navigateToErrorDialog(this, model)
                } ?: let { errorDialogToShow = model }
            }
        }
    }

    /**
     * A false confirmation result is shown as the cancelled screen, not as a failure.
     */
    private fun showSigningResult(success: Boolean) {
        navigateToResult(
            mode = if (success) {
                FlowCompleteScreen.Companion.ScreenMode.OOB_TS_SUCCESS
            } else {
                FlowCompleteScreen.Companion.ScreenMode.OOB_TS_CANCELLED
            }
        )
    }

    /**
     * Logs the response code, error message and body, plus the same three fields of rootCause when
     * one is present.
     */
    private fun logFailure(data: SigningResult) {
        BBLogger.warning(
            TypeNames.describeType(data),
            "OOB TS Failed: Response code: ${data.responseData.responseCode}\n Error message: ${data.responseData.errorMessage}\nError body: ${data.responseData.stringResponse}"
        )
        data.responseData.rootCause?.run {
            BBLogger.warning(
                TypeNames.describeType(data),
                "Root cause: Response code: $responseCode\n Error message: $errorMessage\nError body: $stringResponse"
            )
        }
    }

    /**
     * The three notify methods differ only in the signingRouter call (onStop, onStart, onRelease);
     * each then unregisters this controller.
     */
    private fun notifyCancelled() {
        signingRouter?.onStop()
        clearListeners()
    }

    private fun notifyConfirmed() {
        signingRouter?.onStart()
        clearListeners()
    }

    private fun notifyFlowFailed() {
        signingRouter?.onRelease()
        clearListeners()
    }

    /**
     * Also forgets navController and currentScreen, so a later onScreenOpened would first flush
     * errorDialogToShow.
     */
    private fun clearListeners() {
        identityNavigationListener?.apply {
            removeScreenListener(this@OobSigningController)
            removeJourneyEventsListener(this@OobSigningController)
        }
        navController = null
        currentScreen = null
    }

    /**
     * Clears the pending dialog even when none was set, so a parked dialog is shown at most once.
     */
    private fun showPendingDialog(navController: NavController) {
        errorDialogToShow?.let { navigateToErrorDialog(navController, it) }
        errorDialogToShow = null
    }

    private fun showProcessingScreen(context: Context) {
        launchNavigationScreen(context, screenType = NavigationActivity.Companion.ScreenType.PROCESSING)
    }

    /**
     * navigate is skipped while navController is null, but the flow is still closed with onRelease
     * whatever the mode.
     */
    private fun navigateToResult(mode: FlowCompleteScreen.Companion.ScreenMode) {
        navController?.navigate(
            R.id.authenticationJourney_confirmationScreen,
            bundleOf(FlowCompleteScreen.screenModeArgument to mode),
        )
        notifyFlowFailed()
    }

    private fun navigateToErrorDialog(
        navController: NavController,
        errorDialogModel: DeferredDialogScreenModel
    ) {
        navController.navigate(
            R.id.authenticationJourney_errorDialog, bundleOf(
                MaterialErrorDialog.dialogModelArgument to errorDialogModel,
            )
        )
    }

    /**
     * The pending dialog is flushed only on the first screen seen while the NavController was
     * unknown, before that screen's controller is stored.
     */
    override fun onScreenOpened(journeyScreen: DialogHost, navController: NavController) {
        if (this.navController == null) {
            showPendingDialog(navController)
        }

        this.navController = navController

        // Only the processing screen becomes currentScreen; other screens just update
        // navController.
        if (journeyScreen.destinationId == NavigationActivity.screenIdRes) {
            currentScreen = journeyScreen
        }
    }

    /**
     * Closing the error dialog dismisses the processing screen and ends the flow; closing the
     * confirmation screen ends it too.
     */
    override fun onScreenFinished(journeyScreen: DialogHost) {
        when (journeyScreen.destinationId) {
            R.id.authenticationJourney_errorDialog -> {
                currentScreen?.dismiss()
                notifyFlowFailed()
            }
            // Both checks can apply: a started step calls onStart, then a reset journey calls
            // onStop, each unregistering the listeners.
            NavigationActivity.screenIdRes -> {
                if (processingStarted) {
                    notifyConfirmed()
                }
                if (resetJourney) {
                    notifyCancelled()
                }
            }
            R.id.authenticationJourney_confirmationScreen -> {
                notifyFlowFailed()
            }
        }
    }

    /**
     * Nothing here resets this flag, so once a step was shown it stays true for the controller's
     * lifetime.
     */
    override fun onStepShown() {
        processingStarted = true
    }
}
