package com.galdalor.android.identity

import android.content.Context

/**
 * Whether this device can sign in with a strong biometric (the device enrolment's analytics).
 */
class CheckIfBiometricsLoginAvailable(private val context: Context) {

    operator fun invoke(): Boolean = DeviceExtensionsKt.isBiometricAvailable(context)
}
