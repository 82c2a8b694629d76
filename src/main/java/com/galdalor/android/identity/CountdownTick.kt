package com.galdalor.android.identity

/**
 * One tick of the OTP resend countdown ([ResendCountdownTimer]): whole seconds left.
 */
data class CountdownTick(val seconds: Int) : NonInstantiableBase10()
