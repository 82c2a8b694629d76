/*
 * A function object that takes an input-required authenticator view. When invoked, it sets the
 * emitter's authenticatorView as the delegate of the custom authenticator's view, and then
 * attaches the emitter's authenticator to the emitter. Because it implements the function type, it
 * can be passed anywhere a (view) -> Unit callback is expected.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticator
import com.galdalor.android.identity.journey.authentication.input_required.CustomInputRequiredAuthenticatorView
import com.galdalor.android.identity.journey.authentication.input_required.InputRequiredViewEventEmitter

/**
 * Sets the emitter's view delegate on the custom authenticator view and then hands the
 * emitter's authenticator back to the emitter.
 */
class InputRequiredViewBinder(
    private val authenticator: CustomInputRequiredAuthenticator<*>,
    private val emitter: InputRequiredViewEventEmitter,
) : (BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>) -> Unit {

    /**
     * Forwards to bindView, so calling the binder as a function performs the wiring.
     */
    override fun invoke(bbInputRequiredAuthView: BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>) {
        bindView(bbInputRequiredAuthView)
    }

    private fun bindView(bbInputRequiredAuthView: BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>) {

        // The cast throws ClassCastException when authenticator.view is not a
        // CustomInputRequiredAuthenticatorView.
        val inputRequiredView = authenticator.view
        (inputRequiredView as CustomInputRequiredAuthenticatorView).delegate =
            emitter.authenticatorView
        // The emitter's own authenticator property is attached here, not the authenticator passed
        // to this binder's constructor.
        emitter.attachAuthenticator(emitter.authenticator)
    }
}
