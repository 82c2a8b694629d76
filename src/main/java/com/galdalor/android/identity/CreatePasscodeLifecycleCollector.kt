/*
 * Keeps the passcode-creation screen in step with the UI state flow for as long as the fragment
 * lives. collect() wraps the flow and screen in a CreatePasscodeStateCollector and runs it through
 * repeatOnLifecycle at CREATED, so collect() stays suspended until the fragment is destroyed.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeScreen
import kotlinx.coroutines.flow.Flow

internal class CreatePasscodeLifecycleCollector(
    private val fragment: Fragment,
    private val uiState: Flow<UiState>,
    private val screen: CreatePasscodeScreen
) {

    suspend fun collect() {
        val collector = CreatePasscodeStateCollector(uiState = uiState, screen = screen)
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, collector)
    }
}
