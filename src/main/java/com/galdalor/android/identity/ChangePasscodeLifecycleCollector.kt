/*
 * Runs a PasscodeStateCollector over the flow for the change-passcode screen while the fragment is
 * at least CREATED.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.authentication.passcode.change_passcode.ChangePasscodeScreen
import kotlinx.coroutines.flow.Flow

internal class ChangePasscodeLifecycleCollector(
    private val fragment: Fragment,
    private val flow: Flow<*>,
    private val screen: ChangePasscodeScreen
) {

    suspend fun collect() {
        // The block is cancelled below CREATED and restarted on return, and the call suspends
        // until destruction.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PasscodeStateCollector(
                flow = flow,
                screen = screen
            )()
        }
    }
}
