/*
 * Lets a component be reset and report Dismiss, Confirm or Retry to the listener given through
 * setListener.
 */
package com.galdalor.android.identity

interface CardsManagementAction {
    fun reset()

    fun setListener(listener: (Action) -> Unit)

    sealed class Action {
        object Dismiss : Action()
        object Confirm : Action()
        object Retry : Action()
    }
}
