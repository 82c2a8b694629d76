package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.plugins.storage.StorageComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The sign-in journey's [ActionCallback] for its biometric enrolment launch (StartDestination runs it when
 * biometrics are usable and the stored user has a passcode): registers the user's biometric authenticator with
 * the identity server (FIDO UAF registration); the journey's enrol screen asks the user on the way. Then the
 * journey hands on to the app ([journeyExit], the journey's exit callback).
 */
internal class BiometricEnrolmentAction(
    private val useCase: AuthenticationUseCase,
    private val storage: StorageComponent,
    private val journeyExit: Callback,
) : ActionCallback {

    override fun onAction() {
        val username = AuthenticationJourneyStorageKt.getUsername(storage) ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val result = useCase.registerUaf(username.toCharArray())
            if (result is AuthenticationUseCase.AuthenticationResult.Failure) {
                BBLogger.warning(describeType(this@BiometricEnrolmentAction), "Biometric enrolment failed: ${result.cause}")
            }
            // The enrolment is over: the signed-in journey hands on to the app, as its sign-in exit does.
            JourneyLaunchHandler.consume(JourneyLaunchHandler.LaunchAction.ENROLL_BIOMETRIC)
            journeyExit.run()
        }
    }
}
