package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects values from a flow while the fragment is at least in the CREATED state.
 */
internal suspend fun Fragment.collectFragmentState(flow: Flow<*>, collector: OtpEntryFragment) {
    // Collection stops when the lifecycle drops below CREATED and starts again once it returns.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(StateFlowObserver(flow, collector))
    }
}
