package com.galdalor.android.identity

import android.content.Context
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launches the authentication flow and runs the follow-up action on an [ActionScope].
 */
public class AuthRequestHandler(
    private val context: Context,
    private val mapper: AuthMapper
) {

    /**
     * Stays suspended until the handler built from cont resumes it; the block gets that handler as
     * its result callback.
     */
    private suspend fun performAction(
        request: AuthRequest?,
        block: ActionScope.(onResult: (Any?) -> Unit) -> Unit
    ): Any? = suspendCancellableCoroutine { cont ->
        val scope = ActionScope(context, request)
        val callback = InteractionResultHandler(cont, this)
        scope.block(callback)
        cont.invokeOnCancellation { }
    }

    /**
     * suspendCoroutine is not cancellable, so this waits until either the success or the failure
     * callback resumes cont.
     */
    private suspend fun launchAuthFlow(): AuthStepResult =
        suspendCoroutine { cont ->
            AuthFlowLauncher.launch(
                onSuccess = AuthSuccessCallback(cont, this),
                onFailure = AuthFailureCallback(cont)
            )
        }

    /**
     * Checks run in order: a failed step returns its consents, a pending step returns the pending
     * result, and only any other result opens the sheet action, with no request.
     */
    public suspend fun performAuth(): Any? {
        val result = launchAuthFlow()

        if (result is AuthStepFailure)
            return AuthStepFailureResult(result.consents)

        if (result == AuthStepPending)
            return AuthStepPendingResult

        return performAction(null) { callback ->
            start(AuthAction.Sheet, callback)
        }
    }

    /**
     * Only a pending step returns early here; every other result, failure included, goes on to
     * build the request and observe.
     */
    public suspend fun observeAuth(): Any? {
        val result = launchAuthFlow()

        if (result == AuthStepPending)
            return AuthStepPendingResult

        // Only the options are set; the other request fields keep their defaults.
        val request = AuthRequest(
            options = RequestOptions(enabled = flagOf(true))
        )

        return performAction(request) { callback ->
            observe(callback)
        }
    }

}
