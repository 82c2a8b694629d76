/*
 * Swaps the identity client's passcode, biometric and out-of-band session authenticators for this
 * module's own views while a flow runs, and turns navigation events into screen actions.
 * setOnViewStateChanged saves the existing passcode and biometric authenticators, installs the
 * replacements and registers the listener; reset removes the replacements, re-adds the saved ones
 * and unregisters the listener. If the auth client is not a BBIdentityAuthClient, no authenticator
 * is changed.
 */
package com.zaldedor.mobile.ooba.handler

import android.os.Build
import androidx.biometric.BiometricManager
import com.zaldedor.mobile.ooba.view.biometrics.JavaBiometricsAuthenticatorView
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorView
import com.zaldedor.mobile.ooba.view.session.OutOfBandSessionView
import com.galdalor.android.Backbase
import com.galdalor.android.identity.BBAuthenticatorPresenter
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.fido.BBFidoAuthenticator
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator
import com.galdalor.android.listeners.NavigationEventListener
import com.galdalor.android.navigation.NavigationEvent

internal class OutOfBandNavigationHandlerImpl(
    private val biometricManager: BiometricManager
) : OutOfBandNavigationHandler {

    /**
     * Passcode and biometric authenticators found on the client before installation, kept so reset
     * can put them back, and emptied on each reset.
     */
    private var savedAuthenticators = mutableListOf<BBFidoAuthenticator<*>>()

    private var onViewStateChanged: (OutOfBandNavigationHandler.Action) -> Unit = {}

    /**
     * True between installAuthenticators and reset; a second setOnViewStateChanged call uses it to
     * undo the first install before installing again.
     */
    private var installed = false

    /**
     * Reports which authenticator screen has to be shown
     */
    private val navigationEventListener = object : NavigationEventListener {
        // Pages are matched by the fully qualified class name of the authenticator. The biometric
        // and passcode actions fire only when the client returns a renderable for event.targetId,
        // so an event for an unknown target is dropped; the session action fires without that
        // check, and events that are not show events are ignored.
        override fun onNavigationEvent(event: NavigationEvent) {
            if (BBAuthenticatorPresenter.isAuthenticatorShowEvent(event)) {
                when (event.targetPageId) {
                    BBOutOfBandAuthSessionAuthenticator::class.qualifiedName -> {
                        onViewStateChanged(OutOfBandNavigationHandler.Action.ShowOutOfBandSession)
                    }
                    BBBiometricPromptAuthenticator::class.qualifiedName -> {
                        val renderable = getIdentityClient()?.getAuthenticatorRenderable(event.targetId)
                        if (renderable != null) {
                            onViewStateChanged(OutOfBandNavigationHandler.Action.ShowBiometrics)
                        }
                    }
                    BBPasscodeAuthenticator::class.qualifiedName -> {
                        val renderable = getIdentityClient()?.getAuthenticatorRenderable(event.targetId)
                        if (renderable != null) {
                            onViewStateChanged(OutOfBandNavigationHandler.Action.ShowPasscode)
                        }
                    }
                    else -> { /* Other pages are ignored */
                    }
                }
            }
        }
    }

    private fun installAuthenticators() {
        // Order matters: the existing passcode and biometric authenticators are copied before
        // removeOwnAuthenticators deletes them by class, or reset would have nothing to restore.
        // An existing session authenticator is removed but not saved.
        synchronized(this) {
            val identityClient = getIdentityClient()
            if (identityClient != null) {
                savedAuthenticators.addAll(identityClient.fidoAuthenticators.filter { fidoAuthenticator ->
                    fidoAuthenticator is BBPasscodeAuthenticator || fidoAuthenticator is BBBiometricPromptAuthenticator
                })
                removeOwnAuthenticators(identityClient)

                identityClient.addAuthenticator(
                    BBPasscodeAuthenticator<PasscodeAuthenticatorView>(PasscodeAuthenticatorView::class.java)
                )

                // Biometrics are offered only from API 23 and only when strong biometrics can
                // authenticate; otherwise just the passcode and session views are installed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                    identityClient.addAuthenticator(
                        BBBiometricPromptAuthenticator<JavaBiometricsAuthenticatorView>(JavaBiometricsAuthenticatorView::class.java)
                    )
                }

                identityClient.addAuthenticator(
                    BBOutOfBandAuthSessionAuthenticator<OutOfBandSessionView<*>>(OutOfBandSessionView::class.java)
                )
            }
        }
    }

    private fun getIdentityClient(): BBIdentityAuthClient? {
        // as? yields null when the client is another type, which makes install and restore do
        // nothing.
        return Backbase.requireInstance().authClient as? BBIdentityAuthClient
    }

    private fun removeOwnAuthenticators(identityAuthClient: BBIdentityAuthClient) {
        identityAuthClient.removeAuthenticator(BBPasscodeAuthenticator::class.java)
        identityAuthClient.removeAuthenticator(BBBiometricPromptAuthenticator::class.java)
        identityAuthClient.removeAuthenticator(BBOutOfBandAuthSessionAuthenticator::class.java)
    }

    /**
     * Removes this module's authenticators and re-adds the saved ones in list order; a session
     * authenticator that existed before install is not brought back.
     */
    private fun restoreAuthenticators() {
        synchronized(this) {
            val identityClient = getIdentityClient()
            if (identityClient != null) {
                removeOwnAuthenticators(identityClient)
                savedAuthenticators.forEach {
                    identityClient.addAuthenticator(it)
                }
            }
        }
    }

    override fun setOnViewStateChanged(onViewStateChanged: (OutOfBandNavigationHandler.Action) -> Unit) {
        this.onViewStateChanged = onViewStateChanged
        // Without this reset, a second call would copy this module's installed authenticators into
        // savedAuthenticators as if they were the originals.
        if (installed) reset()
        installAuthenticators()
        installed = true
        Backbase.getInstance()?.registerNavigationEventListener(navigationEventListener)
    }

    override fun reset() {
        // Restore must run before the clear, since clearing first would leave nothing to re-add.
        restoreAuthenticators()
        savedAuthenticators.clear()
        installed = false
        Backbase.getInstance()?.unregisterNavigationEventListener(navigationEventListener)
    }
}
