/*
 * Clears the holder's current storage on every dispatched action; the action's own contents are
 * never read.
 */
package com.galdalor.android.identity

class ActionDispatchLambda(private val stateHolder: StorageStateHolder): suspend (DispatchedAction) -> Unit {
    override suspend fun invoke(action: DispatchedAction) {
        (stateHolder.storage().value as ClearableStorage).clearAll()
    }
}
