package com.galdalor.android.identity

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsConsentUserResponse
import com.usercentrics.sdk.UsercentricsReadyStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the cookie consent request of the consent SDK (Usercentrics) on the activity's [context]:
 * waits until the SDK is ready, then shows its consent layer and maps the decision with [mapper].
 */
public class AuthRequestHandler(
    private val context: Context,
    private val mapper: PiwikConsentMapper
) {

    /**
     * Stays suspended until the layer hands its response back; cancelling only stops the wait.
     */
    private suspend fun showConsentLayer(): AuthStepResult = suspendCancellableCoroutine { cont ->
        UsercentricsBanner(context).showFirstLayer { response: UsercentricsConsentUserResponse ->
            val result = when (response.userInteraction) {
                UsercentricsConsentUserResponse.Interaction.ACCEPT_ALL,
                UsercentricsConsentUserResponse.Interaction.DENY_ALL ->
                    AuthStepFailureResult(mapper.toCookieConsents(response.consents))
                UsercentricsConsentUserResponse.Interaction.NO_INTERACTION, null -> AuthStepIdleResult
            }
            if (cont.isActive) cont.resume(result)
        }
    }

    /**
     * suspendCoroutine is not cancellable, so this waits until either the success or the failure
     * callback resumes cont; a failure (SDK not initialized) gives null.
     */
    private suspend fun launchAuthFlow(): UsercentricsReadyStatus? =
        suspendCoroutine { cont ->
            Usercentrics.isReady(
                { status -> cont.resume(status) },
                { _ -> cont.resume(null) }
            )
        }

    /**
     * Asks for consent only when the SDK says a decision is still needed; otherwise the stored
     * consents are returned without showing anything.
     */
    public suspend fun performAuth(): AuthStepResult {
        val status = launchAuthFlow() ?: return AuthStepPendingResult

        if (!status.shouldCollectConsent)
            return AuthStepFailureResult(mapper.toCookieConsents(status.consents))

        return showConsentLayer()
    }

    /**
     * Opens the consent layer whatever the stored decision is (the user reviews the settings).
     */
    public suspend fun observeAuth(): AuthStepResult {
        launchAuthFlow() ?: return AuthStepPendingResult

        return showConsentLayer()
    }
}
