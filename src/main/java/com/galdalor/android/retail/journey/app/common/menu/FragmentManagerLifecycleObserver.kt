/*
 * Registers back-stack listeners on one FragmentManager while remembering them. When the observed
 * lifecycle is destroyed, every listener still registered is removed from the manager, and a check
 * confirms none remain.
 */
package com.galdalor.android.retail.journey.app.common.menu

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentManagerLifecycleObserver(
    val fragmentManager: FragmentManager
) : DefaultLifecycleObserver {

    /**
     * Mirrors the registrations made through this class. A listener added twice appears twice and
     * is removed once per entry.
     */
    private val backStackListeners: MutableList<FragmentManager.OnBackStackChangedListener> = mutableListOf()

    fun addBackStackListener(listener: FragmentManager.OnBackStackChangedListener) {
        fragmentManager.addOnBackStackChangedListener(listener)
        backStackListeners += listener
    }

    fun removeBackStackListener(listener: FragmentManager.OnBackStackChangedListener) {
        fragmentManager.removeOnBackStackChangedListener(listener)
        backStackListeners -= listener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Iterate over a copy, as removing a listener modifies the list
        backStackListeners.toList().forEach(::removeBackStackListener)
        check(backStackListeners.isEmpty()) { "Error clearing onBackStackChangedListeners in onDestroy" }
    }
}
