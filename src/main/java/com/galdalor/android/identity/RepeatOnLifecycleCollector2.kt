/*
 * Runs a PasscodeFlowCollector for the given flow and screen each time the fragment's lifecycle
 * reaches CREATED, suspending until the lifecycle is destroyed.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.NewPasscodeScreen
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.collectOnCreated(flow: Flow<*>, screen: NewPasscodeScreen) {
    val collector = PasscodeFlowCollector(flow, screen)
    repeatOnLifecycle(Lifecycle.State.CREATED, collector)
}
