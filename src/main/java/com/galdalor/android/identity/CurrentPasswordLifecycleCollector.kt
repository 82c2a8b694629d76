/*
 * Collects password state for the enter-current-password screen. When it is invoked on a scope, it
 * ignores the scope and starts a fresh CurrentPasswordCollector each time the view lifecycle
 * reaches STARTED.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.userprofile.password.currentPassword.EnterCurrentPasswordScreen

internal class CurrentPasswordLifecycleCollector(
        private val screen: EnterCurrentPasswordScreen
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        // repeatOnLifecycle cancels the block below STARTED and suspends until the lifecycle is
        // destroyed.
        screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { CurrentPasswordCollector(screen).collect() }
    }
}
