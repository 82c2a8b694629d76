/*
 * Extends the passcode authenticator so the view it builds can be reached from outside. After the
 * base class creates the view, it is stored in view and passed to viewListener. A listener set
 * after that call is never invoked, so callers that attach late must read view instead.
 */
package com.galdalor.android.identity.journey.authentication.passcode

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticator
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract
import com.galdalor.android.rendering.android.NativeView

internal class CustomPasscodeAuthenticator<T : BBPasscodeAuthenticatorView>(
    nativeClass: Class<out NativeView<*>>
) : BBPasscodeAuthenticator<T>(nativeClass) {

    var viewListener: ((BBPasscodeAuthenticatorView) -> Unit)? = null
    var view: T? = null

    override fun initializeView(context: Context, renderable: Renderable, insertPoint: ViewGroup, nativeContract: NativeContract): T {
        return super.initializeView(context, renderable, insertPoint, nativeContract).apply {
            view = this
            viewListener?.invoke(this)
        }
    }
}
