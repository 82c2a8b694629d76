package com.galdalor.android.identity

import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView

/**
 * Called with the input-required authenticator's view right after the authenticator has created it.
 */
typealias BBAuthenticatorInitCallback = (BBInputRequiredAuthenticatorView<BBInputRequiredAuthenticatorContract>) -> Unit
