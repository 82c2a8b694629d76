package com.galdalor.android.identity

/**
 * Component that provides a state.
 */
interface StateProvider {

    /**
     * Empty is the only subtype, so an exhaustive when needs one branch.
     */
    sealed class State {

        /**
         * Used when there's no state left to handle.
         */
        object Empty : State()
    }

    /**
     * Returns the current state.
     */
    fun getState(): State
}
