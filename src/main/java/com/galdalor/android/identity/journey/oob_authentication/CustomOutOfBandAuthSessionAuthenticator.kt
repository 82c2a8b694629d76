/*
 * Wraps the superclass's view setup so each view it creates is stored in view and passed to
 * listener before being returned. Set listener first, since views built earlier are not replayed
 * to it.
 */
package com.galdalor.android.identity.journey.oob_authentication

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

open class CustomOutOfBandAuthSessionAuthenticator<T : BBOutOfBandAuthSessionView<BBOutOfBandAuthSessionContract>>(
    nativeViewClass: Class<CustomOutOfBandAuthSessionView<*>>
) : BBOutOfBandAuthSessionAuthenticator<T>(nativeViewClass) {

    var view: T? = null
    /**
     * Optional callback; when null, initializeView only stores and returns the view.
     */
    var listener: ((T) -> Unit)? = null

    override fun initializeView(context: Context, renderable: Renderable, insertPoint: ViewGroup, nativeContract: NativeContract): T {
        val delegateView = super.initializeView(context, renderable, insertPoint, nativeContract)
        // Stored before the listener runs, so the listener can already read view.
        view = delegateView

        listener?.invoke(delegateView)
        return delegateView
    }
}
