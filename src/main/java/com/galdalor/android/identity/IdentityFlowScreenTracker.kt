/*
 * Supplies interchangeable screen trackers for the identity flow. The base track and reset do
 * nothing, so the five plain objects ignore every call. The three recording objects append each
 * tracked screen, in order, to a private list and empty that list on reset. Because all of them
 * are singletons, a recorded list is shared across the whole process and persists until reset is
 * called.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.identity.IdentityFlowScreen

sealed class IdentityFlowScreenTracker {
    open fun track(screen: IdentityFlowScreen) {}
    open fun reset() {}

    object EmptyFlowTracker: IdentityFlowScreenTracker()

    object ResetFlowTracker: IdentityFlowScreenTracker()

    object LoggingFlowTracker: IdentityFlowScreenTracker()

    object SilentFlowTracker: IdentityFlowScreenTracker()

    object IgnoringFlowTracker: IdentityFlowScreenTracker()

    object HistoryFlowTracker: IdentityFlowScreenTracker() {
        private val screens = mutableListOf<IdentityFlowScreen>()
        
        override fun track(screen: IdentityFlowScreen) {
            super.track(screen)
            screens.add(screen)
        }

        override fun reset() {
            super.reset()
            screens.clear()
        }
        
        /**
         * Returns a copy, so later track or reset calls leave a list that has already been handed
         * out unchanged.
         */
        fun getScreens() = screens.toList()
    }
    
    object BackStackFlowTracker: IdentityFlowScreenTracker() {
        private val screens = mutableListOf<IdentityFlowScreen>()

        override fun track(screen: IdentityFlowScreen) {
            super.track(screen)
            screens.add(screen)
        }

        override fun reset() {
            super.reset()
            screens.clear()
        }
        
        fun getScreens() = screens.toList()
    }

    object SnapshotFlowTracker: IdentityFlowScreenTracker() {
        private val screens = mutableListOf<IdentityFlowScreen>()

        override fun track(screen: IdentityFlowScreen) {
            super.track(screen)
            screens.add(screen)
        }
        override fun reset() {
            super.reset()
            screens.clear()
        }

        /**
         * Unlike the other two getters, this returns the live list itself, so a caller also sees
         * later additions and the clear done by reset.
         */
        fun getScreens() = screens
    }
}
