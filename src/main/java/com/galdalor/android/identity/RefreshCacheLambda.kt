package com.galdalor.android.identity

/**
 * Runs when the OTP authenticator completed: the emitter's renderer is no longer needed, so it is
 * stopped (the emitter has no refresh; stopping is the clean-up the view model otherwise never does).
 */
suspend fun refreshCache(outer: OtpChannelViewModel) {
    OtpChannelViewModel.viewEventEmitterOf(outer).stopRenderer()
}
