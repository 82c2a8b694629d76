/*
 * Collects the add-email screen's states only while its view lifecycle is at least STARTED.
 * repeatOnLifecycle cancels the collection on stop and restarts it on the next start.
 */
package com.galdalor.android.identity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectAddEmailLifecycle(screen: AddEmailScreen) {
    screen.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectAddEmailStates(screen)
    }
}
