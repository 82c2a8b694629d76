package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collect the given flow when fragment on CREATED and cancels collection after onDestroyView()
 * @param collect will be called on the main thread.
 */
internal inline fun <T> Fragment.collectWhenCreated(flow: Flow<T>, crossinline collect: (value: T) -> Unit) {
    // Must be called while the fragment has a view, since viewLifecycleOwner is only available
    // then.
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts each time the view lifecycle reaches CREATED and stops when it drops
        // below.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { collect(it) }
        }
    }
}
