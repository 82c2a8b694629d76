/*
 * Extends the input-required authenticator so that, each time its view is built, an optional
 * callback receives the new view before it is returned to the caller. The callback has to be
 * assigned before rendering begins for it to see the view.
 */
package com.galdalor.android.identity.journey.authentication.input_required

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.BBAuthenticatorInitCallback
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticator
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

open class CustomInputRequiredAuthenticator<T: BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>>(
    nativeViewClass: Class<out T>
) : BBInputRequiredAuthenticator<T>(nativeViewClass) {

    var initCallback: BBAuthenticatorInitCallback? = null

    override fun initializeView(
        context: Context,
        renderable: Renderable,
        insertPoint: ViewGroup,
        nativeContract: NativeContract
    ): T {
        val view = super.initializeView(context, renderable, insertPoint, nativeContract)
        // Runs after the base class has built the view; a null callback is skipped.
        initCallback?.invoke(view)
        return view
    }
}
