/*
 * Extends BBOtpAuthenticator with a hook that sees each view it creates, so a caller can wire that
 * view before it is returned.
 */
package com.galdalor.android.identity.journey.authentication.otp

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.otp.BBOtpAuthenticator
import com.galdalor.android.identity.otp.BBOtpAuthenticatorContract
import com.galdalor.android.identity.otp.BBOtpAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

open class CustomOtpAuthenticator<T : BBOtpAuthenticatorView<BBOtpAuthenticatorContract>>(nativeViewClass: Class<out T>) :
    BBOtpAuthenticator<T>(nativeViewClass) {
    /**
     * Optional hook; when it is null, view creation behaves as in the superclass.
     */
    var onViewInitialized: ((view: BBOtpAuthenticatorView<BBOtpAuthenticatorContract>) -> Unit)? = null

    override fun initializeView(
        context: Context, renderable: Renderable, insertPoint: ViewGroup, nativeContract: NativeContract
    ): T {
        val view = super.initializeView(context, renderable, insertPoint, nativeContract)
        view.also {
            // Runs after the superclass has built the view and before the view is returned.
            onViewInitialized?.invoke(it)
        }
        return view
    }
}
