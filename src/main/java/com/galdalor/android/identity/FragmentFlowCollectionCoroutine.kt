package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with [block] each time [fragment] is at least in [minActiveState].
 */
internal suspend fun <T : Any?> fragmentFlowCollection(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    flow: Flow<T>,
    block: suspend (value: T) -> Unit
) {
    coroutineScope {
        // Collection stops when the fragment drops below minActiveState and restarts on return;
        // this suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(minActiveState) {
            flow.collect(block)
        }
    }
}
