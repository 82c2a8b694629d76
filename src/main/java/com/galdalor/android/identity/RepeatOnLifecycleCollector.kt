/*
 * Collects out-of-band auth sessions, skipping null values, while the fragment is at least
 * CREATED, and shows each session in a details dialog through the given screen. repeatOnLifecycle
 * cancels the collection below CREATED, restarts it when the fragment returns to CREATED and
 * suspends until the fragment is destroyed.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun repeatOnLifecycleCollector(
    fragment: Fragment,
    it: Flow<OutOfBandAuthSession?>,
    outOfBandAuthSessionDetailsScreen: OutOfBandAuthSessionDetailsScreen,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        it.filterNotNull().collect {
            val dialog = OutOfBandSessionDetailsDialog.newInstance(it)
            outOfBandAuthSessionDetailsScreen.showDetailDialog(dialog)
        }
    }
}
