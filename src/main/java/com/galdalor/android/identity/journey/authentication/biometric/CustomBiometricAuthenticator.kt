/*
 * Extends the biometric prompt authenticator so that each view it creates is handed to an optional
 * callback right after the base class builds it.
 */
package com.galdalor.android.identity.journey.authentication.biometric

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticator
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

internal open class CustomBiometricAuthenticator<T : BBBiometricPromptAuthenticatorView>(
    nativeViewClass: Class<out T>
) : BBBiometricPromptAuthenticator<T>(nativeViewClass) {

    /**
     * Runs once per created view; when null, views are created with no hook.
     */
    var viewCallback: ((T) -> Unit)? = null

    override fun initializeView(
        context: Context,
        renderable: Renderable,
        insertPoint: ViewGroup,
        nativeContract: NativeContract
    ): T {
        // The callback sees the view only after super.initializeView returns, and the same
        // instance is then returned.
        return super.initializeView(context, renderable, insertPoint, nativeContract)
            .also { viewCallback?.invoke(it) }
    }
}
