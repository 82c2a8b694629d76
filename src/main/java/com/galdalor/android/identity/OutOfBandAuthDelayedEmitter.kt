/*
 * Waits 300 milliseconds, then finishes the screen's biometric emitter if there is one; cancelling
 * during the wait skips the finish.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen
import kotlinx.coroutines.delay

suspend fun OutOfBandAuthSessionDetailsScreen.emitFinishAfterDelay() {
    delay(300L)

    biometricEmitter?.finish()
}
