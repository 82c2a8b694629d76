package com.galdalor.android.identity.journey.authentication.update_password

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticator
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

/**
 * Custom implementation of `BBUpdatePasswordAuthenticator` that sets a user-defined view initializer.
 *
 * @param T The type of the view associated with this authenticator.
 */
open class CustomUpdatePasswordAuthenticator<T : BBUpdatePasswordAuthenticatorView<BBUpdatePasswordAuthenticatorContract>>(
    nativeViewClass: Class<out T>
) : BBUpdatePasswordAuthenticator<T>(nativeViewClass) {
    /**
     * A lambda function that initializes the authenticator's view.
     */
    var viewInitializer: Function1<Any?, Any?>? = null

    /**
     * Returns the superclass's view after passing it to viewInitializer, if one is set. The hook
     * only affects views created after it is assigned.
     */
    override fun initializeView(
        context: Context,
        renderable: Renderable,
        insertPoint: ViewGroup,
        nativeContract: NativeContract
    ): T {
        // apply keeps the return value as the same view instance, so callers get the object the
        // initializer touched.
        return super.initializeView(context, renderable, insertPoint, nativeContract).apply { viewInitializer?.invoke(this) }
    }
}
