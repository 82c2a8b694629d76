/*
 * Implements the authentication use case on top of an identity client that every method fetches
 * from Koin when it runs, rather than keeping it in a field. Password login and device login run
 * on the default dispatcher and wrap the client's listener callbacks in suspendCoroutine, so each
 * call suspends until a success or failure callback resumes it. Device login and the biometric and
 * passcode registration checks use the username saved by the credentials handler. They give a
 * failure or false when none is saved. Ending a session suspends until the client reports a
 * session state.
 */
package com.zaldedor.mobile

import android.content.Context
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.galdalor.android.clients.auth.AuthClientListener
import com.galdalor.android.clients.auth.PasswordAuthListener
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBDeviceAuthClient
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.modules.SessionState
import com.galdalor.android.utils.net.response.Response
import f.c.e.a.a
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

internal class IdentityAuthenticationUseCase(
    private val context: Context,
    private val credentialsHandler: CredentialsHandler,
    private val dispatcherHandler: DispatcherHandler,
) : AuthenticationUseCase {

    /**
     * Password login passes both character arrays straight to the client, along with two null
     * arguments. The success callback yields Success whatever its content map holds. The error
     * callback yields a Failure built from the response's error message.
     */
    override suspend fun a(
        username: CharArray,
        password: CharArray,
    ): AuthenticationUseCase.AuthenticateResult =
        withContext(dispatcherHandler.getDefaultDispatcher()) {
            // suspendCoroutine bridges the callback API, so the caller resumes only when one of
            // the listener methods fires.
            suspendCoroutine { continuation ->
                val bbIdentityAuthClient: BBIdentityAuthClient = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
                bbIdentityAuthClient.authenticate(
                    username,
                    password,
                    null,
                    null,
                    object : PasswordAuthListener {
                        override fun onAuthSuccess(content: MutableMap<String, MutableList<String>>?) {
                            continuation.resume(AuthenticationUseCase.AuthenticateResult.Success)
                        }

                        override fun onAuthError(response: Response) {
                            continuation.resume(
                                AuthenticationUseCase.AuthenticateResult.Failure(
                                    AuthenticationUseCase.AuthenticateResult.Failure.Cause.d(
                                        response.errorMessage,
                                    ),
                                ),
                            )
                        }
                    },
                )
            }
        }

    /**
     * Finds the first biometric-prompt FIDO authenticator and asks whether the saved username is
     * registered with it. No saved credentials, no saved username or no such authenticator all
     * give false.
     */
    override fun b(username: String): Boolean {
        return credentialsHandler.loadCredentials()?.username?.let {
            // check for biometric register
            KoinJavaComponent.getKoin().get<BBIdentityAuthClient>().fidoAuthenticators.filterIsInstance<BBBiometricPromptAuthenticator>()
                .firstOrNull()?.isRegisteredForUsername(it)
        } ?: false
    }

    /**
     * Returns a fixed Failure after a debug log, without calling the identity client.
     */
    override suspend fun c(): AuthenticationUseCase.AuthenticateResult {
        BBLogger.debug(a.a(this), "Obsolete usecase")
        return AuthenticationUseCase.AuthenticateResult.Failure(AuthenticationUseCase.AuthenticateResult.Failure.Cause.d(""))
    }

    /**
     * True only when the client has a device authenticator and that authenticator already reports
     * a device ID.
     */
    override fun d(): Boolean {
        val bbIdentityAuthClient: BBIdentityAuthClient = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
        val deviceAuthenticationMethod = bbIdentityAuthClient.deviceAuthenticator
        return (deviceAuthenticationMethod != null && deviceAuthenticationMethod.getDeviceId() != null)
    }

    /**
     * Delegates to f(), so both methods end the session the same way.
     */
    override suspend fun e() {
        f()
    }

    /**
     * Device login builds the listener first and calls the client only when a saved username
     * exists. Success and failure callbacks map to results just as in password login.
     */
    override suspend fun g(pinOrPassphrase: String): AuthenticationUseCase.AuthenticateResult =
        withContext(dispatcherHandler.getDefaultDispatcher()) {
            suspendCoroutine { continuation ->
                val deviceAuthClientListener: BBDeviceAuthClient.BBDeviceAuthClientAuthenticationListener =
                    object : BBDeviceAuthClient.BBDeviceAuthClientAuthenticationListener {
                        override fun onDeviceAuthenticationFailure(response: Response) {
                            continuation.resume(
                                AuthenticationUseCase.AuthenticateResult.Failure(
                                    AuthenticationUseCase.AuthenticateResult.Failure.Cause.d(
                                        response.errorMessage,
                                    ),
                                ),
                            )
                        }

                        override fun onDeviceAuthenticationSuccess(content: MutableMap<String, MutableList<String>>?) {
                            continuation.resume(AuthenticationUseCase.AuthenticateResult.Success)
                        }
                    }
                // Without saved credentials or a username, the coroutine is resumed at once with a
                // Failure, and the client is never called.
                credentialsHandler.loadCredentials()?.username?.let {
                    val bbIdentityAuthClient: BBIdentityAuthClient = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
                    bbIdentityAuthClient.authenticateRegisteredDevice(context, it, deviceAuthClientListener)
                    // The trailing Unit keeps the let block non-null. This way the elvis branch
                    // runs only when no username is saved, and never because of what the client
                    // call returns.
                    Unit
                } ?: continuation.resume(
                    AuthenticationUseCase.AuthenticateResult.Failure(AuthenticationUseCase.AuthenticateResult.Failure.Cause.d("")),
                )
            }
        }

    /**
     * Ends the client session and suspends until the listener reports a session state. Whatever
     * that state is, it resumes the caller with Unit.
     */
    override suspend fun f() {
        suspendCoroutine<Unit> { continuation ->
            val bbIdentityAuthClient: BBIdentityAuthClient = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
            bbIdentityAuthClient.endSession(object : AuthClientListener {
                override fun checkSessionState(state: SessionState) {
                    continuation.resume(Unit)
                }
            })
        }
    }

    /**
     * Same check as the biometric one, but against the first passcode FIDO authenticator. No saved
     * username or no passcode authenticator gives false.
     */
    override fun h(username: String): Boolean {
        return credentialsHandler.loadCredentials()?.username?.let {
            // check for passcode register
            KoinJavaComponent.getKoin().get<BBIdentityAuthClient>().fidoAuthenticators
                .filterIsInstance<BBPasscodeAuthenticator>().firstOrNull()?.isRegisteredForUsername(it)
        } ?: false
    }

    private inline fun <reified F : BBFidoAuthenticator<*>> findFidoAuthenticator(bbIdentityAuthClient: BBIdentityAuthClient): F? =
        bbIdentityAuthClient.fidoAuthenticators.filterIsInstance<F>().firstOrNull()
}
