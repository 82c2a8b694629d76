package com.galdalor.android.identity.journey.authentication.terms_and_conditions

import android.content.Context
import android.view.ViewGroup
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticator
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorContract
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorView
import com.galdalor.android.model.Renderable
import com.galdalor.android.rendering.android.NativeContract

/**
 * Custom implementation of `BBTermsAndConditionsAuthenticator` that sets a user-defined view initializer.
 *
 * @param T The type of the view associated with this authenticator.
 * @property viewInitializer A lambda function that initializes the authenticator's view.
 */
open class CustomTermsAndConditionsAuthenticator<T : BBTermsAndConditionsAuthenticatorView<BBTermsAndConditionsAuthenticatorContract>>(
    nativeViewClass: Class<out T>
) : BBTermsAndConditionsAuthenticator<T>(nativeViewClass) {
    /**
     * Optional hook that runs on every view this authenticator creates. While it is null, views
     * are returned exactly as the superclass builds them.
     */
    var viewInitializer: Function1<Any?, Any?>? = null


    override fun initializeView(
        context: Context,
        renderable: Renderable,
        insertPoint: ViewGroup,
        nativeContract: NativeContract
    ): T {
        // The hook runs only after the superclass has fully built the view. apply returns that
        // same instance, so the caller gets the object the hook touched.
        return super.initializeView(context, renderable, insertPoint, nativeContract).apply { viewInitializer?.invoke(this) }
    }
}
